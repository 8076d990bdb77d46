/*
 * Exposes the six views of the fragment_deeplink_guest_mode_fallback layout, two MaterialButton
 * instances, three images and a text view, as typed fields, and supplies the inflate and bind
 * entry points. Overloads without a component insert DataBindingUtil's default and forward to the
 * deprecated overload that takes one. Each path names the same layout resource when it calls
 * ViewDataBinding. The fields are final and set once by the constructor, which a subclass calls
 * after locating the views.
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

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentDeeplinkGuestModeFallbackBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnLogin;
    @NonNull
    public final MaterialButton btnRegister;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFallback;
    @NonNull
    public final ImageView ivHdl;
    @NonNull
    public final TextView tvTxt;

    /**
     * Arguments must follow the field order, buttons first; the subclass reorders its lookup slots
     * to match, so slot 6 becomes btnLogin.
     */
    protected FragmentDeeplinkGuestModeFallbackBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnLogin, MaterialButton btnRegister, ImageView ivClose, ImageView ivFallback, ImageView ivHdl, TextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.ivClose = ivClose;
        this.ivFallback = ivFallback;
        this.ivHdl = ivHdl;
        this.tvTxt = tvTxt;
    }

    @NonNull
    public static FragmentDeeplinkGuestModeFallbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeeplinkGuestModeFallbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the returned root view is detached, and the caller places
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deeplink_guest_mode_fallback, null, false, component);
    }

    @NonNull
    public static FragmentDeeplinkGuestModeFallbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeeplinkGuestModeFallbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deeplink_guest_mode_fallback, root, attachToRoot, component);
    }

    public static FragmentDeeplinkGuestModeFallbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeeplinkGuestModeFallbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds or finds the binding for an existing view tree by this layout's id, then casts it
        // to this type.
        return (FragmentDeeplinkGuestModeFallbackBinding) ViewDataBinding.bind(component, view, R.layout.fragment_deeplink_guest_mode_fallback);
    }
}
