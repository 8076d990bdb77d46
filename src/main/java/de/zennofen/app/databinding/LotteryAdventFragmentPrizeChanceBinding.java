/*
 * Declares the typed view handles and the view-model slot for the prize-chance layout, and leaves
 * observing and view updates to a subclass that implements setViewModel. The static inflate
 * overloads create the layout, and bind(View) wraps one that is already inflated. Each overload
 * casts the binding returned for lottery_advent_fragment_prize_chance to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeChanceFragmentViewModel;

public abstract class LotteryAdventFragmentPrizeChanceBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnParticipate;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnParticipateLater;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final de.zennofen.app.views.RoundedCornersImageView ivPrize;
    @NonNull
    public final android.widget.LinearLayout llCoupon;
    @NonNull
    public final android.widget.TextView tvHdl;
    @NonNull
    public final android.widget.TextView tvTxt;
    @NonNull
    public final android.widget.TextView tvTxtParticipated;

    /**
     * Views arrive in this fixed parameter order, and three of them are MaterialButtons and three
     * are TextViews. A subclass that passes them out of order would still compile but would wire
     * the wrong views. localFieldCount tells ViewDataBinding how many observed objects to track.
     */
    protected LotteryAdventFragmentPrizeChanceBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton btnNext
        , com.google.android.material.button.MaterialButton btnParticipate
        , com.google.android.material.button.MaterialButton btnParticipateLater
        , android.widget.ImageView ivClose
        , de.zennofen.app.views.RoundedCornersImageView ivPrize
        , android.widget.LinearLayout llCoupon
        , android.widget.TextView tvHdl
        , android.widget.TextView tvTxt
        , android.widget.TextView tvTxtParticipated
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.btnParticipate = btnParticipate;
        this.btnParticipateLater = btnParticipateLater;
        this.ivClose = ivClose;
        this.ivPrize = ivPrize;
        this.llCoupon = llCoupon;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
        this.tvTxtParticipated = tvTxtParticipated;
    }

    // Getter
    @Nullable
    public AdventPrizeChanceFragmentViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Assign this only through setViewModel, which also registers an observer and requests a
     * rebind. Writing the field directly would skip both.
     */
    protected AdventPrizeChanceFragmentViewModel viewModel;

    @NonNull
    public static LotteryAdventFragmentPrizeChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LotteryAdventFragmentPrizeChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource id chooses which binding inflateInternal builds, and the cast relies
        // on that layout mapping to this class.
        return (LotteryAdventFragmentPrizeChanceBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.lottery_advent_fragment_prize_chance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LotteryAdventFragmentPrizeChanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LotteryAdventFragmentPrizeChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LotteryAdventFragmentPrizeChanceBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.lottery_advent_fragment_prize_chance, null, false, bindingComponent);
    }
    public static LotteryAdventFragmentPrizeChanceBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it does not inflate anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LotteryAdventFragmentPrizeChanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LotteryAdventFragmentPrizeChanceBinding)bind(bindingComponent, view, de.zennofen.app.R.layout.lottery_advent_fragment_prize_chance);
    }

    /**
     * A null model is allowed; the implementation then writes defaults (null text, resource 0, not
     * participated).
     */
    public abstract void setViewModel(@Nullable AdventPrizeChanceFragmentViewModel viewModel) ;
}
