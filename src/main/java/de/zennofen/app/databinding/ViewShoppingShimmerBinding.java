/*
 * Base type for the shopping shimmer layout, holding the root, two item ConstraintLayouts and two
 * nested ViewShoppingShimmerIncBinding objects for the included left and right blocks. Subclasses
 * locate and bind those views and hand them to the constructor, which stores them. The static bind
 * and inflate overloads all end in bind or inflateInternal with R.layout.view_shopping_shimmer and
 * cast the result. The ones without a component argument use DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewShoppingShimmerBinding extends ViewDataBinding {

    /**
     * The shimmer arguments are bindings for the included layouts, not views, so callers reach the
     * nested views through those bindings' own fields.
     */
    protected ViewShoppingShimmerBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ConstraintLayout clItemLeft
            , ConstraintLayout clItemRight
            , ConstraintLayout clRoot
            , ViewShoppingShimmerIncBinding shimmerLeft
            , ViewShoppingShimmerIncBinding shimmerRight

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // data bindings
        this.clItemLeft = clItemLeft;
        this.clItemRight = clItemRight;
        this.clRoot = clRoot;
        this.shimmerLeft =shimmerLeft;
        this.shimmerRight = shimmerRight;
    }


    // element bindings
    @NonNull
    public final ConstraintLayout clItemLeft;
    @NonNull
    public final ConstraintLayout clItemRight;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ViewShoppingShimmerIncBinding shimmerLeft;
    @NonNull
    public final ViewShoppingShimmerIncBinding shimmerRight;

    // INFLATERS
    public static ViewShoppingShimmerBinding bind(@NonNull View _view) {
        // Binds a view already inflated from this layout.
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShoppingShimmerBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root
                , boolean _attachToRoot) {
        // With _attachToRoot false, the caller must add the returned root to _root itself, and
        // _root still shapes its layout params.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingShimmerBinding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        return (ViewShoppingShimmerBinding) bind(_bindingComponent, _view, R.layout.view_shopping_shimmer);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingShimmerBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        return (ViewShoppingShimmerBinding) inflateInternal(_inflater, R.layout.view_shopping_shimmer, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ViewShoppingShimmerBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShoppingShimmerBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the root stays detached and receives no layout params from a
        // container.
        return (ViewShoppingShimmerBinding) inflateInternal(_inflater, R.layout.view_shopping_shimmer, null, false, _bindingComponent);
    }
}
