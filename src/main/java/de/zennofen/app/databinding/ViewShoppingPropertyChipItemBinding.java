/*
 * Base type for the property chip item layout, holding its two LinearLayouts and its label
 * TextView as final public fields and offering static bind and inflate entry points. Every entry
 * point ends in bind or inflateInternal with R.layout.view_shopping_property_chip_item and casts
 * the result to this type. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewShoppingPropertyChipItemBinding extends ViewDataBinding {

    // element bindings
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llRootFilter;
    @NonNull
    public final TextView tvLabel;

    /**
     * The view arguments arrive already located and cast by a subclass; _localFieldCount tells the
     * superclass how many observables it tracks.
     */
    protected ViewShoppingPropertyChipItemBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , LinearLayout llRoot
            , LinearLayout llRootFilter
            , TextView tvLabel

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // value bindings
        this.llRoot = llRoot;
        this.llRootFilter =llRootFilter;
        this.tvLabel = tvLabel;

    }

    // INFLATERS
    public static ViewShoppingPropertyChipItemBinding bind(@NonNull View _view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShoppingPropertyChipItemBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root
                , boolean _attachToRoot) {
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingPropertyChipItemBinding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        return (ViewShoppingPropertyChipItemBinding) bind(_bindingComponent, _view, R.layout.view_shopping_property_chip_item);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingPropertyChipItemBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // _attachToRoot decides whether the inflated view is added to _root; when it is not
        // attached, _root still supplies the layout params.
        return (ViewShoppingPropertyChipItemBinding) inflateInternal(_inflater, R.layout.view_shopping_property_chip_item, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ViewShoppingPropertyChipItemBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShoppingPropertyChipItemBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new root is neither added to a
        // group nor given a parent's layout params.
        return (ViewShoppingPropertyChipItemBinding) inflateInternal(_inflater, R.layout.view_shopping_property_chip_item, null, false, _bindingComponent);
    }
}
