/*
 * Declares the four views of the map cluster marker layout and the factory methods that inflate or
 * bind view_store_cluster through the data binding runtime. It declares no variable accessors, so
 * the public view fields are the only way to reach its views.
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

public abstract class ViewStoreClusterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivMarker;

    @NonNull
    public final ImageView ivMarkerBackground;

    @NonNull
    public final TextView tvBadge;

    /**
     * The fields are final and assigned once here, from views the runtime found in the inflated
     * layout.
     */
    protected ViewStoreClusterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, ImageView ivMarker, ImageView ivMarkerBackground,
            TextView tvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivMarker = ivMarker;
        this.ivMarkerBackground = ivMarkerBackground;
        this.tvBadge = tvBadge;
    }

    @NonNull
    public static ViewStoreClusterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default and hand off to the
        // deprecated versions.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewStoreClusterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ViewStoreClusterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the concrete binding for view_store_cluster and casts it; the cast holds only
        // for that layout.
        return (ViewStoreClusterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_store_cluster, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewStoreClusterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and a false attach flag, so the caller adds the root view itself if
        // needed.
        return (ViewStoreClusterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_store_cluster, null, false, component);
    }

    public static ViewStoreClusterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStoreClusterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view_store_cluster hierarchy without inflating.
        return (ViewStoreClusterBinding) ViewDataBinding.bind(component, view, R.layout.view_store_cluster);
    }
}
