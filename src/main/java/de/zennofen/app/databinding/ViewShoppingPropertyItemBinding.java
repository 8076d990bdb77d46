/*
 * Base type for the property item layout, holding its ConstraintLayout root, its divider and three
 * TextViews as public final fields. The constructor only stores the views it is handed. The static
 * bind and inflate overloads all resolve to bind or inflateInternal with
 * R.layout.view_shopping_property_item and cast the result to this type. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import de.zennofen.app.R;

public abstract class ViewShoppingPropertyItemBinding extends ViewDataBinding {

    protected ViewShoppingPropertyItemBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ConstraintLayout clRoot
            , MaterialDivider divider
            , TextView tvPropertyItem
            , TextView tvPropertyName
            , TextView tvPropertyValues

    ) {
        // The superclass is set up first, and the final fields are assigned only after it returns,
        // so they are still unset while the super constructor runs.
        super(_bindingComponent, _root, _localFieldCount);

        // data bindings
        this.clRoot = clRoot;
        this.divider = divider;
        this.tvPropertyItem = tvPropertyItem;
        this.tvPropertyName = tvPropertyName;
        this.tvPropertyValues = tvPropertyValues;
    }


    // element bindings
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final TextView tvPropertyItem;
    @NonNull
    public final TextView tvPropertyName;
    @NonNull
    public final TextView tvPropertyValues;

    // INFLATERS
    public static ViewShoppingPropertyItemBinding bind(@NonNull View _view) {
        // Attaches to a view already inflated from this layout rather than inflating a new tree.
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShoppingPropertyItemBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root
                , boolean _attachToRoot) {
        // With _attachToRoot false, _root only supplies layout params, and the caller must add the
        // returned view itself.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingPropertyItemBinding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        return (ViewShoppingPropertyItemBinding) bind(_bindingComponent, _view, R.layout.view_shopping_property_item);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingPropertyItemBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        return (ViewShoppingPropertyItemBinding) inflateInternal(_inflater, R.layout.view_shopping_property_item, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ViewShoppingPropertyItemBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShoppingPropertyItemBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the root view gets no layout params from a container and is not
        // attached to one.
        return (ViewShoppingPropertyItemBinding) inflateInternal(_inflater, R.layout.view_shopping_property_item, null, false, _bindingComponent);
    }
}
