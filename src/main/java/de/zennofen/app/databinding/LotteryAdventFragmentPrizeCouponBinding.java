/*
 * Declares the typed view handles and the view-model slot for the coupon prize layout, and leaves
 * observing and view updates to a subclass that implements setViewModel. The inflate overloads
 * create lottery_advent_fragment_prize_coupon, and bind(View) wraps a view already inflated from
 * it. Each overload casts the result to this type. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeCouponFragmentViewModel;

public abstract class LotteryAdventFragmentPrizeCouponBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    /**
     * Its visibility follows the model's copyTextVisible in the subclass; no other view here is
     * driven by the model.
     */
    @NonNull
    public final android.widget.TextView copy;
    @NonNull
    public final android.widget.FrameLayout flFullscreenContainer;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivCouponNotFound;
    @NonNull
    public final android.widget.LinearLayout llCoupon;
    @NonNull
    public final android.widget.TextView tvCouponNotFound;
    @NonNull
    public final android.widget.TextView tvHdl;
    @NonNull
    public final android.widget.TextView tvTxt;

    /**
     * Four parameters are TextViews and two are ImageViews. A subclass must pass them in exactly
     * this order, because a swap would compile but wire the wrong views.
     */
    protected LotteryAdventFragmentPrizeCouponBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton btnNext
        , android.widget.TextView copy
        , android.widget.FrameLayout flFullscreenContainer
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivCouponNotFound
        , android.widget.LinearLayout llCoupon
        , android.widget.TextView tvCouponNotFound
        , android.widget.TextView tvHdl
        , android.widget.TextView tvTxt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.copy = copy;
        this.flFullscreenContainer = flFullscreenContainer;
        this.ivClose = ivClose;
        this.ivCouponNotFound = ivCouponNotFound;
        this.llCoupon = llCoupon;
        this.tvCouponNotFound = tvCouponNotFound;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
    }

    // Getter
    @Nullable
    public AdventPrizeCouponFragmentViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Set this only via setViewModel, so that the observer and the rebind happen as well.
     */
    protected AdventPrizeCouponFragmentViewModel viewModel;

    @NonNull
    public static LotteryAdventFragmentPrizeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LotteryAdventFragmentPrizeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LotteryAdventFragmentPrizeCouponBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.lottery_advent_fragment_prize_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LotteryAdventFragmentPrizeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LotteryAdventFragmentPrizeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent or attaching, so the caller places the root view.
        return (LotteryAdventFragmentPrizeCouponBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.lottery_advent_fragment_prize_coupon, null, false, bindingComponent);
    }
    public static LotteryAdventFragmentPrizeCouponBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LotteryAdventFragmentPrizeCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LotteryAdventFragmentPrizeCouponBinding)bind(bindingComponent, view, de.zennofen.app.R.layout.lottery_advent_fragment_prize_coupon);
    }

    /**
     * Null is allowed; copy's visibility is then written as false.
     */
    public abstract void setViewModel(@Nullable AdventPrizeCouponFragmentViewModel viewModel) ;
}
