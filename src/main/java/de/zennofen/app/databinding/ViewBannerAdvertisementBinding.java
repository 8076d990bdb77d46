/*
 * Declares the image view and the view-model field of the banner advertisement layout, together
 * with static factories that inflate or bind that layout. Each overload without a component
 * argument passes DataBindingUtil's default component to its counterpart. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with view_banner_advertisement.
 * Subclasses implement setViewModel and keep the model in mViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.viewmodel.BannerViewModel;

public abstract class ViewBannerAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView adImageView;

  /**
   * Filled in by the subclass's setViewModel. getViewModel returns null until a model has been
   * set.
   */
  protected BannerViewModel mViewModel;

  protected ViewBannerAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView adImageView) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
  }

  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBannerAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBannerAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root are passed through, so the new view is attached to root only when both
    // are given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_advertisement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBannerAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view unattached, and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_advertisement, null, false, component);
  }

  public static ViewBannerAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_banner_advertisement layout.
    return (ViewBannerAdvertisementBinding)ViewDataBinding.bind(component, view, R.layout.view_banner_advertisement);
  }
}
