/*
 * Declares the holder for the section-header layout: one TextView and a reference to a section
 * header view model, with a getter here and the setter left to the subclass. Static factories
 * inflate the layout or wrap an existing view, using the default binding component unless one is
 * passed in.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsSectionHeaderViewModel;

public abstract class ViewOnlineShopsSectionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSectionHeader;
    /**
     * Written by the subclass's setViewModel; it stays null until a view model is set.
     */
    protected OnlineShopsSectionHeaderViewModel mViewModel;
    protected ViewOnlineShopsSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSectionHeader
    ) {
        // _localFieldCount sets how many observed fields the base class tracks for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSectionHeader = tvSectionHeader;
    }
    @Nullable
    public OnlineShopsSectionHeaderViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implemented by the subclass; null is an accepted value.
     */
    public abstract void setViewModel(@Nullable OnlineShopsSectionHeaderViewModel viewModel);
    @NonNull
    public static ViewOnlineShopsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOnlineShopsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewOnlineShopsSectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_online_shops_section_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewOnlineShopsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params on the layout's top view are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOnlineShopsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewOnlineShopsSectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_online_shops_section_header, null, false, bindingComponent);
    }
    public static ViewOnlineShopsSectionHeaderBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOnlineShopsSectionHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewOnlineShopsSectionHeaderBinding)bind(bindingComponent, view, de.zennofen.app.R.layout.view_online_shops_section_header);
    }
}
