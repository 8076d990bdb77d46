/*
 * Gives typed access to the fragment_store_finder_list layout: two FrameLayouts and a
 * RecyclerView, plus a StoreFinderListFragmentViewModel variable. Static factories inflate the
 * layout or wrap an existing view. Overloads without a component pass the default component to
 * deprecated ones that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id. A subclass fills the view fields through the protected constructor and implements
 * setViewModel, whose stored value getViewModel returns.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.ui.storefinder.StoreFinderListFragmentViewModel;

public abstract class FragmentStoreFinderListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RecyclerView rvStoreList;

    /**
     * A FrameLayout of its own, separate from flContainer, so the two must not be used
     * interchangeably.
     */
    @NonNull
    public final FrameLayout storeFinderList;

    /**
     * Held for getViewModel and set only through the subclass's setViewModel; it is null until
     * then.
     */
    protected StoreFinderListFragmentViewModel mViewModel;

    /**
     * The view arguments must arrive in the order the parameters declare, since each goes straight
     * into its field.
     */
    protected FragmentStoreFinderListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flContainer, RecyclerView rvStoreList,
            FrameLayout storeFinderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.rvStoreList = rvStoreList;
        this.storeFinderList = storeFinderList;
    }

    @NonNull
    public static FragmentStoreFinderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreFinderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the new root view.
        return ViewDataBinding.<FragmentStoreFinderListBinding>inflateInternal(inflater, R.layout.fragment_store_finder_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoreFinderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreFinderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result is detached, so the caller adds its root to a container.
        return ViewDataBinding.<FragmentStoreFinderListBinding>inflateInternal(inflater, R.layout.fragment_store_finder_list, null, false, component);
    }

    public static FragmentStoreFinderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoreFinderListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentStoreFinderListBinding)bind(component, view, R.layout.fragment_store_finder_list);
    }

    /**
     * Implementations are expected to store the model in mViewModel so getViewModel sees it.
     */
    public abstract void setViewModel(@Nullable StoreFinderListFragmentViewModel viewModel);

    @Nullable
    public StoreFinderListFragmentViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }
}
