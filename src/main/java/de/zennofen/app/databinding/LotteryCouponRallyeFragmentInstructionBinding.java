/*
 * Declares the binding type for the instruction screen. It keeps the toolbar, the terms text and
 * the prize pager as non-null fields, plus a bindable view model slot, and leaves storing the view
 * model to a concrete subclass. All of the static inflate and bind methods pass the instruction
 * layout id to the data binding library and cast the result to this type. Overloads without a
 * component argument pass the library's default component.
 */
package de.zennofen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeInstructionFragmentViewModel;
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager;

public abstract class LotteryCouponRallyeFragmentInstructionBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final DynamicHeightViewPager vpPrizes;
    /**
     * Bindable, so the view model gets a property id;
     * LotteryCouponRallyeFragmentInstructionBindingImpl accepts it in setVariable under id 293.
     */
    @Bindable
    protected CouponRallyeInstructionFragmentViewModel viewModel;

    /**
     * The subclass finds the views before calling; this constructor only stores them, so the
     * parameter order here must match the subclass's call.
     */
    protected LotteryCouponRallyeFragmentInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , TextView tvTerms
        , DynamicHeightViewPager vpPrizes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTerms = tvTerms;
        this.vpPrizes = vpPrizes;
    }
    /**
     * Each subclass decides whether setting the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeInstructionFragmentViewModel viewModel);
    @Nullable
    public de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeInstructionFragmentViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static LotteryCouponRallyeFragmentInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LotteryCouponRallyeFragmentInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LotteryCouponRallyeFragmentInstructionBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, de.zennofen.app.R.layout.lottery_coupon_rallye_fragment_instruction, root, attachToRoot, component);
    }
    @NonNull
    public static LotteryCouponRallyeFragmentInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LotteryCouponRallyeFragmentInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LotteryCouponRallyeFragmentInstructionBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, de.zennofen.app.R.layout.lottery_coupon_rallye_fragment_instruction, null, false, component);
    }
    /**
     * Creates a binding for a view that was already inflated from the instruction layout, instead
     * of inflating a new one.
     */
    public static LotteryCouponRallyeFragmentInstructionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LotteryCouponRallyeFragmentInstructionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LotteryCouponRallyeFragmentInstructionBinding)bind(component, view, de.zennofen.app.R.layout.lottery_coupon_rallye_fragment_instruction);
    }
}
