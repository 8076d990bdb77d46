/*
 * Holds the views of the fragment_shopping_shops layout as final fields: a toolbar, a sort row
 * with its MaterialButton, a suggestion block with a text view, a list with the app's own
 * RecyclerViewFastScroller, and two frame containers. Instances come from the static inflate
 * overloads or from bind. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_shopping_shops, and bind goes through ViewDataBinding.bind. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.views.viewutils.RecyclerViewFastScroller;

public abstract class FragmentShoppingShopsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnSort;

    @NonNull
    public final ConstraintLayout clSuggest;

    @NonNull
    public final RecyclerViewFastScroller fastScroller;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flFullscreenContainer;

    @NonNull
    public final LinearLayout llSort;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvShops;

    /**
     * Subclasses pass each view in parameter order. flContainer and flFullscreenContainer are both
     * FrameLayout, so swapping them compiles but binds the wrong container.
     */
    protected FragmentShoppingShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           MaterialButton btnSort, ConstraintLayout clSuggest, RecyclerViewFastScroller fastScroller,
                                           FrameLayout flContainer, FrameLayout flFullscreenContainer, LinearLayout llSort,
                                           RecyclerView rvData, Toolbar toolbar, TextView tvShops) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSort = btnSort;
        this.clSuggest = clSuggest;
        this.fastScroller = fastScroller;
        this.flContainer = flContainer;
        this.flFullscreenContainer = flFullscreenContainer;
        this.llSort = llSort;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvShops = tvShops;
    }

    @NonNull
    public static FragmentShoppingShopsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, this ends in a null root and attachToRoot false, returning a detached
        // tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingShopsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingShopsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // inflated tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_shops,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingShopsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_shops, null, false, component);
    }

    public static FragmentShoppingShopsBinding bind(@NonNull View view) {
        // The view passed in must come from fragment_shopping_shops, because that layout id is
        // used for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingShopsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding for the layout id, and the result is cast to this type.
        return (FragmentShoppingShopsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shopping_shops);
    }
}
