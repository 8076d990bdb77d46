/*
 * Holds the views of the fragment_shopping_top_shops layout as final fields: a toolbar area with a
 * search field and its clear button, two lists with a fast scroller, an empty-state group, and two
 * frame containers. Instances come from the static inflate overloads or from bind. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_shopping_top_shops, and
 * each bind overload ends in ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.views.viewutils.RecyclerViewFastScroller;

public abstract class FragmentShoppingTopShopsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyData;

    @NonNull
    public final RecyclerViewFastScroller fastScroller;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flFullscreenContainer;

    @NonNull
    public final ImageButton ibClearLocationText;

    @NonNull
    public final ImageView ivShopsEmpty;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Unlike a plain TextView, this AutoCompleteTextView can show a dropdown of suggestions while
     * the user types.
     */
    @NonNull
    public final AutoCompleteTextView tvSearch;

    /**
     * Subclasses pass the thirteen views in parameter order. Two FrameLayouts and two
     * RecyclerViews share a type, so swapping flContainer with flFullscreenContainer, or rvData
     * with rvFilter, compiles but attaches the wrong view to the field.
     */
    protected FragmentShoppingTopShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout emptyData, RecyclerViewFastScroller fastScroller, FrameLayout flContainer,
                                              FrameLayout flFullscreenContainer, ImageButton ibClearLocationText, ImageView ivShopsEmpty,
                                              LinearLayout llToolbar, RelativeLayout rlSearch, RecyclerView rvData, RecyclerView rvFilter,
                                              Toolbar toolbar, TextView tvEmpty, AutoCompleteTextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyData = emptyData;
        this.fastScroller = fastScroller;
        this.flContainer = flContainer;
        this.flFullscreenContainer = flFullscreenContainer;
        this.ibClearLocationText = ibClearLocationText;
        this.ivShopsEmpty = ivShopsEmpty;
        this.llToolbar = llToolbar;
        this.rlSearch = rlSearch;
        this.rvData = rvData;
        this.rvFilter = rvFilter;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static FragmentShoppingTopShopsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so this ends in a null root and attachToRoot false, and the caller
        // must attach the returned tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingTopShopsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingTopShopsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this call or the one below with the same layout id, so all of
        // them produce the same binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_top_shops,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingTopShopsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_top_shops, null, false,
                component);
    }

    public static FragmentShoppingTopShopsBinding bind(@NonNull View view) {
        // The view passed in must come from fragment_shopping_top_shops, because the lookup uses
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingTopShopsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding for the layout id, and the result is cast to this type.
        return (FragmentShoppingTopShopsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shopping_top_shops);
    }
}
