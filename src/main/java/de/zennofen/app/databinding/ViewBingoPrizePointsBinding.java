/*
 * Declares the typed handle for the bingo prize points layout, exposing its image view and outer
 * LinearLayout as final fields. Callers get an instance either by inflating the layout through one
 * of the static inflate overloads or by wrapping an existing view with bind. The overloads without
 * a binding component pass DataBindingUtil's default component to the deprecated forms, and each
 * path casts the library's result to this type. A concrete subclass fills the fields through the
 * protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewBingoPrizePointsBinding extends ViewDataBinding {

    @NonNull public final de.zennofen.app.views.WrapContentDraweeView ivPrize;
    @NonNull public final android.widget.LinearLayout llPrize;

    protected ViewBingoPrizePointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.zennofen.app.views.WrapContentDraweeView ivPrize
        , android.widget.LinearLayout llPrize
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrize = ivPrize;
        this.llPrize = llPrize;
    }
    @NonNull
    public static ViewBingoPrizePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBingoPrizePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout params for the new view.
        return (ViewBingoPrizePointsBinding) inflateInternal(inflater, R.layout.view_bingo_prize_points, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBingoPrizePointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBingoPrizePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so no parent layout params are applied and the caller must add the
        // returned root to a container itself.
        return (ViewBingoPrizePointsBinding) inflateInternal(inflater, R.layout.view_bingo_prize_points, null, false, bindingComponent);
    }
    public static ViewBingoPrizePointsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBingoPrizePointsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed on view_bingo_prize_points, so the cast holds only when the view
        // passed in is the root of that layout.
        return (ViewBingoPrizePointsBinding)bind(bindingComponent, view, R.layout.view_bingo_prize_points);
    }
}
