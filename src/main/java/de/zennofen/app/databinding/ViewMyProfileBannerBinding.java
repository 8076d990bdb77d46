/*
 * Base binding for the profile banner layout. It exposes the banner image and stores the view
 * model that a subclass sets. The static inflate and bind overloads resolve against
 * R.layout.view_my_profile_banner, and the short forms add DataBindingUtil's default component.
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
import de.zennofen.app.ui.myaccount.MyProfileBannerViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class ViewMyProfileBannerBinding extends ViewDataBinding {
    @NonNull
    public final RoundedCornersImageView ivBanner;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    protected MyProfileBannerViewModel mViewModel;

    protected ViewMyProfileBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedCornersImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }

    /**
     * The implementation uses this view model to wire the banner's click handling.
     */
    public abstract void setViewModel(@Nullable MyProfileBannerViewModel viewModel);

    @Nullable
    public MyProfileBannerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewMyProfileBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyProfileBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for an existing banner view, using the default component.
     */
    public static ViewMyProfileBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMyProfileBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMyProfileBannerBinding>inflateInternal(inflater, R.layout.view_my_profile_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewMyProfileBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller adds the root itself.
        return ViewDataBinding.<ViewMyProfileBannerBinding>inflateInternal(inflater, R.layout.view_my_profile_banner, null, false, component);
    }

    @Deprecated
    public static ViewMyProfileBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMyProfileBannerBinding)bind(component, view, R.layout.view_my_profile_banner);
    }
}
