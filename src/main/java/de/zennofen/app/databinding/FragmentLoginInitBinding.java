/*
 * Gives typed, null-annotated access to the views of the login layout, plus a bindable login view
 * model. A subclass supplies the actual binding logic. Callers create an instance in one of two
 * ways: the static inflate methods build the view tree from the layout resource, and the bind
 * methods attach to a view that already exists. The overloads without a component argument pass
 * the library's default component into the deprecated overloads. The view references are final and
 * assigned once in the constructor. Only the view model changes after construction, and only
 * through the subclass setter.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

/**
 * Abstract so that a concrete subclass can implement setViewModel and the rebinding that follows
 * from it. This class only holds the views and exposes the factory methods.
 */
public abstract class FragmentLoginInitBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btLogin;

  @NonNull
  public final com.google.android.material.button.MaterialButton btLoginDev;

  @NonNull
  public final com.google.android.material.button.MaterialButton btLoginPin;

  @NonNull
  public final android.widget.ImageView btLoginScanner;

  @NonNull
  public final android.widget.ImageView btToggleEyePwd;

  @NonNull
  public final android.widget.RelativeLayout clRoot;

  @NonNull
  public final de.renrifen.tools.views.HMTEditText etCardnumber;

  @NonNull
  public final de.renrifen.tools.views.HMTEditText etPassword;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.FrameLayout flWebviewContainer;

  @NonNull
  public final android.widget.RelativeLayout rlCardnumber;

  @NonNull
  public final android.widget.RelativeLayout rlLoginDataContainer;

  @NonNull
  public final android.widget.RelativeLayout rlPassword;

  @NonNull
  public final android.widget.ScrollView svLogin;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.button.MaterialButton tvForgotCreateBtn;

  @NonNull
  public final com.google.android.material.button.MaterialButton tvForgotPasswordBtn;

  @Bindable
  protected de.zennofen.app.ui.login.LoginInitFragmentViewModel viewModel;

  /**
   * The binding infrastructure calls this with views it has already located in the layout.
   * _localFieldCount tells the base class how many observable local fields to track.
   */
  protected FragmentLoginInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btLogin,
      com.google.android.material.button.MaterialButton btLoginDev,
      com.google.android.material.button.MaterialButton btLoginPin,
      android.widget.ImageView btLoginScanner,
      android.widget.ImageView btToggleEyePwd,
      android.widget.RelativeLayout clRoot,
      de.renrifen.tools.views.HMTEditText etCardnumber,
      de.renrifen.tools.views.HMTEditText etPassword,
      android.widget.FrameLayout flContainer,
      android.widget.FrameLayout flWebviewContainer,
      android.widget.RelativeLayout rlCardnumber,
      android.widget.RelativeLayout rlLoginDataContainer,
      android.widget.RelativeLayout rlPassword,
      android.widget.ScrollView svLogin,
      androidx.appcompat.widget.Toolbar toolbar,
      com.google.android.material.button.MaterialButton tvForgotCreateBtn,
      com.google.android.material.button.MaterialButton tvForgotPasswordBtn) {
    // The superclass must be initialised first, so the view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btLoginDev = btLoginDev;
    this.btLoginPin = btLoginPin;
    this.btLoginScanner = btLoginScanner;
    this.btToggleEyePwd = btToggleEyePwd;
    this.clRoot = clRoot;
    this.etCardnumber = etCardnumber;
    this.etPassword = etPassword;
    this.flContainer = flContainer;
    this.flWebviewContainer = flWebviewContainer;
    this.rlCardnumber = rlCardnumber;
    this.rlLoginDataContainer = rlLoginDataContainer;
    this.rlPassword = rlPassword;
    this.svLogin = svLogin;
    this.toolbar = toolbar;
    this.tvForgotCreateBtn = tvForgotCreateBtn;
    this.tvForgotPasswordBtn = tvForgotPasswordBtn;
  }

  /**
   * Each subclass decides how a new view model marks the binding dirty and triggers a rebind.
   * Passing null is allowed and clears the model.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.ui.login.LoginInitFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.login.LoginInitFragmentViewModel getViewModel() {
    // Returns whatever the subclass setter last stored, or null before any call.
    return viewModel;
  }

  @NonNull
  public static FragmentLoginInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the new tree is added to
    // root. When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login_init and returns the binding cast to this type. If
    // the layout's root is a different binding class, the cast fails.
    return ViewDataBinding.<FragmentLoginInitBinding>inflateInternal(inflater, R.layout.fragment_login_init, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; the deprecated overload below fixes root to null and attachToRoot to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated views get no layout parameters from a container until they are
    // added to one.
    return ViewDataBinding.<FragmentLoginInitBinding>inflateInternal(inflater, R.layout.fragment_login_init, null, false, component);
  }

  public static FragmentLoginInitBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginInitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for fragment_login_init and casts it to this type. A view
    // from any other layout yields a failed cast.
    return (FragmentLoginInitBinding)bind(component, view, R.layout.fragment_login_init);
  }
}
