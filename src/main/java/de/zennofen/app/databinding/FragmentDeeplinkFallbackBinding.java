/*
 * Exposes the five views of the fragment_deeplink_fallback layout, three images and two text
 * views, as typed fields, and offers inflate and bind entry points that produce an instance.
 * Overloads without a component fill in DataBindingUtil's default and forward to the overload that
 * takes one, which is marked deprecated. Inflating and binding both pass the same layout resource
 * to ViewDataBinding. The fields are final and assigned once by the constructor, which subclasses
 * call with views they have already looked up.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentDeeplinkFallbackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBtnPlaystore;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFallback;
    @NonNull
    public final TextView tvHdl;
    @NonNull
    public final TextView tvTxt;

    /**
     * The views arrive in the order of the fields; the subclass passes 0 for _localFieldCount,
     * since nothing here is observed.
     */
    protected FragmentDeeplinkFallbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBtnPlaystore, ImageView ivClose, ImageView ivFallback, TextView tvHdl, TextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBtnPlaystore = ivBtnPlaystore;
        this.ivClose = ivClose;
        this.ivFallback = ivFallback;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
    }

    @NonNull
    public static FragmentDeeplinkFallbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeeplinkFallbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deeplink_fallback, null, false, component);
    }

    @NonNull
    public static FragmentDeeplinkFallbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeeplinkFallbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only supplies layout parameters and
        // the caller adds the view; with true, the inflated tree is attached to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deeplink_fallback, root, attachToRoot, component);
    }

    public static FragmentDeeplinkFallbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeeplinkFallbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDeeplinkFallbackBinding) ViewDataBinding.bind(component, view, R.layout.fragment_deeplink_fallback);
    }
}
