/*
 * Abstract binding for the coupon-stores dashboard tile. It exposes the root ConstraintLayout,
 * icon, points container and incentive text as public final fields, along with a
 * DashboardCouponsViewModel variable. Every static bind and inflate overload resolves to
 * ViewDataBinding with the view_dashboard_coupon_stores layout; the overloads without a component
 * use DataBindingUtil's default. The concrete subclass builds the instance and implements
 * setViewModel, which stores the model in mViewModel and schedules a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel;

public abstract class ViewDashboardCouponStoresBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llCouponPoints;
    @NonNull
    public final TextView tvIncentiveCoupon;
    /**
     * Null until setViewModel is first called; getViewModel returns it unchanged.
     */
    protected DashboardCouponsViewModel mViewModel;
    public static ViewDashboardCouponStoresBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDashboardCouponStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDashboardCouponStoresBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of the view_dashboard_coupon_stores layout, whose id
        // is passed to the base bind.
        return (ViewDashboardCouponStoresBinding)bind(component, view, R.layout.view_dashboard_coupon_stores);
    }
    @NonNull
    public static ViewDashboardCouponStoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDashboardCouponStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewDashboardCouponStoresBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_coupon_stores, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewDashboardCouponStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // stays detached.
        return (ViewDashboardCouponStoresBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_coupon_stores, root, attachToRoot, component);
    }
    /**
     * localFieldCount sets how many observed objects the base class tracks; the subclass passes 1,
     * for the view model.
     */
    protected ViewDashboardCouponStoresBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot, ImageView ivIcon, LinearLayout llCouponPoints, TextView
        tvIncentiveCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.llCouponPoints = llCouponPoints;
        this.tvIncentiveCoupon = tvIncentiveCoupon;
    }
    public abstract void setViewModel(@Nullable DashboardCouponsViewModel viewModel);
    @Nullable
    public DashboardCouponsViewModel getViewModel() {
        return mViewModel;
    }
}
