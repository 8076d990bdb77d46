/*
 * Holds typed references to every view of the login screen layout and to the login view model it
 * binds. The static inflate and bind methods build an instance from R.layout.fragment_login,
 * either by inflating a new view tree or by attaching to an existing one. Overloads without a
 * component argument pass the default binding component from DataBindingUtil. Setting the view
 * model is left to a concrete subclass, while getViewModel reads the shared protected field.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.login.LoginFragmentViewModel;
import de.renrifen.tools.views.HMTEditText;

/**
 * Abstract because setViewModel has no body here; instances come only from the static factories
 * below, which return the concrete subclass for this layout.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final MaterialButton btLoginDev;

  @NonNull
  public final ImageView btLoginScanner;

  @NonNull
  public final ImageView btToggleEyeDobZip;

  @NonNull
  public final ImageView btToggleEyePwd;

  @NonNull
  public final MaterialButton btnBackToLogin;

  @NonNull
  public final RadioButton btnBirthdate;

  @NonNull
  public final RadioButton btnPassword;

  @NonNull
  public final ConstraintLayout clPwdAlreadySet;

  @NonNull
  public final HMTEditText etBirthdate;

  @NonNull
  public final HMTEditText etCardnumber;

  @NonNull
  public final HMTEditText etPassword;

  @NonNull
  public final HMTEditText etZip;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flWebviewContainer;

  @NonNull
  public final RadioGroup llFilterButtons;

  @NonNull
  public final RelativeLayout rlCardnumber;

  @NonNull
  public final RelativeLayout rlLoginDataContainer;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton tvForgotCreateBtn;

  @NonNull
  public final MaterialButton tvForgotPasswordBtn;

  /**
   * Shared between the getter here and the subclass's setViewModel; it starts null and stays so
   * until something assigns it.
   */
  protected LoginFragmentViewModel mViewModel;

  /**
   * Expects the views already found in the inflated layout, in this exact parameter order; each is
   * stored unchanged in the matching final field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btLogin, MaterialButton btLoginDev, ImageView btLoginScanner,
      ImageView btToggleEyeDobZip, ImageView btToggleEyePwd, MaterialButton btnBackToLogin,
      RadioButton btnBirthdate, RadioButton btnPassword, ConstraintLayout clPwdAlreadySet,
      HMTEditText etBirthdate, HMTEditText etCardnumber, HMTEditText etPassword,
      HMTEditText etZip, FrameLayout flContainer, FrameLayout flWebviewContainer,
      RadioGroup llFilterButtons, RelativeLayout rlCardnumber, RelativeLayout rlLoginDataContainer,
      RelativeLayout rlPassword, ScrollView svLogin, Toolbar toolbar,
      MaterialButton tvForgotCreateBtn, MaterialButton tvForgotPasswordBtn) {
    // The base class keeps the binding component and root view, and uses the local field count to
    // size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btLoginDev = btLoginDev;
    this.btLoginScanner = btLoginScanner;
    this.btToggleEyeDobZip = btToggleEyeDobZip;
    this.btToggleEyePwd = btToggleEyePwd;
    this.btnBackToLogin = btnBackToLogin;
    this.btnBirthdate = btnBirthdate;
    this.btnPassword = btnPassword;
    this.clPwdAlreadySet = clPwdAlreadySet;
    this.etBirthdate = etBirthdate;
    this.etCardnumber = etCardnumber;
    this.etPassword = etPassword;
    this.etZip = etZip;
    this.flContainer = flContainer;
    this.flWebviewContainer = flWebviewContainer;
    this.llFilterButtons = llFilterButtons;
    this.rlCardnumber = rlCardnumber;
    this.rlLoginDataContainer = rlLoginDataContainer;
    this.rlPassword = rlPassword;
    this.svLogin = svLogin;
    this.toolbar = toolbar;
    this.tvForgotCreateBtn = tvForgotCreateBtn;
    this.tvForgotPasswordBtn = tvForgotPasswordBtn;
  }

  /**
   * May receive null, which clears the binding's view model.
   */
  public abstract void setViewModel(@Nullable LoginFragmentViewModel viewModel);

  @Nullable
  public LoginFragmentViewModel getViewModel() {
    // Returns null if no view model has been assigned yet, so callers must check before use.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this delegates to the component overload, which inflates without
    // attaching to any root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step through the base class, with the result typed to
    // this binding.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the returned root view has no parent and
    // receives no layout parameters from one.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works with this layout's id, and its result is cast to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
