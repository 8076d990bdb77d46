/*
 * Declares the view fields and factory methods for the store card layout, and holds the
 * StoreViewModel that a generated subclass applies to those views. All inflate and bind overloads
 * route through the data binding runtime with R.layout.view_store. When no binding component is
 * passed they use the app's default one, and they cast the object the runtime creates back to this
 * type.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.extensions.RoundRectCornerImageView;
import de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

/**
 * Abstract because setViewModel, which must register the model and schedule a rebind, is
 * implemented in a subclass.
 */
public abstract class ViewStoreBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final MaterialButton btnShowCoupons;

    @NonNull
    public final ImageView ivOpenHoursLeft;

    @NonNull
    public final WrapContentDraweeView ivPartnerlogo;

    @NonNull
    public final ImageView ivRoute;

    @NonNull
    public final ImageView ivStoreDistance;

    @NonNull
    public final RoundRectCornerImageView storeImage;

    @NonNull
    public final ConstraintLayout storeLayout;

    @NonNull
    public final ConstraintLayout storeLayoutInner;

    @NonNull
    public final TextView tvOpenHoursLeft;

    @NonNull
    public final TextView tvStoreAddress;

    @NonNull
    public final TextView tvStoreDistance;

    @NonNull
    public final TextView tvStoreHdl;

    @NonNull
    public final TextView tvStoreType;

    /**
     * Written by the subclass's setViewModel; getViewModel only reads it back, so it is null until
     * a model is set.
     */
    protected StoreViewModel viewModel;

    /**
     * Receives views already resolved from the inflated layout; _localFieldCount tells the base
     * class how many observable slots the subclass uses.
     */
    protected ViewStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierBottom, MaterialButton btnShowCoupons, ImageView ivOpenHoursLeft,
            WrapContentDraweeView ivPartnerlogo, ImageView ivRoute, ImageView ivStoreDistance,
            RoundRectCornerImageView storeImage, ConstraintLayout storeLayout,
            ConstraintLayout storeLayoutInner, TextView tvOpenHoursLeft, TextView tvStoreAddress,
            TextView tvStoreDistance, TextView tvStoreHdl, TextView tvStoreType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottom = barrierBottom;
        this.btnShowCoupons = btnShowCoupons;
        this.ivOpenHoursLeft = ivOpenHoursLeft;
        this.ivPartnerlogo = ivPartnerlogo;
        this.ivRoute = ivRoute;
        this.ivStoreDistance = ivStoreDistance;
        this.storeImage = storeImage;
        this.storeLayout = storeLayout;
        this.storeLayoutInner = storeLayoutInner;
        this.tvOpenHoursLeft = tvOpenHoursLeft;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreDistance = tvStoreDistance;
        this.tvStoreHdl = tvStoreHdl;
        this.tvStoreType = tvStoreType;
    }

    public abstract void setViewModel(@Nullable StoreViewModel viewModel);

    @Nullable
    public StoreViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ViewStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The convenience overloads fill in the default component and forward to the deprecated
        // variants below, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ViewStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_store and builds the concrete binding registered for that
        // layout; attachToRoot behaves as in LayoutInflater.
        return (ViewStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_store, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is never attached, and no parent supplies its root layout
        // params.
        return (ViewStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_store, null, false, component);
    }

    public static ViewStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view_store hierarchy instead of inflating a new one.
        return (ViewStoreBinding) ViewDataBinding.bind(component, view, R.layout.view_store);
    }
}
