/*
 * Declares the bindable form of the fragment_esso_danke_prize layout. It exposes eight views as
 * final fields and keeps a protected view model that a subclass sets through setViewModel. Each
 * static inflate and bind overload resolves to inflateInternal or the base bind with this layout
 * id. The shorter overloads pass DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoCodePrizeFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class FragmentEssoDankePrizeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnNext;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCouponNotFound;
    @NonNull
    public final WrapContentDraweeView ivPrize;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final TextView tvCouponNotFound;
    @NonNull
    public final TextView tvHdl;
    @NonNull
    public final TextView tvTxt;
    /**
     * A subclass writes this in setViewModel, and getViewModel returns it. It stays null until a
     * view model is set.
     */
    protected EssoCodePrizeFragmentViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observables it may track. Each view reference
     * is stored once and never reassigned.
     */
    protected FragmentEssoDankePrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnNext, ImageView ivClose, ImageView ivCouponNotFound,
        WrapContentDraweeView ivPrize, LinearLayout llCoupon, TextView tvCouponNotFound,
        TextView tvHdl, TextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivClose = ivClose;
        this.ivCouponNotFound = ivCouponNotFound;
        this.ivPrize = ivPrize;
        this.llCoupon = llCoupon;
        this.tvCouponNotFound = tvCouponNotFound;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
    }

    /**
     * Subclasses store the view model, register it for change callbacks and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable EssoCodePrizeFragmentViewModel viewModel);

    @Nullable
    public EssoCodePrizeFragmentViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentEssoDankePrizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This only adds the default component. Inflation itself happens in the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEssoDankePrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This returns the binding for a view already inflated from this layout. Unlike inflate, it
     * carries no NonNull annotation.
     */
    public static FragmentEssoDankePrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEssoDankePrizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root only
        // supplies the parent context for inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_danke_prize, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEssoDankePrizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree, and the caller must add it
        // to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_danke_prize, null, false, component);
    }

    @Deprecated
    public static FragmentEssoDankePrizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding for the layout id, so the cast narrows it to
        // this type.
        return (FragmentEssoDankePrizeBinding)bind(component, view, R.layout.fragment_esso_danke_prize);
    }
}
