/*
 * Declares the rounded-corners image view and the view-model field of the local banner layout,
 * together with static factories that inflate or bind it. Overloads without a component argument
 * pass DataBindingUtil's default component. All of them reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the view_banner_local layout. A subclass supplies setViewModel and
 * keeps the model in mViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.viewmodel.BannerLocalViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class ViewBannerLocalBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornersImageView adImageView;

  /**
   * Assigned in the subclass's setViewModel. It stays null until a model is set, and getViewModel
   * returns it as is.
   */
  protected BannerLocalViewModel mViewModel;

  protected ViewBannerLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornersImageView adImageView) {
    // The count of observed objects comes from the subclass and is passed to the base class
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
  }

  public abstract void setViewModel(@Nullable BannerLocalViewModel viewModel);

  @Nullable
  public BannerLocalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBannerLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBannerLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when root is given and attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_local, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBannerLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_local, null, false, component);
  }

  public static ViewBannerLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from view_banner_local.
    return (ViewBannerLocalBinding)ViewDataBinding.bind(component, view, R.layout.view_banner_local);
  }
}
