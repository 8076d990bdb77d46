/*
 * Declares the binding type for one variant row of the view_shopping_variants_item layout. It
 * exposes the value TextView and a line View and holds the bound ShoppingVariantsViewModel.
 * Setting the model is left to the implementation, which also observes it; getViewModel only
 * returns the last model stored. Static inflate and bind methods create or attach the binding, and
 * the overloads without a component argument supply DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewShoppingVariantsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFilterValue;
    @NonNull
    public final View vLine;
    /**
     * Written by setViewModel in the implementation; stays null until a model is set.
     */
    protected de.zennofen.app.ui.shopping.adapter.ShoppingVariantsViewModel viewModel;
    protected ViewShoppingVariantsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFilterValue,
        View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFilterValue = tvFilterValue;
        this.vLine = vLine;
    }
    /**
     * In ViewShoppingVariantsItemBindingImpl this registers the model for change callbacks, stores
     * it and queues a rebind; null clears the bound text and click listener.
     */
    public abstract void setViewModel(@Nullable de.zennofen.app.ui.shopping.adapter.ShoppingVariantsViewModel viewModel);
    @Nullable
    public de.zennofen.app.ui.shopping.adapter.ShoppingVariantsViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ViewShoppingVariantsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. As with LayoutInflater, root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShoppingVariantsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_shopping_variants_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewShoppingVariantsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShoppingVariantsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false for attaching, so the layout is created detached.
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_shopping_variants_item, null, false, component);
    }
    public static ViewShoppingVariantsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShoppingVariantsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast narrows the general binding that
        // ViewDataBinding.bind returns.
        return (ViewShoppingVariantsItemBinding)ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.view_shopping_variants_item);
    }
}
