/*
 * Declares the typed binding for the registration method screen. It holds a final reference to
 * each view with an id in fragment_registration_method, keeps the current
 * RegistrationMethodFragmentViewModel and offers static inflate and bind entry points. Every
 * inflate and bind overload ends in a ViewDataBinding call with that layout id, so the returned
 * object is the concrete binding the library maps to the layout. setViewModel is left to that
 * subclass.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.onboarding.RegistrationMethodFragmentViewModel;
import de.renrifen.tools.views.HMTEditText;

public abstract class FragmentRegistrationMethodBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btLoginScanner;
    @NonNull
    public final com.google.android.material.button.MaterialButton btRegisterNoCard;
    @NonNull
    public final com.google.android.material.button.MaterialButton btRegisterWithCard;
    @NonNull
    public final HMTEditText etCardnumber;
    @NonNull
    public final RelativeLayout rlCardnumber;
    @NonNull
    public final RelativeLayout rlRegisterNoCard;
    @NonNull
    public final RelativeLayout rlRegisterNoCardContainer;
    @NonNull
    public final RelativeLayout rlRegisterWithCard;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNocardHdl;
    @NonNull
    public final TextView tvWithoutcardHdl;
    @NonNull
    public final TextView tvWithoutcardTxt;
    /**
     * Set through setViewModel in the subclass and null until then; getViewModel returns it as
     * stored.
     */
    protected RegistrationMethodFragmentViewModel viewModel;

    protected FragmentRegistrationMethodBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btLoginScanner,
        com.google.android.material.button.MaterialButton btRegisterNoCard,
        com.google.android.material.button.MaterialButton btRegisterWithCard,
        HMTEditText etCardnumber, RelativeLayout rlCardnumber,
        RelativeLayout rlRegisterNoCard, RelativeLayout rlRegisterNoCardContainer,
        RelativeLayout rlRegisterWithCard, Toolbar toolbar, TextView tvNocardHdl,
        TextView tvWithoutcardHdl, TextView tvWithoutcardTxt) {
        // The base class receives the number of observable local fields that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btLoginScanner = btLoginScanner;
        this.btRegisterNoCard = btRegisterNoCard;
        this.btRegisterWithCard = btRegisterWithCard;
        this.etCardnumber = etCardnumber;
        this.rlCardnumber = rlCardnumber;
        this.rlRegisterNoCard = rlRegisterNoCard;
        this.rlRegisterNoCardContainer = rlRegisterNoCardContainer;
        this.rlRegisterWithCard = rlRegisterWithCard;
        this.toolbar = toolbar;
        this.tvNocardHdl = tvNocardHdl;
        this.tvWithoutcardHdl = tvWithoutcardHdl;
        this.tvWithoutcardTxt = tvWithoutcardTxt;
    }

    /**
     * A null view model is allowed; the implementation in this package stores it and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RegistrationMethodFragmentViewModel viewModel);

    @Nullable
    public RegistrationMethodFragmentViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentRegistrationMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegistrationMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_method, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegistrationMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegistrationMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and its layout parameters
        // are not resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_method, null, false, component);
    }

    public static FragmentRegistrationMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegistrationMethodBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated fragment_registration_method layout; the result
        // is cast to this type.
        return (FragmentRegistrationMethodBinding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_method);
    }
}
