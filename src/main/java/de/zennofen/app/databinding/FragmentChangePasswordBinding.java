/*
 * Declares the view references of the change-password layout (eye toggle, open-account and save
 * buttons, password field, texts and toolbar) and the ChangePasswordFragmentViewModel that a
 * subclass binds to them. The fields are final and filled once in the constructor from views the
 * subclass takes from the inflated layout, while setViewModel is left to that subclass. Static
 * inflate and bind helpers create or attach an instance for fragment_change_password.
 * FragmentChangeLoginBindingImpl includes it as changePassword and handles its changes as local
 * field 0.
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
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.ui.myaccount.ChangePasswordFragmentViewModel;
import de.zennofen.app.views.animationbutton.AnimationButtonOutline;
import de.renrifen.tools.views.HMTEditText;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btToggleEyePwd;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnOpenAccount;
    @NonNull
    public final de.zennofen.app.views.animationbutton.AnimationButtonOutline btnSave;
    @NonNull
    public final de.renrifen.tools.views.HMTEditText etPassword;
    @NonNull
    public final android.widget.RelativeLayout rlPassword;
    @NonNull
    public final android.widget.TextView tvHeadline;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvIntro;
    @NonNull
    public final android.widget.TextView tvMandatory;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected ChangePasswordFragmentViewModel mViewModel;

    /**
     * The parameter order differs from the field order, with btnOpenAccount and toolbar last. The
     * four TextView parameters share a type, so passing them in the wrong order compiles but fills
     * the wrong fields.
     */
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView btToggleEyePwd, AnimationButtonOutline btnSave, HMTEditText etPassword,
         RelativeLayout rlPassword, TextView tvHeadline, TextView tvHint, TextView tvIntro,
         TextView tvMandatory, com.google.android.material.button.MaterialButton btnOpenAccount,
         androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btToggleEyePwd = btToggleEyePwd;
        this.btnSave = btnSave;
        this.etPassword = etPassword;
        this.rlPassword = rlPassword;
        this.tvHeadline = tvHeadline;
        this.tvHint = tvHint;
        this.tvIntro = tvIntro;
        this.tvMandatory = tvMandatory;
        this.btnOpenAccount = btnOpenAccount;
        this.toolbar = toolbar;
    }

    /**
     * Returns null until setViewModel has been called.
     */
    @androidx.annotation.Nullable
    public ChangePasswordFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ChangePasswordFragmentViewModel viewModel);

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates without a parent and without
        // attaching, so the caller places the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
         @androidx.annotation.Nullable Object component) {
        // The cast holds only if the fragment_change_password layout yields this binding type; any
        // other binding class would throw ClassCastException here.
        return (FragmentChangePasswordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_change_password, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
         @androidx.annotation.Nullable Object component) {
        return (FragmentChangePasswordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_change_password, null, false, component);
    }

    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_change_password; it attaches a binding instead
        // of inflating a new view tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view,
         @androidx.annotation.Nullable Object component) {
        return (FragmentChangePasswordBinding) androidx.databinding.ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_change_password);
    }
}
