/*
 * Gives typed access to the view_dashboard_coupon_stores_large layout. It holds three view fields
 * and a DashboardCouponsViewModel slot, and offers static factories that either inflate the layout
 * or wrap a view that is already inflated. Every factory ends in inflateInternal or bind with this
 * layout id and a binding component. The short overloads fill in DataBindingUtil's default
 * component. Callers get an instance from a factory and then hand it a model through setViewModel,
 * which the concrete binding implements.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel;

public abstract class ViewDashboardCouponStoresLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCouponPoints;

  @NonNull
  public final TextView tvIncentiveCoupon;

  /**
   * Holds the model last passed to setViewModel and stays null until one is set. getViewModel
   * returns it, and the implementing binding reads it when it rebinds.
   */
  protected DashboardCouponsViewModel mViewModel;

  protected ViewDashboardCouponStoresLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llCouponPoints,
      TextView tvIncentiveCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llCouponPoints = llCouponPoints;
    this.tvIncentiveCoupon = tvIncentiveCoupon;
  }

  /**
   * Implementations must assign mViewModel, because getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable DashboardCouponsViewModel viewModel);

  @Nullable
  public DashboardCouponsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDashboardCouponStoresLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardCouponStoresLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardCouponStoresLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_coupon_stores_large, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDashboardCouponStoresLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_coupon_stores_large, null, false, component);
  }

  public static ViewDashboardCouponStoresLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardCouponStoresLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view without inflating anything. The cast assumes the view was inflated
    // from this layout.
    return (ViewDashboardCouponStoresLargeBinding)bind(component, view, R.layout.view_dashboard_coupon_stores_large);
  }
}
