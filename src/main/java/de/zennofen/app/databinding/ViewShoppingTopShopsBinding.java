/*
 * Declares the binding type for the view_shopping_top_shops layout. It holds the headline
 * container, the root LinearLayout, the RecyclerView and two TextViews. Its static inflate and
 * bind methods return the concrete binding. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one, and those do the work.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares no layout variable, so its implementation only gives typed access to these views.
 */
public abstract class ViewShoppingTopShopsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeadline;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final TextView tvHeadline;
    @NonNull
    public final TextView tvShowAll;
    protected ViewShoppingTopShopsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeadline,
        LinearLayout llRoot, RecyclerView rvData, TextView tvHeadline, TextView tvShowAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeadline = clHeadline;
        this.llRoot = llRoot;
        this.rvData = rvData;
        this.tvHeadline = tvHeadline;
        this.tvShowAll = tvShowAll;
    }
    @NonNull
    public static ViewShoppingTopShopsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root may be null only when attachToRoot is false; with
        // attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShoppingTopShopsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_shopping_top_shops, root, attachToRoot, component);
    }
    @NonNull
    public static ViewShoppingTopShopsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShoppingTopShopsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false for attaching, so the layout is inflated detached.
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_shopping_top_shops, null, false, component);
    }
    public static ViewShoppingTopShopsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShoppingTopShopsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for this layout id, and the cast narrows
        // it to this type.
        return (ViewShoppingTopShopsBinding)ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.view_shopping_top_shops);
    }
}
