/*
 * Gives typed, final references to the eight views of the coupon_button layout: a
 * ConstraintLayout, a ProgressBar, three TextView fields, two MaterialButton fields and an
 * ImageView, all set once in the constructor. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to overloads that pass R.layout.coupon_button
 * to ViewDataBinding. No binding variables are declared, so callers change these views directly.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class CouponButtonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clButton;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * These are three separate TextView fields. Nothing here switches between them, so callers set
     * their visibility and text.
     */
    @NonNull
    public final TextView tvButtonTextActivate;

    @NonNull
    public final TextView tvButtonTextActivated;

    @NonNull
    public final TextView tvButtonTextLoading;

    /**
     * vBackgroundGray and vBackgroundOrange are both MaterialButton, so swapping them in the
     * constructor call would still compile.
     */
    @NonNull
    public final MaterialButton vBackgroundGray;

    @NonNull
    public final MaterialButton vBackgroundOrange;

    @NonNull
    public final ImageView vCheckmark;

    /**
     * Parameters follow alphabetical field order. A subclass must pass each view in its exact
     * position.
     */
    protected CouponButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clButton, ProgressBar pbLoading, TextView tvButtonTextActivate,
            TextView tvButtonTextActivated, TextView tvButtonTextLoading,
            MaterialButton vBackgroundGray, MaterialButton vBackgroundOrange, ImageView vCheckmark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clButton = clButton;
        this.pbLoading = pbLoading;
        this.tvButtonTextActivate = tvButtonTextActivate;
        this.tvButtonTextActivated = tvButtonTextActivated;
        this.tvButtonTextLoading = tvButtonTextLoading;
        this.vBackgroundGray = vBackgroundGray;
        this.vBackgroundOrange = vBackgroundOrange;
        this.vCheckmark = vCheckmark;
    }

    @NonNull
    public static CouponButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no layout params from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CouponButtonBinding>inflateInternal(inflater, R.layout.coupon_button, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CouponButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CouponButtonBinding>inflateInternal(inflater, R.layout.coupon_button, root, attachToRoot, component);
    }

    public static CouponButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated coupon_button layout, since the library binds
        // by that layout id.
        return (CouponButtonBinding) ViewDataBinding.bind(component, view, R.layout.coupon_button);
    }
}
