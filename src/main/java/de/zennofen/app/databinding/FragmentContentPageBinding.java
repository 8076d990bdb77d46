/*
 * Declares the typed view fields and the view model slot for the content page layout, plus static
 * factories that either inflate that layout or bind an existing view. Each short inflate or bind
 * overload supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart, which calls into ViewDataBinding with R.layout.fragment_content_page. The concrete
 * subclass fills the final fields through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.ui.contentpages.ContentPageViewModel;

public abstract class FragmentContentPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDashboard;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmptyList;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivatedCouponsEmpty;

  /**
   * Holds the last model passed to setViewModel. getViewModel returns it unchanged and gives null
   * until one is set.
   */
  protected ContentPageViewModel viewModel;

  /**
   * Called by the subclass with views already resolved from the layout. _localFieldCount sizes the
   * superclass's table of observable registrations.
   */
  protected FragmentContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDashboard, FrameLayout flFullscreenContainer, ImageView ivEmpty,
      RelativeLayout rlEmptyList, RecyclerView rvData, Toolbar toolbar,
      TextView tvActivatedCouponsEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDashboard = clDashboard;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivEmpty = ivEmpty;
    this.rlEmptyList = rlEmptyList;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvActivatedCouponsEmpty = tvActivatedCouponsEmpty;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model marks any bindings dirty.
   */
  public abstract void setViewModel(@Nullable ContentPageViewModel viewModel);

  @Nullable
  public ContentPageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attachToRoot through, so with attachToRoot true the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_page, null, false, component);
  }

  @Deprecated
  public static FragmentContentPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_content_page, the layout id ViewDataBinding.bind is
    // given.
    return (FragmentContentPageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_content_page);
  }
}
