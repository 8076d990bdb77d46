/*
 * Exposes the prize image and LinearLayout container of the points prize layout as final fields.
 * Each static factory resolves a component, using DataBindingUtil's default when the caller gives
 * none, hands the view_realspin_coupon_prize_points resource id to ViewDataBinding, and casts the
 * result. Views reach the fields only through the protected constructor, which the concrete
 * subclass calls.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewRealspinCouponPrizePointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llPrize;

  /**
   * ViewRealspinCouponPrizePointsBindingImpl passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected ViewRealspinCouponPrizePointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPrize, LinearLayout llPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrize = ivPrize;
    this.llPrize = llPrize;
  }

  @NonNull
  public static ViewRealspinCouponPrizePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot false, a non-null root is still used to build layout parameters for
    // the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRealspinCouponPrizePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Meant for callers holding their own binding component; the cast fails if the binding built
    // for this layout id is not this type.
    return (ViewRealspinCouponPrizePointsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_realspin_coupon_prize_points, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRealspinCouponPrizePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRealspinCouponPrizePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is neither attached nor given parent layout
    // parameters.
    return (ViewRealspinCouponPrizePointsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_realspin_coupon_prize_points, null, false, component);
  }

  public static ViewRealspinCouponPrizePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRealspinCouponPrizePointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (ViewRealspinCouponPrizePointsBinding) ViewDataBinding.bind(component, view, R.layout.view_realspin_coupon_prize_points);
  }
}
