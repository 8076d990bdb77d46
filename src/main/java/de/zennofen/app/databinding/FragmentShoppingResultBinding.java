/*
 * Holds the views of the fragment_shopping_result layout as final fields: a toolbar, two lists, an
 * empty-state group with its image and text, and two frame containers. Instances come from the
 * static inflate overloads or from bind. Every inflate overload passes
 * R.layout.fragment_shopping_result to ViewDataBinding.inflateInternal, and bind wraps an existing
 * view through ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class FragmentShoppingResultBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyData;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flFullscreenContainer;

    @NonNull
    public final ImageView ivShopsEmpty;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Subclasses supply the views in parameter order. Two FrameLayouts and two RecyclerViews share
     * a type, so swapping flContainer with flFullscreenContainer, or rvData with rvFilter, still
     * compiles but wires the wrong view to the field.
     */
    protected FragmentShoppingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout emptyData, FrameLayout flContainer, FrameLayout flFullscreenContainer,
                                            ImageView ivShopsEmpty, RecyclerView rvData, RecyclerView rvFilter, Toolbar toolbar,
                                            TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyData = emptyData;
        this.flContainer = flContainer;
        this.flFullscreenContainer = flFullscreenContainer;
        this.ivShopsEmpty = ivShopsEmpty;
        this.rvData = rvData;
        this.rvFilter = rvFilter;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentShoppingResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, this resolves to a null root and attachToRoot false, so the caller gets
        // a detached tree to attach itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingResultBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingResultBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // inflated tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_result,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingResultBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_result, null, false,
                component);
    }

    public static FragmentShoppingResultBinding bind(@NonNull View view) {
        // The view passed in must come from fragment_shopping_result, because the library looks up
        // the binding by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingResultBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The library returns a binding for the layout id, and the result is cast to this type.
        return (FragmentShoppingResultBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shopping_result);
    }
}
