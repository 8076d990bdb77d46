/*
 * Declares the typed view fields and two bindable variables, a User and an
 * EditAccountFragmentViewModel, for the account-edit layout, and the static factories that create
 * the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_edit_account, and each bind overload ends in ViewDataBinding.bind on an existing view.
 * Any overload called without a component uses DataBindingUtil's default component. A subclass
 * supplies the views through the protected constructor and implements setUser and setViewModel,
 * which fill mUser and mViewModel for the getters here.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.repositories.dc.repositories.user.User;
import de.zennofen.app.ui.myaccount.EditAccountFragmentViewModel;
import de.zennofen.app.views.animationbutton.AnimationButton;
import de.renrifen.tools.views.HMTEditText;
import de.renrifen.tools.views.HMTSpinner;

public abstract class FragmentEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final AnimationButton btnSave;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final HMTEditText etCity;

  @NonNull
  public final HMTEditText etEmail;

  @NonNull
  public final HMTEditText etFirstname;

  @NonNull
  public final HMTEditText etLastname;

  @NonNull
  public final HMTEditText etMobilePhone;

  @NonNull
  public final HMTEditText etStreet;

  @NonNull
  public final HMTEditText etStreetNumber;

  @NonNull
  public final HMTEditText etZipcode;

  @NonNull
  public final HMTSpinner spCountry;

  @NonNull
  public final HMTSpinner spSalutation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass in setUser; getUser returns whatever was last stored, or null before any
   * call.
   */
  protected User mUser;

  /**
   * Stored by the subclass setter and returned unchanged by getViewModel.
   */
  protected EditAccountFragmentViewModel mViewModel;

  /**
   * Receives views the subclass has already cast from its bindings array and only stores them.
   * Parameters are matched by position, so their order must agree exactly with the subclass call.
   */
  protected FragmentEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDeleteAccount, AnimationButton btnSave, ConstraintLayout clRoot, HMTEditText etCity,
      HMTEditText etEmail, HMTEditText etFirstname, HMTEditText etLastname,
      HMTEditText etMobilePhone, HMTEditText etStreet, HMTEditText etStreetNumber,
      HMTEditText etZipcode, HMTSpinner spCountry, HMTSpinner spSalutation, Toolbar toolbar) {
    // _localFieldCount sizes the superclass table of observed objects;
    // FragmentEditAccountBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSave = btnSave;
    this.clRoot = clRoot;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.etMobilePhone = etMobilePhone;
    this.etStreet = etStreet;
    this.etStreetNumber = etStreetNumber;
    this.etZipcode = etZipcode;
    this.spCountry = spCountry;
    this.spSalutation = spSalutation;
    this.toolbar = toolbar;
  }

  /**
   * In FragmentEditAccountBindingImpl this registers the user for change callbacks, marks it dirty
   * and requests a rebind, so the text fields follow the new user.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable EditAccountFragmentViewModel viewModel);

  @Nullable
  public EditAccountFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a component object explicitly.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes fragment_edit_account maps to this binding type.
    return (FragmentEditAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the view detached, leaving layout params to
    // the caller.
    return (FragmentEditAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_account, null, false, component);
  }

  /**
   * For a view already inflated from fragment_edit_account.
   */
  public static FragmentEditAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditAccountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_account);
  }
}
