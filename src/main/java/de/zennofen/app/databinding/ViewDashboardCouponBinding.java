/*
 * Abstract binding for the dashboard coupon tile layout. It exposes the favourite badge, partner
 * logo, points container and incentive text views as public final fields, along with a
 * DashboardCouponsViewModel variable. The static bind and inflate overloads go through
 * ViewDataBinding with the view_dashboard_coupon layout; the short forms use DataBindingUtil's
 * default component. Callers set the model through the abstract setViewModel, whose implementation
 * writes mViewModel and schedules a rebind, while getViewModel only reads that field.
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
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel;

public abstract class ViewDashboardCouponBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFavoriteBadge;
    @NonNull
    public final ImageView ivPartnerLogo;
    @NonNull
    public final LinearLayout llCouponPoints;
    @NonNull
    public final TextView tvIncentiveCoupon;
    /**
     * Holds the last model passed to setViewModel and stays null until then; the subclass reads it
     * each time the bindings execute.
     */
    protected DashboardCouponsViewModel mViewModel;
    public static ViewDashboardCouponBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDashboardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDashboardCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDashboardCouponBinding)bind(component, view, R.layout.view_dashboard_coupon);
    }
    @NonNull
    public static ViewDashboardCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDashboardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached view tree, because the parent is null and attachToRoot is false.
        return (ViewDashboardCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_coupon, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewDashboardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewDashboardCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_coupon, root, attachToRoot, component);
    }
    /**
     * The view references arrive already cast from the subclass's bindings array and stay fixed
     * for the life of the binding.
     */
    protected ViewDashboardCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFavoriteBadge, ImageView ivPartnerLogo, LinearLayout llCouponPoints, TextView
        tvIncentiveCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFavoriteBadge = ivFavoriteBadge;
        this.ivPartnerLogo = ivPartnerLogo;
        this.llCouponPoints = llCouponPoints;
        this.tvIncentiveCoupon = tvIncentiveCoupon;
    }
    /**
     * An implementation must also register for the model's property changes so that the tile
     * refreshes when individual fields change.
     */
    public abstract void setViewModel(@Nullable DashboardCouponsViewModel viewModel);
    @Nullable
    public DashboardCouponsViewModel getViewModel() {
        return mViewModel;
    }
}
