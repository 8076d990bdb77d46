/*
 * Base type for the result toggle layout, exposing two RadioButtons, their RadioGroup and the
 * LinearLayout root as public final fields. Subclasses find and cast the views and pass them to
 * the constructor, which stores them only after the superclass is set up. The static bind and
 * inflate overloads all end in bind or inflateInternal with R.layout.view_shopping_result_toggle
 * and cast the result. Those without a component argument use DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewShoppingResultToggleBinding extends ViewDataBinding {

    // element bindings
    @NonNull
    public final RadioButton btnToggleProducts;
    @NonNull
    public final RadioButton btnToggleShops;
    @NonNull
    public final RadioGroup llFilterButtons;
    @NonNull
    public final LinearLayout llRoot;

    /**
     * _localFieldCount is forwarded untouched; it sets how many observable slots the superclass
     * reserves.
     */
    protected ViewShoppingResultToggleBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , RadioButton btnToggleProducts
            , RadioButton btnToggleShops
            , RadioGroup llFilterButtons
            , LinearLayout llRoot

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // data bindings
        this.btnToggleProducts =btnToggleProducts;
        this.btnToggleShops = btnToggleShops;
        this.llFilterButtons = llFilterButtons;
        this.llRoot = llRoot;

    }

    // INFLATERS
    public static ViewShoppingResultToggleBinding bind(@NonNull View _view) {
        // Binds an existing view from this layout rather than inflating a new tree.
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShoppingResultToggleBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root
                , boolean _attachToRoot) {
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingResultToggleBinding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        return (ViewShoppingResultToggleBinding) bind(_bindingComponent, _view, R.layout.view_shopping_result_toggle);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingResultToggleBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        return (ViewShoppingResultToggleBinding) inflateInternal(_inflater, R.layout.view_shopping_result_toggle, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ViewShoppingResultToggleBinding inflate(@NonNull LayoutInflater _inflater) {
        // Shortcut that inflates without a parent, through the overload below.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShoppingResultToggleBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Passing null and false means the root gets no parent layout params and stays detached.
        return (ViewShoppingResultToggleBinding) inflateInternal(_inflater, R.layout.view_shopping_result_toggle, null, false, _bindingComponent);
    }
}
