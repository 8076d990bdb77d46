/*
 * Abstract binding for the view_advertisement_page layout, holding its prize image view and a
 * Banner variable that a subclass applies through setBanner. Each static factory ends in one of
 * the deprecated overloads, which call the library's inflateInternal or bind with this layout's
 * resource id. The shorter overloads pass DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewAdvertisementPageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final de.zennofen.app.views.WrapContentDraweeView dvPrize;
    /**
     * Holds the banner last passed to setBanner; getBanner returns it, and it is null until a
     * banner is set.
     */
    protected de.zennofen.app.repositories.dc.repositories.banner.Banner mBanner;
    protected ViewAdvertisementPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.zennofen.app.views.WrapContentDraweeView dvPrize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvPrize = dvPrize;
    }
    /**
     * ViewAdvertisementPageBindingImpl stores the banner, observes it, marks it dirty and requests
     * a rebind.
     */
    public abstract void setBanner(@Nullable de.zennofen.app.repositories.dc.repositories.banner.Banner banner);
    @Nullable
    public de.zennofen.app.repositories.dc.repositories.banner.Banner getBanner() {
        return mBanner;
    }
    @NonNull
    public static ViewAdvertisementPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAdvertisementPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewAdvertisementPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAdvertisementPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root; root only supplies its
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewAdvertisementPageBinding>inflateInternal(inflater, de.zennofen.app.R.layout.view_advertisement_page, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewAdvertisementPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root view gets no layout parameters from a
        // container.
        return androidx.databinding.ViewDataBinding.<ViewAdvertisementPageBinding>inflateInternal(inflater, de.zennofen.app.R.layout.view_advertisement_page, null, false, component);
    }
    @Deprecated
    public static ViewAdvertisementPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that already exists; the cast assumes the view was inflated from
        // view_advertisement_page.
        return (ViewAdvertisementPageBinding)bind(component, view, de.zennofen.app.R.layout.view_advertisement_page);
    }
}
