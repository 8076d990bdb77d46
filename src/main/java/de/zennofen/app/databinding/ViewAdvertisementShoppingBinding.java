/*
 * Abstract binding for the view_advertisement_shopping layout, holding its image view and a
 * BannerViewModel variable that a subclass applies through setViewModel. Every static factory
 * reaches one of the deprecated overloads, which call the library's inflateInternal or bind with
 * this layout's resource id. The shorter overloads pass DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewAdvertisementShoppingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView adImageView;
    /**
     * Holds the view model last given to setViewModel; getViewModel returns it, and it is null
     * until one is set.
     */
    protected de.zennofen.app.ui.coupons.viewmodel.BannerViewModel mViewModel;
    protected ViewAdvertisementShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView adImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImageView = adImageView;
    }
    /**
     * Subclasses store the view model and schedule the views to update from it.
     */
    public abstract void setViewModel(@Nullable de.zennofen.app.ui.coupons.viewmodel.BannerViewModel viewModel);
    @Nullable
    public de.zennofen.app.ui.coupons.viewmodel.BannerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewAdvertisementShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAdvertisementShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewAdvertisementShoppingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAdvertisementShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view is not added to root; root only provides its layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ViewAdvertisementShoppingBinding>inflateInternal(inflater, de.zennofen.app.R.layout.view_advertisement_shopping, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewAdvertisementShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without any parent, so no container layout parameters are applied to the root
        // view.
        return androidx.databinding.ViewDataBinding.<ViewAdvertisementShoppingBinding>inflateInternal(inflater, de.zennofen.app.R.layout.view_advertisement_shopping, null, false, component);
    }
    @Deprecated
    public static ViewAdvertisementShoppingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that already exists; the cast assumes it was inflated from
        // view_advertisement_shopping.
        return (ViewAdvertisementShoppingBinding)bind(component, view, de.zennofen.app.R.layout.view_advertisement_shopping);
    }
}
