/*
 * Declares the typed binding for the first personal data registration screen, exposing the proceed
 * button, five text inputs and the salutation spinner from fragment_registration_personal_data_1.
 * It carries two binding variables, a User and a RegistrationPersonalData1FragmentViewModel. They
 * are read through getters here and written through abstract setters left to a subclass. The
 * static inflate and bind methods all resolve to ViewDataBinding calls with that layout id.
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
import de.zennofen.app.repositories.dc.repositories.user.User;
import de.zennofen.app.ui.onboarding.RegistrationPersonalData1FragmentViewModel;
import de.renrifen.tools.views.HMTEditText;
import de.renrifen.tools.views.HMTSpinner;

public abstract class FragmentRegistrationPersonalData1Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btProceed;
    @NonNull
    public final HMTEditText etBirthdate;
    @NonNull
    public final HMTEditText etEmail;
    @NonNull
    public final HMTEditText etFirstname;
    @NonNull
    public final HMTEditText etLastname;
    @NonNull
    public final HMTEditText etPromotionCode;
    @NonNull
    public final HMTSpinner spSalutation;
    /**
     * Both variables stay null until their setters run, and the getters return them as stored.
     */
    protected User mUser;
    protected RegistrationPersonalData1FragmentViewModel mViewModel;

    protected FragmentRegistrationPersonalData1Binding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btProceed,
        HMTEditText etBirthdate, HMTEditText etEmail, HMTEditText etFirstname,
        HMTEditText etLastname, HMTEditText etPromotionCode, HMTSpinner spSalutation) {
        // The subclass passes the number of observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btProceed = btProceed;
        this.etBirthdate = etBirthdate;
        this.etEmail = etEmail;
        this.etFirstname = etFirstname;
        this.etLastname = etLastname;
        this.etPromotionCode = etPromotionCode;
        this.spSalutation = spSalutation;
    }

    /**
     * Abstract, so the concrete binding decides how a new user is stored and when the views are
     * refreshed; null is permitted.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setViewModel(@Nullable RegistrationPersonalData1FragmentViewModel viewModel);

    @Nullable
    public RegistrationPersonalData1FragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegistrationPersonalData1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegistrationPersonalData1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_personal_data_1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegistrationPersonalData1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegistrationPersonalData1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_personal_data_1, null, false, component);
    }

    public static FragmentRegistrationPersonalData1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegistrationPersonalData1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated fragment_registration_personal_data_1 layout;
        // the result is cast to this type.
        return (FragmentRegistrationPersonalData1Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_personal_data_1);
    }
}
