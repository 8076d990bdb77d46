/*
 * Declares the data binding type for the shopping coupon bottom sheet: it holds non-null
 * references to nine views and offers static factories that inflate or bind that layout. Every
 * inflate and bind overload ends in one of the deprecated versions that take an explicit
 * component, and those delegate to ViewDataBinding with the layout id. The other overloads only
 * supply DataBindingUtil's default component, and the instance returned is a concrete subclass
 * that fills these fields.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

/**
 * A data binding for BottomSheetShoppingCoupon
 */
public abstract class BottomSheetShoppingCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnClose;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnToShop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clButtons;
    @NonNull
    public final com.google.android.material.bottomsheet.BottomSheetDragHandleView dragHandle;
    @NonNull
    public final android.widget.LinearLayout llCoupons;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvFilter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoupons;
    @NonNull
    public final android.widget.FrameLayout standardBottomSheet;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the views arrive
     * already cast by the subclass and are stored unchanged.
     */
    protected BottomSheetShoppingCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,android.widget.ImageButton btnClose
            ,com.google.android.material.button.MaterialButton btnToShop
            ,androidx.constraintlayout.widget.ConstraintLayout clButtons
            ,com.google.android.material.bottomsheet.BottomSheetDragHandleView dragHandle
            ,android.widget.LinearLayout llCoupons
            ,android.widget.LinearLayout llFilter
            ,androidx.core.widget.NestedScrollView nsvFilter
            ,androidx.recyclerview.widget.RecyclerView rvCoupons
            ,android.widget.FrameLayout standardBottomSheet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnToShop = btnToShop;
        this.clButtons = clButtons;
        this.dragHandle = dragHandle;
        this.llCoupons = llCoupons;
        this.llFilter = llFilter;
        this.nsvFilter = nsvFilter;
        this.rvCoupons = rvCoupons;
        this.standardBottomSheet = standardBottomSheet;
    }

    // Method that inflates the view & attach Data Binding to it.
    @NonNull
    public static BottomSheetShoppingCouponBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument form, so no parent is used and nothing is attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Method that inflates the view & attach Data Binding to it.
    @NonNull
    public static BottomSheetShoppingCouponBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetShoppingCouponBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding made for that layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_shopping_coupon
                , root, attachToRoot, component);
    }

    // Method that inflates the view & attach Data Binding to it.
    @NonNull
    @Deprecated
    public static BottomSheetShoppingCouponBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // The returned root has no parent and gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_shopping_coupon
                , null, false, component);
    }

    // Method that returns binding from the root view.
    public static BottomSheetShoppingCouponBinding bind(@NonNull View view) {
        // Expects a view inflated from the coupon layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Method that returns binding from the root view.
    @Deprecated
    public static BottomSheetShoppingCouponBinding bind(@NonNull View view
            , @Nullable Object component) {
        // Casts the binding that ViewDataBinding returns for this view and the coupon layout id to
        // this type.
        return (BottomSheetShoppingCouponBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_shopping_coupon);
    }
}
