/*
 * Entry points for the view_dcp_coupon_slider layout, exposing its ViewPager as vpCoupons. The
 * inflate overloads create the views and binding, and the bind overloads wrap a view already
 * inflated from that layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import de.zennofen.app.R;

public abstract class ViewDcpCouponSliderBinding extends ViewDataBinding {
  /**
   * The ViewPager with id vp_coupons. The subclass constructor takes it from slot 1 of the
   * bindings array, and it is final, so it is fixed for the binding's lifetime.
   */
  @NonNull
  public final ViewPager vpCoupons;

  /**
   * Subclasses pass the already located ViewPager; the field count goes to ViewDataBinding.
   */
  protected ViewDcpCouponSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpCoupons = vpCoupons;
  }

  @NonNull
  public static ViewDcpCouponSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpCouponSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only sized against it.
    return ViewDataBinding.<ViewDcpCouponSliderBinding>inflateInternal(inflater, R.layout.view_dcp_coupon_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDcpCouponSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpCouponSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ViewDcpCouponSliderBinding>inflateInternal(inflater, R.layout.view_dcp_coupon_slider, null, false, component);
  }

  public static ViewDcpCouponSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpCouponSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of view_dcp_coupon_slider.
    return (ViewDcpCouponSliderBinding)bind(component, view, R.layout.view_dcp_coupon_slider);
  }
}
