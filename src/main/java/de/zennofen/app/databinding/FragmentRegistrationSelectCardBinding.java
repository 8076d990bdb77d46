/*
 * Declares the typed handle for the card-selection registration layout. Public final fields give
 * the proceed button, logo image, title and prompt texts and the card ViewPager, and mViewModel
 * holds a RegistrationSelectCardFragmentViewModel that a subclass's setViewModel stores. The
 * static inflate and bind overloads route through DataBindingUtil's default component to
 * ViewDataBinding with the fragment_registration_select_card layout, which returns the concrete
 * binding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegistrationSelectCardBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btProceed;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivLogo;
    @NonNull
    public final TextView tvCardTitle;
    @NonNull
    public final TextView tvSelectCard;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpCards;
    protected de.zennofen.app.ui.onboarding.RegistrationSelectCardFragmentViewModel mViewModel;

    /**
     * Stores the views it receives and passes the local field count on to ViewDataBinding, which
     * sizes its observable slots from it.
     */
    protected FragmentRegistrationSelectCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btProceed,
        com.facebook.drawee.view.SimpleDraweeView ivLogo, TextView tvCardTitle,
        TextView tvSelectCard, androidx.viewpager.widget.ViewPager vpCards
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btProceed = btProceed;
        this.ivLogo = ivLogo;
        this.tvCardTitle = tvCardTitle;
        this.tvSelectCard = tvSelectCard;
        this.vpCards = vpCards;
    }

    /**
     * An implementation stores the value in mViewModel and schedules a rebind so the bound views
     * pick it up.
     */
    public abstract void setViewModel(@Nullable de.zennofen.app.ui.onboarding.RegistrationSelectCardFragmentViewModel viewModel);

    @Nullable
    public de.zennofen.app.ui.onboarding.RegistrationSelectCardFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegistrationSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit-component overloads are deprecated, so these pass DataBindingUtil's default
        // component instead.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegistrationSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRegistrationSelectCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegistrationSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRegistrationSelectCardBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_registration_select_card, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRegistrationSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated view detached, with no container
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentRegistrationSelectCardBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_registration_select_card, null, false, component);
    }
    @Deprecated
    public static FragmentRegistrationSelectCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding type that ViewDataBinding.bind returns.
        return (FragmentRegistrationSelectCardBinding)bind(component, view, de.zennofen.app.R.layout.fragment_registration_select_card);
    }
}
