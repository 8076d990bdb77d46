/*
 * Declares the binding type for the lottery_piggy_bank_fragment_prize_list layout. It holds
 * nineteen public final view references, filled once by the protected constructor, plus static
 * factories that inflate or bind that layout. Each factory without a component argument forwards
 * to a deprecated overload, passing DataBindingUtil.getDefaultComponent(). Those overloads hand
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
 * The class is abstract and declares no binding variables, so every instance is a subclass that
 * only exposes views.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class LotteryPiggyBankFragmentPrizeListBinding extends ViewDataBinding {
    /**
     * The fields are final and assigned only in the constructor, so each keeps pointing at its
     * view in the one inflated tree for as long as the binding lives.
     */
    @NonNull
    public final ConstraintLayout clCouponsContainer;

    @NonNull
    public final FrameLayout flFullscreenContainer;

    @NonNull
    public final Guideline guidelineWinGold;

    @NonNull
    public final Guideline guidelineWinMain;

    @NonNull
    public final ImageButton ibArrow;

    @NonNull
    public final ImageButton ibCouponIcon;

    @NonNull
    public final ImageView ivWinGold;

    @NonNull
    public final ImageView ivWinMain;

    @NonNull
    public final LinearLayoutCompat llChances;

    @NonNull
    public final LinearLayoutCompat llChancesContainer;

    @NonNull
    public final LinearLayoutCompat llPraemien;

    @NonNull
    public final LinearLayoutCompat llPraemienContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChancesHdl;

    @NonNull
    public final TextView tvPraemienHdl;

    @NonNull
    public final TextView tvWinGoldHdl;

    @NonNull
    public final TextView tvWinGoldSubline;

    @NonNull
    public final TextView tvWinMainHdl;

    @NonNull
    public final TextView tvWinMainSubline;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * by it. Each view argument is stored unchanged in the field of the same name, so argument
     * order must match the parameter list exactly.
     */
    protected LotteryPiggyBankFragmentPrizeListBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, ConstraintLayout clCouponsContainer,
                                                       FrameLayout flFullscreenContainer, Guideline guidelineWinGold,
                                                       Guideline guidelineWinMain, ImageButton ibArrow,
                                                       ImageButton ibCouponIcon, ImageView ivWinGold,
                                                       ImageView ivWinMain, LinearLayoutCompat llChances,
                                                       LinearLayoutCompat llChancesContainer,
                                                       LinearLayoutCompat llPraemien,
                                                       LinearLayoutCompat llPraemienContainer, Toolbar toolbar,
                                                       TextView tvChancesHdl, TextView tvPraemienHdl,
                                                       TextView tvWinGoldHdl, TextView tvWinGoldSubline,
                                                       TextView tvWinMainHdl, TextView tvWinMainSubline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCouponsContainer = clCouponsContainer;
        this.flFullscreenContainer = flFullscreenContainer;
        this.guidelineWinGold = guidelineWinGold;
        this.guidelineWinMain = guidelineWinMain;
        this.ibArrow = ibArrow;
        this.ibCouponIcon = ibCouponIcon;
        this.ivWinGold = ivWinGold;
        this.ivWinMain = ivWinMain;
        this.llChances = llChances;
        this.llChancesContainer = llChancesContainer;
        this.llPraemien = llPraemien;
        this.llPraemienContainer = llPraemienContainer;
        this.toolbar = toolbar;
        this.tvChancesHdl = tvChancesHdl;
        this.tvPraemienHdl = tvPraemienHdl;
        this.tvWinGoldHdl = tvWinGoldHdl;
        this.tvWinGoldSubline = tvWinGoldSubline;
        this.tvWinMainHdl = tvWinMainHdl;
        this.tvWinMainSubline = tvWinMainSubline;
    }

    /**
     * Uses the default component held by DataBindingUtil. With attachToRoot false, root only
     * supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static LotteryPiggyBankFragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LotteryPiggyBankFragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LotteryPiggyBankFragmentPrizeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LotteryPiggyBankFragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed through as given and may be null; only the layout id ties the result
        // to this type.
        return ((LotteryPiggyBankFragmentPrizeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_piggy_bank_fragment_prize_list, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static LotteryPiggyBankFragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload called with a null parent and attachToRoot false.
        return ((LotteryPiggyBankFragmentPrizeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_piggy_bank_fragment_prize_list, null, false, component));
    }

    @Deprecated
    public static LotteryPiggyBankFragmentPrizeListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id, unlike
        // this method's own parameter order.
        return ((LotteryPiggyBankFragmentPrizeListBinding)ViewDataBinding.bind(component, view, R.layout.lottery_piggy_bank_fragment_prize_list));
    }
}
