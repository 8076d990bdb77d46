/*
 * Declares the binding for the lottery_puep_view_win_item layout. It holds one public, non-null
 * reference per view and a protected viewModel slot, and leaves setViewModel to a subclass that
 * also applies the values to those views. The static inflate methods create the layout and its
 * binding, and the bind methods wrap a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one, so
 * every path ends in inflateInternal or the inherited bind.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepWinItemViewModel;

public abstract class LotteryPuepViewWinItemBinding extends ViewDataBinding {

    protected PuepWinItemViewModel viewModel;
        @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWinItem;
    @NonNull
    public final android.widget.ImageButton ibArrow;
    @NonNull
    public final android.widget.ImageButton ibCopy;
    @NonNull
    public final de.zennofen.app.views.WrapContentDraweeView ivPrize;
    @NonNull
    public final android.widget.ImageView ivPrizeLocal;
    @NonNull
    public final android.widget.LinearLayout llChanceTxt;
    @NonNull
    public final android.widget.TextView tvHdl;
    @NonNull
    public final android.widget.TextView tvTxt;

    /**
     * Receives views that the subclass has already located. _localFieldCount tells the base class
     * how many observed-field slots to keep. The fields are final, so these references stay fixed
     * for the binding's life.
     */
    protected LotteryPuepViewWinItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout clWinItem
        , android.widget.ImageButton ibArrow
        , android.widget.ImageButton ibCopy
        , de.zennofen.app.views.WrapContentDraweeView ivPrize
        , android.widget.ImageView ivPrizeLocal
        , android.widget.LinearLayout llChanceTxt
        , android.widget.TextView tvHdl
        , android.widget.TextView tvTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clWinItem = clWinItem;
        this.ibArrow = ibArrow;
        this.ibCopy = ibCopy;
        this.ivPrize = ivPrize;
        this.ivPrizeLocal = ivPrizeLocal;
        this.llChanceTxt = llChanceTxt;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
    }

    public abstract void setViewModel(@Nullable PuepWinItemViewModel viewModel);

    @Nullable
    public PuepWinItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LotteryPuepViewWinItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With root null, it is
        // inflated without a parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LotteryPuepViewWinItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LotteryPuepViewWinItemBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, passing
        // the default component on.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LotteryPuepViewWinItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (LotteryPuepViewWinItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.lottery_puep_view_win_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LotteryPuepViewWinItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (LotteryPuepViewWinItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.lottery_puep_view_win_item, null, false, component);
    }
    @Deprecated
    public static LotteryPuepViewWinItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (LotteryPuepViewWinItemBinding)bind(component, view, de.zennofen.app.R.layout.lottery_puep_view_win_item);
    }
}
