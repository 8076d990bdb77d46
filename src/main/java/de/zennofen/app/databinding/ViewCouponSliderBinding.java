/*
 * Declares the binding type for the view_coupon_slider layout, exposing its root LinearLayout, a
 * DotsIndicator and a CouponSliderViewPager. Static inflate overloads create the layout, and bind
 * overloads attach to a view that is already inflated. Each overload without a component argument
 * fills in DataBindingUtil's default component and delegates to the deprecated overload that takes
 * one, which calls into ViewDataBinding for the layout.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.R;
import de.zennofen.app.ui.dashboard.adapter.CouponSliderViewPager;

public abstract class ViewCouponSliderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final CouponSliderViewPager vpCoupons;

  /**
   * The three view references are set once here and stay fixed for the lifetime of the binding.
   */
  protected ViewCouponSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, DotsIndicator pageIndicatorView, CouponSliderViewPager vpCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.pageIndicatorView = pageIndicatorView;
    this.vpCoupons = vpCoupons;
  }

  @NonNull
  public static ViewCouponSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCouponSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCouponSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with false, root only
    // supplies the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_coupon_slider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCouponSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_coupon_slider, null, false, component);
  }

  public static ViewCouponSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCouponSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for view_coupon_slider being of this type.
    return (ViewCouponSliderBinding)bind(component, view, R.layout.view_coupon_slider);
  }
}
