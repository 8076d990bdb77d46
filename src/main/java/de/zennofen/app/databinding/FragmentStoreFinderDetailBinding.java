/*
 * Binds the fragment_store_finder_detail layout, whose content is an included view_store layout
 * exposed as a nested ViewStoreBinding, together with a StoreViewModel variable. The static
 * factories inflate the layout or wrap an existing view, delegating to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The subclass
 * implements setViewModel and stores the value in mViewModel, which getViewModel reads back.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel;

public abstract class FragmentStoreFinderDetailBinding extends ViewDataBinding {
    /**
     * The nested binding of the included layout, so its views are reached through viewStore rather
     * than through direct fields here.
     */
    @NonNull
    public final ViewStoreBinding viewStore;

    /**
     * Written by the subclass's setViewModel. It stays null until a model is set, or after null is
     * set.
     */
    protected StoreViewModel mViewModel;

    protected FragmentStoreFinderDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewStoreBinding viewStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStore = viewStore;
    }

    @NonNull
    public static FragmentStoreFinderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreFinderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentStoreFinderDetailBinding>inflateInternal(inflater, R.layout.fragment_store_finder_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoreFinderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreFinderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, so the caller must attach the root view.
        return ViewDataBinding.<FragmentStoreFinderDetailBinding>inflateInternal(inflater, R.layout.fragment_store_finder_detail, null, false, component);
    }

    public static FragmentStoreFinderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoreFinderDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentStoreFinderDetailBinding)bind(component, view, R.layout.fragment_store_finder_detail);
    }

    /**
     * Implementations must update mViewModel and schedule a rebind so the included layout receives
     * the new model.
     */
    public abstract void setViewModel(@Nullable StoreViewModel viewModel);

    @Nullable
    public StoreViewModel getViewModel() {
        // Returns the last model stored by setViewModel, or null.
        return mViewModel;
    }
}
