/*
 * Declares the view holder for the online-shop suggest layout: five public views assigned once in
 * the constructor, plus static inflate and bind factories that create it from the layout resource
 * or from an existing view. It declares no variables; the concrete subclass decides which mapped
 * view goes into which field.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlineShopSuggestBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSuggest;
    @NonNull
    public final LinearLayout rlAutosuggest;
    @NonNull
    public final TextView tvOriginalResult;
    @NonNull
    public final TextView tvSuggest;
    @NonNull
    public final TextView tvSuggestBtn;
    protected ViewOnlineShopSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clSuggest
        , LinearLayout rlAutosuggest
        , TextView tvOriginalResult
        , TextView tvSuggest
        , TextView tvSuggestBtn
    ) {
        // _localFieldCount tells the base class how many observed fields to track; the subclass
        // passes the views in the order its own mapping produces.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSuggest = clSuggest;
        this.rlAutosuggest = rlAutosuggest;
        this.tvOriginalResult = tvOriginalResult;
        this.tvSuggest = tvSuggest;
        this.tvSuggestBtn = tvSuggestBtn;
    }
    @NonNull
    public static ViewOnlineShopSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; when attachToRoot is true the
        // inflated view is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOnlineShopSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewOnlineShopSuggestBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_online_shop_suggest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewOnlineShopSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params on the layout's top view are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOnlineShopSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewOnlineShopSuggestBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_online_shop_suggest, null, false, bindingComponent);
    }
    public static ViewOnlineShopSuggestBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOnlineShopSuggestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewOnlineShopSuggestBinding)bind(bindingComponent, view, de.zennofen.app.R.layout.view_online_shop_suggest);
    }
}
