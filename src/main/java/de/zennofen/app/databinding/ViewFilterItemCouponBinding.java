/*
 * Declares typed fields for the six views of the coupon filter item layout, plus a slot for its
 * view model, for a subclass to fill in. The static inflate and bind methods build or attach a
 * binding for that layout. The overloads without a binding component pass the default from
 * DataBindingUtil to the overload that takes one. The subclass receives the views through the
 * constructor and has to implement setViewModel.
 */
package de.zennofen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import de.zennofen.app.views.RoundedCornersImageView;

public abstract class ViewFilterItemCouponBinding extends ViewDataBinding {

    @NonNull
    public final RoundedCornersImageView ivBadge;
    @NonNull
    public final SimpleDraweeView ivPartnerLogo;
    @NonNull
    public final TextView tvCouponCount;
    @NonNull
    public final TextView tvPlaceholder;
    @NonNull
    public final ConstraintLayout vBackground;
    @NonNull
    public final View vSelection;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the coupon
     * implementation passes 1, for its view model. Every view argument is stored unchanged and
     * never reassigned.
     */
    protected ViewFilterItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedCornersImageView ivBadge, SimpleDraweeView ivPartnerLogo, TextView tvCouponCount
        , TextView tvPlaceholder, ConstraintLayout vBackground, View vSelection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivPartnerLogo = ivPartnerLogo;
        this.tvCouponCount = tvCouponCount;
        this.tvPlaceholder = tvPlaceholder;
        this.vBackground = vBackground;
        this.vSelection = vSelection;
    }
    /**
     * Implementations register the model for change callbacks, store it in mViewModel and schedule
     * a rebind, so views follow it.
     */
    public abstract void setViewModel(@Nullable de.zennofen.app.ui.filter.couponfilter.CouponFilterItemViewModel viewModel);
    @Nullable
    public de.zennofen.app.ui.filter.couponfilter.CouponFilterItemViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null before any is set.
        return mViewModel;
    }

    protected de.zennofen.app.ui.filter.couponfilter.CouponFilterItemViewModel mViewModel;

    @NonNull
    public static ViewFilterItemCouponBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFilterItemCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is not attached, and the layout_
        // attributes of its XML root are not applied.
        return (ViewFilterItemCouponBinding) ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_filter_item_coupon, null, false, bindingComponent);
    }
    @NonNull
    public static ViewFilterItemCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFilterItemCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewFilterItemCouponBinding) ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_filter_item_coupon, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from this layout, rather than inflating a new one.
     */
    public static ViewFilterItemCouponBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFilterItemCouponBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ViewFilterItemCouponBinding)ViewDataBinding.bind(bindingComponent, view, de.zennofen.app.R.layout.view_filter_item_coupon);
    }
}
