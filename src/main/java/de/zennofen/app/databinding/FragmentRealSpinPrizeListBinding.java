/*
 * Typed binding for the prize list layout, holding a toolbar, two radio buttons and a RecyclerView
 * as final fields, plus a bindable view model whose setter the generated subclass supplies. Every
 * inflate and bind overload ends in ViewDataBinding with this layout resource. The overloads that
 * take no component use DataBindingUtil's default one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinPrizeListFragmentViewModel;

public abstract class FragmentRealSpinPrizeListBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton btnGameCodes;
    @NonNull
    public final RadioButton btnLuckyCodes;
    @NonNull
    public final RecyclerView rvPrizes;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected RealSpinPrizeListFragmentViewModel viewModel;
    /**
     * _localFieldCount tells the base class how many observable slots to track. The view
     * references arrive already resolved from the inflated layout.
     */
    protected FragmentRealSpinPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton btnGameCodes, RadioButton btnLuckyCodes, RecyclerView rvPrizes
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGameCodes = btnGameCodes;
        this.btnLuckyCodes = btnLuckyCodes;
        this.rvPrizes = rvPrizes;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable RealSpinPrizeListFragmentViewModel viewModel);
    @Nullable
    public RealSpinPrizeListFragmentViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static FragmentRealSpinPrizeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRealSpinPrizeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Standard LayoutInflater rules apply: with attachToRoot false, root only supplies layout
        // parameters and the caller must add the returned root view; with true it is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_real_spin_prize_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRealSpinPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRealSpinPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_real_spin_prize_list, null, false, component);
    }
    public static FragmentRealSpinPrizeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRealSpinPrizeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated prize list layout.
        return (FragmentRealSpinPrizeListBinding)bind(component, view, de.zennofen.app.R.layout.fragment_real_spin_prize_list);
    }
}
