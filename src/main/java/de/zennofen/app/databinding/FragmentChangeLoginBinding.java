/*
 * Declares the view references of the change-login layout and the four included bindings
 * (no-email, create-password, change-password, change-pin), plus the ChangeLoginFragmentViewModel
 * that the subclass binds to them. All fields are final and assigned once in the constructor from
 * views that the subclass pulls out of the inflated layout. setViewModel is left to the subclass,
 * which also stores mViewModel and observes it. Static inflate and bind helpers create or attach
 * an instance for fragment_change_login, and the short overloads pass the default DataBindingUtil
 * component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.ui.myaccount.ChangeLoginFragmentViewModel;

public abstract class FragmentChangeLoginBinding extends ViewDataBinding {

    /**
     * Included layouts are held as their own bindings rather than as plain views, so their widgets
     * are reached through these objects and their roots through getRoot().
     */
    @NonNull
    public final FragmentChangePasswordBinding changePassword;
    @NonNull
    public final FragmentChangePinBinding changePin;
    @NonNull
    public final FragmentCreatePasswordBinding createPassword;
    @NonNull
    public final android.view.View dividerAutoLogin;
    @NonNull
    public final android.view.View dividerLogoutRememberCardnumber;
    @NonNull
    public final FragmentNoEmailBinding noEmail;
    @NonNull
    public final android.widget.ScrollView svLogin;
    /**
     * The checked states of both switches are set from the view model by the subclass, and toggles
     * are reported back to it.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swAutoLoginSettings;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swLogoutRememberCardnumber;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvAutoLogin;
    @NonNull
    public final android.widget.TextView tvAutoLoginSettingsInfo;
    @NonNull
    public final android.widget.TextView tvLogoutRememberCardnumber;
    @NonNull
    public final android.widget.TextView tvLogoutRememberCardnumberInfo;
    /**
     * Protected so the subclass's setViewModel can assign it; it stays null until that call.
     */
    protected ChangeLoginFragmentViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks. Many parameters share a
     * type (View, SwitchCompat, TextView), so passing two of them in swapped order still compiles
     * but fills the wrong fields.
     */
    protected FragmentChangeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
         FragmentChangePasswordBinding changePassword, FragmentChangePinBinding changePin,
         FragmentCreatePasswordBinding createPassword, View dividerAutoLogin,
         View dividerLogoutRememberCardnumber, FragmentNoEmailBinding noEmail, ScrollView svLogin,
         SwitchCompat swAutoLoginSettings, SwitchCompat swLogoutRememberCardnumber,
         Toolbar toolbar, TextView tvAutoLogin, TextView tvAutoLoginSettingsInfo,
         TextView tvLogoutRememberCardnumber, TextView tvLogoutRememberCardnumberInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePassword = changePassword;
        this.changePin = changePin;
        this.createPassword = createPassword;
        this.dividerAutoLogin = dividerAutoLogin;
        this.dividerLogoutRememberCardnumber = dividerLogoutRememberCardnumber;
        this.noEmail = noEmail;
        this.svLogin = svLogin;
        this.swAutoLoginSettings = swAutoLoginSettings;
        this.swLogoutRememberCardnumber = swLogoutRememberCardnumber;
        this.toolbar = toolbar;
        this.tvAutoLogin = tvAutoLogin;
        this.tvAutoLoginSettingsInfo = tvAutoLoginSettingsInfo;
        this.tvLogoutRememberCardnumber = tvLogoutRememberCardnumber;
        this.tvLogoutRememberCardnumberInfo = tvLogoutRememberCardnumberInfo;
    }

    @androidx.annotation.Nullable
    public ChangeLoginFragmentViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ChangeLoginFragmentViewModel viewModel);

    @NonNull
    public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the returned root is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
         @androidx.annotation.Nullable Object component) {
        // The cast holds only if the fragment_change_login layout yields this binding type; any
        // other binding class would throw ClassCastException here.
        return (FragmentChangeLoginBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_change_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
         @androidx.annotation.Nullable Object component) {
        return (FragmentChangeLoginBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_change_login, null, false, component);
    }

    public static FragmentChangeLoginBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_change_login; it attaches a binding instead of
        // inflating a new view tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangeLoginBinding bind(@NonNull View view,
         @androidx.annotation.Nullable Object component) {
        return (FragmentChangeLoginBinding) androidx.databinding.ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_change_login);
    }
}
