/*
 * Gives typed access to the views of the view_advent_over layout, which declares no variables, and
 * creates instances by inflating that layout or by binding a view already inflated from it. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads, which call inflateInternal or bind with R.layout.view_advent_over.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewAdventOverBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnGameWorld;
    @NonNull
    public final ConstraintLayout clBottom;
    /**
     * clContainer receives slot 0 of the bindings array, which is the layout's root view, not a
     * child of it.
     */
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout clScrollContent;
    @NonNull
    public final ImageView ivWinni;
    @NonNull
    public final TextView tvGameWorld;
    @NonNull
    public final TextView tvHdl;
    @NonNull
    public final TextView tvInfo;
    /**
     * vTermsBg and vTermsGradient are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View vTermsBg;
    @NonNull
    public final View vTermsGradient;

    /**
     * Views arrive in field order; the three ConstraintLayout parameters and the three TextView
     * parameters are adjacent, so a reordered call would still compile while binding the wrong
     * views.
     */
    protected ViewAdventOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnGameWorld, ConstraintLayout clBottom, ConstraintLayout clContainer,
            ConstraintLayout clScrollContent, ImageView ivWinni, TextView tvGameWorld, TextView tvHdl,
            TextView tvInfo, View vTermsBg, View vTermsGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGameWorld = btnGameWorld;
        this.clBottom = clBottom;
        this.clContainer = clContainer;
        this.clScrollContent = clScrollContent;
        this.ivWinni = ivWinni;
        this.tvGameWorld = tvGameWorld;
        this.tvHdl = tvHdl;
        this.tvInfo = tvInfo;
        this.vTermsBg = vTermsBg;
        this.vTermsGradient = vTermsGradient;
    }

    @NonNull
    public static ViewAdventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAdventOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAdventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_advent_over, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewAdventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; the returned binding still
        // refers to the layout's own root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_advent_over, root, attachToRoot, component);
    }

    public static ViewAdventOverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAdventOverBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from view_advent_over yields this binding; for any other view the
        // cast fails.
        return (ViewAdventOverBinding) ViewDataBinding.bind(component, view, R.layout.view_advent_over);
    }
}
