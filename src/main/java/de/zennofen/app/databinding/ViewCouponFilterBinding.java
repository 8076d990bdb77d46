/*
 * Declares the typed view references of the view_coupon_filter layout and static factories that
 * inflate or bind it. Each factory hands the layout id to ViewDataBinding, which creates the
 * concrete binding and returns it typed as this class.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCouponFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCouponFilter;
    @NonNull
    public final android.widget.HorizontalScrollView hscCategory;

    /**
     * Subclass constructors pass views already resolved from the layout. _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected ViewCouponFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.ChipGroup chipGroup
        , androidx.constraintlayout.widget.ConstraintLayout clCouponFilter
        , android.widget.HorizontalScrollView hscCategory
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.clCouponFilter = clCouponFilter;
        this.hscCategory = hscCategory;
    }
    @NonNull
    public static ViewCouponFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default binding component; the deprecated
        // overloads take it explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCouponFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCouponFilterBinding>inflateInternal(inflater, de.zennofen.app.R.layout.view_coupon_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ViewCouponFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCouponFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached and not attached to any group.
        return ViewDataBinding.<ViewCouponFilterBinding>inflateInternal(inflater, de.zennofen.app.R.layout.view_coupon_filter, null, false, component);
    }
    public static ViewCouponFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCouponFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view passed in must be the root of a view_coupon_filter layout.
        return (ViewCouponFilterBinding)ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.view_coupon_filter);
    }
}
