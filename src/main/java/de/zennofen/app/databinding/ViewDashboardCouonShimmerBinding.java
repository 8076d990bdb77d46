/*
 * Abstract binding type for the view_dashboard_couon_shimmer layout, exposing no views and no
 * variables. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that layout resource. The short forms supply DataBindingUtil's default
 * component, and a concrete subclass creates the actual instance.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewDashboardCouonShimmerBinding extends ViewDataBinding {
    public static ViewDashboardCouonShimmerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null; when it is given it supplies layout parameters, and it becomes the parent
     * only when attachToRoot is true.
     */
    @NonNull
    public static ViewDashboardCouonShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDashboardCouonShimmerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDashboardCouonShimmerBinding)bind(component, view, R.layout.view_dashboard_couon_shimmer);
    }
    @NonNull
    public static ViewDashboardCouonShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDashboardCouonShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root view is not attached to
        // any parent.
        return (ViewDashboardCouonShimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_couon_shimmer, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewDashboardCouonShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewDashboardCouonShimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_couon_shimmer, root, attachToRoot, component);
    }
    /**
     * localFieldCount sets how many observed-object slots the base class keeps; the shimmer
     * subclass passes 0.
     */
    protected ViewDashboardCouonShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
