/*
 * Exposes the views of the fragment_shopping_product_property layout, a list and a toolbar, as
 * final fields. Instances come either from inflating that layout or from binding a view already
 * inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and each bind overload ends in ViewDataBinding.bind. The data binding library
 * therefore picks the concrete subclass that fills the fields.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class FragmentShoppingProductPropertyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only subclasses call this. They pass the views already found in the layout, and each field
     * is set once here and never reassigned.
     */
    protected FragmentShoppingProductPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     RecyclerView rvData, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentShoppingProductPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so this resolves to the two-argument overload with a null root and
        // attachToRoot false, and the inflated tree stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingProductPropertyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingProductPropertyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // inflated tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_product_property,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingProductPropertyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_product_property, null, false,
                component);
    }

    public static FragmentShoppingProductPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingProductPropertyBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The library returns a binding for the given layout id, and the result is cast to this
        // type.
        return (FragmentShoppingProductPropertyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shopping_product_property);
    }
}
