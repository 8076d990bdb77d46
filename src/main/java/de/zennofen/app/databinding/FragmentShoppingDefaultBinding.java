/*
 * Holds typed references to the fragment_shopping_default views. It builds the binding either by
 * inflating that layout or by wrapping an existing view. The component-free inflate overloads and
 * bind forward DataBindingUtil's default component to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_shopping_default.
 * No view model or nested binding is declared. Every field is a plain view assigned once in the
 * constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.views.viewutils.RecyclerViewFastScroller;

public abstract class FragmentShoppingDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyData;

  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivShopsEmpty;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Takes views that the subclass has already located. _localFieldCount goes to ViewDataBinding
   * unchanged, and the concrete subclass passes zero.
   */
  protected FragmentShoppingDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyData, RecyclerViewFastScroller fastScroller,
      FrameLayout flContainer, FrameLayout flFullscreenContainer, ImageView ivShopsEmpty,
      RecyclerView rvData, Toolbar toolbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.fastScroller = fastScroller;
    this.flContainer = flContainer;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivShopsEmpty = ivShopsEmpty;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true. Root may be null.
   */
  @NonNull
  public static FragmentShoppingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_default, root, attachToRoot, component);
  }

  /**
   * Behaves like passing a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentShoppingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_default, null, false, component);
  }

  /**
   * Reuses a view already inflated from fragment_shopping_default instead of inflating a new one.
   */
  public static FragmentShoppingDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_shopping_default, because ViewDataBinding.bind
    // chooses the binding class by that layout id.
    return (FragmentShoppingDefaultBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shopping_default);
  }
}
