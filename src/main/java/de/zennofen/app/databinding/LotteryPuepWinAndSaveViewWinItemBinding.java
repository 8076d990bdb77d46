/*
 * Declares the binding for the lottery_puep_win_and_save_view_win_item layout, exposing each view
 * as a public final field next to a protected viewModel slot. setViewModel stays abstract, so the
 * subclass decides how the model reaches the views. The static inflate methods create the layout
 * and wrap it in this type, and bind wraps a view that already exists. The overloads that take no
 * component argument supply DataBindingUtil's default component and delegate, so inflateInternal
 * or the inherited bind does the actual work.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepWinItemViewModel;

public abstract class LotteryPuepWinAndSaveViewWinItemBinding extends ViewDataBinding {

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
     * The subclass finds the views and hands them in. _localFieldCount sets how many
     * observed-field slots the base class tracks. Because the view fields are final, they cannot
     * be repointed after construction.
     */
    protected LotteryPuepWinAndSaveViewWinItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // Holds whatever setViewModel last stored, or null if it was never called.
        return viewModel;
    }

    @NonNull
    public static LotteryPuepWinAndSaveViewWinItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true makes the inflated layout a child of root. A null root inflates it
        // with no parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LotteryPuepWinAndSaveViewWinItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LotteryPuepWinAndSaveViewWinItemBinding bind(@NonNull android.view.View view) {
        // Does not inflate anything: it wraps a view built from this layout and hands on the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LotteryPuepWinAndSaveViewWinItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (LotteryPuepWinAndSaveViewWinItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.lottery_puep_win_and_save_view_win_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LotteryPuepWinAndSaveViewWinItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (LotteryPuepWinAndSaveViewWinItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.lottery_puep_win_and_save_view_win_item, null, false, component);
    }
    @Deprecated
    public static LotteryPuepWinAndSaveViewWinItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (LotteryPuepWinAndSaveViewWinItemBinding)bind(component, view, de.zennofen.app.R.layout.lottery_puep_win_and_save_view_win_item);
    }
}
