/*
 * Base binding for the compose layout, exposing a ComposeView and a FrameLayout as final fields
 * and declaring no binding variables. The static inflate and bind overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). They then delegate to the component-taking
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_compose.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentComposeBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FrameLayout flFullscreenContainer;

    /**
     * The subclass passes the two views already found, in this parameter order, and each is stored
     * once in its final field.
     */
    protected FragmentComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView composeView, FrameLayout flFullscreenContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.flFullscreenContainer = flFullscreenContainer;
    }

    @NonNull
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compose, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compose, null, false, component);
    }

    public static FragmentComposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentComposeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for R.layout.fragment_compose.
        return (FragmentComposeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_compose);
    }
}
