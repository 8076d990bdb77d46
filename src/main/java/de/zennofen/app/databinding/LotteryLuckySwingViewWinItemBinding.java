/*
 * Declares the typed view holder for one win item in lucky swing. It exposes an offer button, a
 * layout guideline, a prize image, a headline and a text, and it has a bindable slot for
 * LuckySwingWinItemViewModel. A subclass must implement setViewModel; getViewModel only returns
 * whatever that subclass stored. Instances come from the inflate overloads or from bind on an
 * existing view, and the short forms pass the default binding component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingWinItemViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryLuckySwingViewWinItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnGoToOffer;
    @NonNull
    public final Guideline guideline20;
    @NonNull
    public final WrapContentDraweeView ivPrize;
    /**
     * Written only through a subclass's setViewModel; null until a model is set.
     */
    @Bindable
    protected LuckySwingWinItemViewModel mViewModel;
    @NonNull
    public final TextView tvHdl;
    @NonNull
    public final TextView tvTxt;

    /**
     * Subclasses decide how the model is stored and observed and when views are refreshed; null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable LuckySwingWinItemViewModel luckySwingWinItemViewModel);

    /**
     * _localFieldCount is the number of observables the subclass may register; the views arrive
     * already resolved from the hierarchy.
     */
    protected LotteryLuckySwingViewWinItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnGoToOffer, Guideline guideline20, WrapContentDraweeView ivPrize, TextView tvHdl, TextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoToOffer = btnGoToOffer;
        this.guideline20 = guideline20;
        this.ivPrize = ivPrize;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
    }

    /**
     * Returns the field as stored, with no copy and no fallback, so it may be null.
     */
    @Nullable
    public LuckySwingWinItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * With attachToRoot true, the inflated item is added to root; when it is used in a list, false
     * is the usual choice.
     */
    @NonNull
    public static LotteryLuckySwingViewWinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root element's layout parameters are not resolved against
     * a container.
     */
    @NonNull
    public static LotteryLuckySwingViewWinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LotteryLuckySwingViewWinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates lottery_lucky_swing_view_win_item with the given component and narrows the
        // returned binding to this type.
        return (LotteryLuckySwingViewWinItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_lucky_swing_view_win_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LotteryLuckySwingViewWinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LotteryLuckySwingViewWinItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_lucky_swing_view_win_item, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static LotteryLuckySwingViewWinItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LotteryLuckySwingViewWinItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to build for the given view.
        return (LotteryLuckySwingViewWinItemBinding) ViewDataBinding.bind(component, view, R.layout.lottery_lucky_swing_view_win_item);
    }
}
