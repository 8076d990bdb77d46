package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.viewmodel.BannerViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

/**
 * Holds the coupon advertisement's image, its filter row and the bottom margin view, plus the
 * BannerViewModel they are bound to.
 */
public abstract class ViewAdvertisementCouponBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentDraweeView adImageView;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final View vBottomMargin;

  /**
   * Null until setViewModel runs. The implementation keeps it in step with the model it observes.
   */
  protected BannerViewModel mViewModel;

  /**
   * The three views come from the inflated view_advertisement_coupon hierarchy. _localFieldCount
   * is 2 in the implementation, one slot for the banner and one for the model.
   */
  protected ViewAdvertisementCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WrapContentDraweeView adImageView, RelativeLayout filterLayout,
      View vBottomMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
    this.filterLayout = filterLayout;
    this.vBottomMargin = vBottomMargin;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is accepted and
   * leaves the image without a click handler.
   */
  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdvertisementCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the hierarchy is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAdvertisementCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default implementation.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root Optional view to be the parent of the generated hierarchy.
   * @param attachToRoot True to attach the generated hierarchy to root.
   * @param component The DataBindingComponent to use.
   * @return The inflated binding.
   */
  @NonNull
  @Deprecated
  public static ViewAdvertisementCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdvertisementCouponBinding>inflateInternal(inflater, R.layout.view_advertisement_coupon, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default implementation.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to use.
   * @return The inflated binding.
   */
  @NonNull
  @Deprecated
  public static ViewAdvertisementCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy has no parent and is not attached, so the caller must add binding.getRoot()
    // itself.
    return ViewDataBinding.<ViewAdvertisementCouponBinding>inflateInternal(inflater, R.layout.view_advertisement_coupon, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_advertisement_coupon layout, because the result
   * is cast to this type.
   */
  public static ViewAdvertisementCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default implementation.
   * @param view The view to bind to.
   * @param component The DataBindingComponent to use.
   * @return The binding.
   */
  @Deprecated
  public static ViewAdvertisementCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdvertisementCouponBinding)bind(component, view, R.layout.view_advertisement_coupon);
  }
}
