/*
 * Typed binding for the coupon initial info layout, holding a button, nine image views and two
 * text views as final fields, plus a bindable view model reference. The generated subclass fills
 * the fields in its constructor and supplies setViewModel. Callers get an instance through the
 * inflate or bind overloads. Each overload ends in ViewDataBinding with this layout resource,
 * using the default component when none is given.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinInitialInfoFragmentViewModel;

public abstract class FragmentRealspinCouponInitialInfoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnHereWeGo;
    @NonNull
    public final ImageView ivCircle;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDirk;
    @NonNull
    public final ImageView ivPartnerEdeka;
    @NonNull
    public final ImageView ivPartnerEsso;
    @NonNull
    public final ImageView ivPartnerMini;
    @NonNull
    public final ImageView ivPartnerNetto;
    @NonNull
    public final ImageView ivPartnerlogos;
    @NonNull
    public final ImageView ivWhirl;
    @NonNull
    public final TextView tvHdl;
    @NonNull
    public final TextView tvTxt;
    /**
     * Returned by getViewModel and null until setViewModel runs. Only the subclass writes it.
     */
    @Bindable
    protected RealSpinInitialInfoFragmentViewModel viewModel;
    /**
     * Parameters follow the case-sensitive alphabetical order of the field names, and the subclass
     * constructor must pass its mapped views in that same order.
     */
    protected FragmentRealspinCouponInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnHereWeGo, ImageView ivCircle, ImageView ivClose
        , ImageView ivDirk, ImageView ivPartnerEdeka, ImageView ivPartnerEsso
        , ImageView ivPartnerMini, ImageView ivPartnerNetto, ImageView ivPartnerlogos
        , ImageView ivWhirl, TextView tvHdl, TextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHereWeGo = btnHereWeGo;
        this.ivCircle = ivCircle;
        this.ivClose = ivClose;
        this.ivDirk = ivDirk;
        this.ivPartnerEdeka = ivPartnerEdeka;
        this.ivPartnerEsso = ivPartnerEsso;
        this.ivPartnerMini = ivPartnerMini;
        this.ivPartnerNetto = ivPartnerNetto;
        this.ivPartnerlogos = ivPartnerlogos;
        this.ivWhirl = ivWhirl;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
    }
    /**
     * The subclass implementation observes the new model and schedules a rebind, so the headline
     * text follows it.
     */
    public abstract void setViewModel(@Nullable RealSpinInitialInfoFragmentViewModel viewModel);
    @Nullable
    public RealSpinInitialInfoFragmentViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static FragmentRealspinCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, for callers that need no custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRealspinCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_realspin_coupon_initial_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRealspinCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRealspinCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must place the returned root view.
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_realspin_coupon_initial_info, null, false, component);
    }
    public static FragmentRealspinCouponInitialInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRealspinCouponInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated coupon initial info layout.
        return (FragmentRealspinCouponInitialInfoBinding)bind(component, view, de.zennofen.app.R.layout.fragment_realspin_coupon_initial_info);
    }
}
