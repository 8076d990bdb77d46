/*
 * Declares the binding type for the fortune wheel overview screen. It exposes seventeen views as
 * non-null final fields and holds a bindable view model slot that a subclass fills.
 * LotteryCouponRallyeFragmentOverviewBindingImpl drives the participate button and its background
 * image, the wheel view, the arrow and the two main texts from the view model; the other views are
 * only found by id. Inflation and binding go through static methods that pass the overview layout
 * id to the data binding library and cast its result, using the default component when none is
 * given.
 */
package de.zennofen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeOverviewFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class LotteryCouponRallyeFragmentOverviewBinding extends ViewDataBinding {
    /**
     * Receives the negated accepted-conditions flag through setVisible, in the same pass as
     * vParticipateBackground.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnParticipate;
    @NonNull
    public final LinearLayout clTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWinInfo;
    /**
     * Receives the view model's rotations-enabled flag through the wheel's own binding adapter,
     * setIsRotationEnabled.
     */
    @NonNull
    public final de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.FortuneWheelView fortuneWheel;
    /**
     * A ConstraintLayout guideline: it only positions other views and draws nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline55;
    /**
     * Receives the negated rotations-enabled flag through setInvisible, so it is driven opposite
     * to the wheel.
     */
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivFortuneWheel;
    @NonNull
    public final ImageView ivStopper;
    @NonNull
    public final ImageView ivSwipe;
    @NonNull
    public final ImageView ivWinInfoArrow;
    @NonNull
    public final RoundedCornersImageView roundedCornersImageView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Its text switches between two heading strings, depending on whether the conditions were
     * accepted.
     */
    @NonNull
    public final TextView tvHdl;
    @NonNull
    public final TextView tvSwipeInfo;
    /**
     * Shows the view model's rotations text, which is a Spanned value, so any styling in it is
     * kept.
     */
    @NonNull
    public final TextView tvTxt;
    @NonNull
    public final TextView tvWinTxt;
    /**
     * Receives the same negated accepted-conditions flag as btnParticipate, so the two are shown
     * or hidden together.
     */
    @NonNull
    public final ImageView vParticipateBackground;
    /**
     * Bindable, so changes to it can be announced under a property id; the subclass's setViewModel
     * announces them with id 293.
     */
    @Bindable
    protected CouponRallyeOverviewFragmentViewModel viewModel;

    /**
     * Stores the views in the order given. LotteryCouponRallyeFragmentOverviewBindingImpl passes
     * its array slots in this same order, so any reordering of these parameters must be repeated
     * in its casts.
     */
    protected LotteryCouponRallyeFragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnParticipate
        , LinearLayout clTop
        , androidx.constraintlayout.widget.ConstraintLayout clWinInfo
        , de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.FortuneWheelView fortuneWheel
        , androidx.constraintlayout.widget.Guideline guideline55
        , ImageView ivArrow
        , ImageView ivFortuneWheel
        , ImageView ivStopper
        , ImageView ivSwipe
        , ImageView ivWinInfoArrow
        , RoundedCornersImageView roundedCornersImageView
        , Toolbar toolbar
        , TextView tvHdl
        , TextView tvSwipeInfo
        , TextView tvTxt
        , TextView tvWinTxt
        , ImageView vParticipateBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnParticipate = btnParticipate;
        this.clTop = clTop;
        this.clWinInfo = clWinInfo;
        this.fortuneWheel = fortuneWheel;
        this.guideline55 = guideline55;
        this.ivArrow = ivArrow;
        this.ivFortuneWheel = ivFortuneWheel;
        this.ivStopper = ivStopper;
        this.ivSwipe = ivSwipe;
        this.ivWinInfoArrow = ivWinInfoArrow;
        this.roundedCornersImageView = roundedCornersImageView;
        this.toolbar = toolbar;
        this.tvHdl = tvHdl;
        this.tvSwipeInfo = tvSwipeInfo;
        this.tvTxt = tvTxt;
        this.tvWinTxt = tvWinTxt;
        this.vParticipateBackground = vParticipateBackground;
    }
    /**
     * The implementing subclass registers the model for change tracking and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeOverviewFragmentViewModel viewModel);
    @Nullable
    public de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeOverviewFragmentViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static LotteryCouponRallyeFragmentOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LotteryCouponRallyeFragmentOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LotteryCouponRallyeFragmentOverviewBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, de.zennofen.app.R.layout.lottery_coupon_rallye_fragment_overview, root, attachToRoot, component);
    }
    @NonNull
    public static LotteryCouponRallyeFragmentOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LotteryCouponRallyeFragmentOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LotteryCouponRallyeFragmentOverviewBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, de.zennofen.app.R.layout.lottery_coupon_rallye_fragment_overview, null, false, component);
    }
    /**
     * Binds a view that was already inflated from the overview layout, instead of inflating a new
     * one.
     */
    public static LotteryCouponRallyeFragmentOverviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LotteryCouponRallyeFragmentOverviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LotteryCouponRallyeFragmentOverviewBinding)bind(component, view, de.zennofen.app.R.layout.lottery_coupon_rallye_fragment_overview);
    }
}
