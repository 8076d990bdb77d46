/*
 * Exposes the views of the fragment_delete_account layout as typed fields and provides the inflate
 * and bind entry points that create an instance. The views include two buttons, an HMTEditText, an
 * HMTSpinner, a Toolbar, three LinearLayout groups and two text views. Every convenience overload
 * supplies DataBindingUtil's default component and forwards to the overload that takes an explicit
 * one, which is marked deprecated. All paths therefore reach ViewDataBinding with the same layout
 * resource. The fields are final and assigned exactly once in the constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.renrifen.tools.views.HMTEditText;
import de.renrifen.tools.views.HMTSpinner;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnDeleteAccount;
    @NonNull
    public final MaterialButton btnDeleteStorno;
    @NonNull
    public final HMTEditText etEmail;
    @NonNull
    public final LinearLayout llDismissal;
    @NonNull
    public final LinearLayout llIntro;
    @NonNull
    public final LinearLayout llStorno;
    @NonNull
    public final HMTSpinner spReason;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvMandatory;

    /**
     * Ten views arrive in the same order as the fields; _localFieldCount goes to ViewDataBinding,
     * which uses it to size its set of observed fields.
     */
    protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnDeleteAccount, MaterialButton btnDeleteStorno, HMTEditText etEmail, LinearLayout llDismissal, LinearLayout llIntro, LinearLayout llStorno, HMTSpinner spReason, Toolbar toolbar, TextView tvHint, TextView tvMandatory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnDeleteStorno = btnDeleteStorno;
        this.etEmail = etEmail;
        this.llDismissal = llDismissal;
        this.llIntro = llIntro;
        this.llStorno = llStorno;
        this.spReason = spReason;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
        this.tvMandatory = tvMandatory;
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point, equal to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached from any parent, so the caller must attach the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
    }

    public static FragmentDeleteAccountBinding bind(@NonNull View view) {
        // Uses the default component, then casts the binding that ViewDataBinding finds or creates
        // for this layout on the given view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDeleteAccountBinding) ViewDataBinding.bind(component, view, R.layout.fragment_delete_account);
    }
}
