/*
 * Typed binding for the lottery_bingo_view_win_item layout, exposing the offer button, a
 * guideline, the prize image and two text views. Its single variable is a BingoWinItemViewModel.
 * The subclass observes that model, so its change notifications update the views as well as
 * setViewModel calls do. The inflate and bind methods are the entry points: the deprecated
 * overloads take an explicit binding component and the others pass the default one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_bingo.ui.BingoWinItemViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryBingoViewWinItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnGoToOffer;
    /**
     * Kept only as a reference; no expression in the layout writes to it.
     */
    @NonNull
    public final Guideline guideline20;
    @NonNull
    public final WrapContentDraweeView ivPrize;
    @NonNull
    public final TextView tvHdl;
    @NonNull
    public final TextView tvTxt;
    /**
     * Last model passed to setViewModel, possibly null; getViewModel returns it unchanged.
     */
    protected BingoWinItemViewModel mViewModel;

    /**
     * Fields are final and assigned once here, from views the subclass takes out of the mapped
     * array.
     */
    protected LotteryBingoViewWinItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnGoToOffer, Guideline guideline20, WrapContentDraweeView ivPrize
        , TextView tvHdl, TextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoToOffer = btnGoToOffer;
        this.guideline20 = guideline20;
        this.ivPrize = ivPrize;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
    }
    public abstract void setViewModel(@Nullable BingoWinItemViewModel viewModel);
    @Nullable
    public BingoWinItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * When attachToRoot is true, the inflated view is added to root as well as returned inside the
     * binding.
     */
    @NonNull
    public static LotteryBingoViewWinItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LotteryBingoViewWinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LotteryBingoViewWinItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the view is created detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_bingo_view_win_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LotteryBingoViewWinItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_bingo_view_win_item, root, attachToRoot, component);
    }
    /**
     * Binds to an existing view that was inflated from this same layout.
     */
    public static LotteryBingoViewWinItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LotteryBingoViewWinItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LotteryBingoViewWinItemBinding)ViewDataBinding.bind(component, view, R.layout.lottery_bingo_view_win_item);
    }
}
