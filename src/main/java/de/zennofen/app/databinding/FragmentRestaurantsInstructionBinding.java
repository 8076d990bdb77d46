/*
 * Typed binding for the restaurants instruction layout, holding a toolbar and five text views as
 * final fields, plus a bindable view model reference. The generated subclass supplies setViewModel
 * and passes the resolved views through the constructor. Callers obtain instances through the
 * inflate and bind overloads. Each overload ends in ViewDataBinding with the layout resource and
 * falls back to the default component when none is given.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.ui.restaurants.RestaurantsInstructionFragmentViewModel;

public abstract class FragmentRestaurantsInstructionBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBottomTxt;
    @NonNull
    public final TextView tvHdl;
    @NonNull
    public final TextView tvIncentiveHdl;
    @NonNull
    public final TextView tvIncentiveTxt;
    @NonNull
    public final TextView tvLongDescription;
    /**
     * Here the field is named mViewModel. getViewModel returns it, and it stays null until a
     * subclass sets it.
     */
    @Bindable
    protected RestaurantsInstructionFragmentViewModel mViewModel;
    /**
     * Views arrive in alphabetical order of the field names, and the subclass must cast its mapped
     * slots in this order.
     */
    protected FragmentRestaurantsInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar, TextView tvBottomTxt, TextView tvHdl
        , TextView tvIncentiveHdl, TextView tvIncentiveTxt, TextView tvLongDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvBottomTxt = tvBottomTxt;
        this.tvHdl = tvHdl;
        this.tvIncentiveHdl = tvIncentiveHdl;
        this.tvIncentiveTxt = tvIncentiveTxt;
        this.tvLongDescription = tvLongDescription;
    }
    /**
     * Left abstract, so the generated subclass decides whether a new model is observed and
     * triggers a rebind.
     */
    public abstract void setViewModel(@Nullable RestaurantsInstructionFragmentViewModel viewModel);
    @Nullable
    public RestaurantsInstructionFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentRestaurantsInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, for callers that need no custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRestaurantsInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view itself.
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_restaurants_instruction, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRestaurantsInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRestaurantsInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_restaurants_instruction, null, false, component);
    }
    public static FragmentRestaurantsInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRestaurantsInstructionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated restaurants instruction layout.
        return (FragmentRestaurantsInstructionBinding)bind(component, view, de.zennofen.app.R.layout.fragment_restaurants_instruction);
    }
}
