/*
 * Declares the typed view fields of the toolbar_webview layout and the DCWebViewFragmentViewModel
 * variable that the layout binds. The static factories inflate or bind that layout. The abstract
 * setViewModel is where a subclass registers the model and schedules a rebind, and getViewModel
 * returns the field that setter writes.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.web.DCWebViewFragmentViewModel;

public abstract class ToolbarWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Holds the last model passed to setViewModel; it is null until the first call, and
     * getViewModel returns it unchanged.
     */
    protected DCWebViewFragmentViewModel viewModel;

    /**
     * A subclass passes the three views in this order together with the number of observable slots
     * it registers.
     */
    protected ToolbarWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, LinearLayout llTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llTitle = llTitle;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable DCWebViewFragmentViewModel viewModel);

    @Nullable
    public DCWebViewFragmentViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is not
        // attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_webview, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_webview, root, attachToRoot, component);
    }

    public static ToolbarWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from toolbar_webview; for a view from
        // another layout the cast fails.
        return (ToolbarWebviewBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_webview);
    }
}
