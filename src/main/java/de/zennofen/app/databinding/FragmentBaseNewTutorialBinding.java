/*
 * Declares typed references to the views of R.layout.fragment_base_new_tutorial and a slot for a
 * BaseNewTutorialFragmentViewModel. The views are two MaterialButtons, a close ImageView, a button
 * LinearLayout, a DotsIndicator and a ViewPagerCustomDuration. Static inflate and bind factories
 * all resolve to the same layout id, using DataBindingUtil's default component unless one is
 * given. The seven views arrive positionally in the constructor and are kept in final fields.
 * setViewModel is abstract, and getViewModel returns the protected field.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentBaseNewTutorialBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnFinish;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llButtons;

  /**
   * pageIndicatorView and viewPager are separate fields, and nothing in this class links the
   * indicator to the pager.
   */
  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator pageIndicatorView;

  @NonNull
  public final de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration viewPager;

  @Bindable
  protected de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel mViewModel;

  /**
   * The views are positional. btnFinish and btnNext share a type, so swapping them would still
   * compile but wire the wrong buttons.
   */
  protected FragmentBaseNewTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnFinish,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llButtons,
      com.tbuonomo.viewpagerdotsindicator.DotsIndicator pageIndicatorView,
      de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseNewTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNewTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or at the parentless variant, and both use
    // R.layout.fragment_base_new_tutorial.
    return ViewDataBinding.<FragmentBaseNewTutorialBinding>inflateInternal(inflater, R.layout.fragment_base_new_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseNewTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNewTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the returned tree is detached.
    return ViewDataBinding.<FragmentBaseNewTutorialBinding>inflateInternal(inflater, R.layout.fragment_base_new_tutorial, null, false, component);
  }

  public static FragmentBaseNewTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseNewTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the same layout id, then casts the result to
    // this class.
    return (FragmentBaseNewTutorialBinding)bind(component, view, R.layout.fragment_base_new_tutorial);
  }
}
