/*
 * Declares the typed handle for the second personal-data registration layout. Public final fields
 * expose its address inputs, country spinner, register button and info views, and mViewModel holds
 * the view model that a subclass's setViewModel stores and binds. The static inflate and bind
 * methods are the entry points. The short overloads pass DataBindingUtil's default component to
 * the deprecated overloads, which take an explicit component and hand the
 * fragment_registration_personal_data_2 layout to ViewDataBinding, and ViewDataBinding returns the
 * concrete binding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegistrationPersonalData2Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btRegisterNow;
    @NonNull
    public final de.renrifen.tools.views.HMTEditText etCity;
    @NonNull
    public final de.renrifen.tools.views.HMTEditText etStreet;
    @NonNull
    public final de.renrifen.tools.views.HMTEditText etStreetNumber;
    @NonNull
    public final de.renrifen.tools.views.HMTEditText etZip;
    @NonNull
    public final de.renrifen.tools.views.HMTSpinner spCountry;
    @NonNull
    public final TextView tvRegistrationDataUsage;
    @NonNull
    public final TextView tvRegistrationNewsletterInfo;
    @NonNull
    public final View vRegistrationNewsletterDivider;
    protected de.zennofen.app.ui.onboarding.RegistrationPersonalData2FragmentViewModel mViewModel;

    /**
     * The views arrive already resolved and cast. The constructor only stores them and passes the
     * local field count, the number of observable slots the subclass uses, on to ViewDataBinding.
     */
    protected FragmentRegistrationPersonalData2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btRegisterNow,
        de.renrifen.tools.views.HMTEditText etCity, de.renrifen.tools.views.HMTEditText etStreet,
        de.renrifen.tools.views.HMTEditText etStreetNumber, de.renrifen.tools.views.HMTEditText etZip,
        de.renrifen.tools.views.HMTSpinner spCountry, TextView tvRegistrationDataUsage,
        TextView tvRegistrationNewsletterInfo, View vRegistrationNewsletterDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRegisterNow = btRegisterNow;
        this.etCity = etCity;
        this.etStreet = etStreet;
        this.etStreetNumber = etStreetNumber;
        this.etZip = etZip;
        this.spCountry = spCountry;
        this.tvRegistrationDataUsage = tvRegistrationDataUsage;
        this.tvRegistrationNewsletterInfo = tvRegistrationNewsletterInfo;
        this.vRegistrationNewsletterDivider = vRegistrationNewsletterDivider;
    }

    /**
     * An implementation must store the value in mViewModel and schedule a rebind, and
     * FragmentRegistrationPersonalData2BindingImpl also registers it for change notifications.
     */
    public abstract void setViewModel(@Nullable de.zennofen.app.ui.onboarding.RegistrationPersonalData2FragmentViewModel viewModel);

    @Nullable
    public de.zennofen.app.ui.onboarding.RegistrationPersonalData2FragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegistrationPersonalData2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, and with false root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegistrationPersonalData2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters from a container are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view that was inflated from the fragment_registration_personal_data_2 layout.
     */
    public static FragmentRegistrationPersonalData2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegistrationPersonalData2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRegistrationPersonalData2Binding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_registration_personal_data_2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRegistrationPersonalData2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRegistrationPersonalData2Binding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_registration_personal_data_2, null, false, component);
    }
    @Deprecated
    public static FragmentRegistrationPersonalData2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding type that ViewDataBinding.bind returns.
        return (FragmentRegistrationPersonalData2Binding)bind(component, view, de.zennofen.app.R.layout.fragment_registration_personal_data_2);
    }
}
