/*
 * Declares typed references to the views of R.layout.fragment_create_password and a slot for a
 * CreatePasswordFragmentViewModel. The views are two ImageViews, an AnimationButtonOutline, two
 * HMTEditText fields, a Toolbar and two TextViews. Static factories inflate the layout or bind an
 * existing tree, using DataBindingUtil's default component unless one is given. The constructor
 * stores the eight views from positional arguments into final fields. setViewModel is abstract,
 * and getViewModel returns the protected field.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.CreatePasswordFragmentViewModel;

public abstract class FragmentCreatePasswordBinding extends ViewDataBinding {
  /**
   * btToggleEyePwd and btToggleEyePwdRepeat are both android.widget.ImageView, named once through
   * the import and once fully qualified.
   */
  @NonNull
  public final ImageView btToggleEyePwd;

  @NonNull
  public final android.widget.ImageView btToggleEyePwdRepeat;

  @NonNull
  public final de.zennofen.app.views.animationbutton.AnimationButtonOutline btnSave;

  /**
   * etNewPassword and etRepeatPassword share the HMTEditText type, so only their constructor
   * position tells them apart.
   */
  @NonNull
  public final de.renrifen.tools.views.HMTEditText etNewPassword;

  @NonNull
  public final de.renrifen.tools.views.HMTEditText etRepeatPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfoTop;

  @Bindable
  protected CreatePasswordFragmentViewModel mViewModel;

  /**
   * Eight views in a fixed order. To the compiler the two ImageView arguments are interchangeable,
   * and so are the two HMTEditText arguments, so a mismatched order still compiles.
   */
  protected FragmentCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btToggleEyePwd,
      android.widget.ImageView btToggleEyePwdRepeat,
      de.zennofen.app.views.animationbutton.AnimationButtonOutline btnSave,
      de.renrifen.tools.views.HMTEditText etNewPassword,
      de.renrifen.tools.views.HMTEditText etRepeatPassword,
      Toolbar toolbar,
      TextView tvHint,
      TextView tvInfoTop) {
    // The fields are assigned after super, each exactly once, as they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btToggleEyePwd = btToggleEyePwd;
    this.btToggleEyePwdRepeat = btToggleEyePwdRepeat;
    this.btnSave = btnSave;
    this.etNewPassword = etNewPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvInfoTop = tvInfoTop;
  }

  public abstract void setViewModel(@Nullable CreatePasswordFragmentViewModel viewModel);

  @Nullable
  public CreatePasswordFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload resolves to this call or the parentless one, and both use
    // R.layout.fragment_create_password.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated tree comes back detached.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, null, false, component);
  }

  public static FragmentCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the same layout id and casts the result to this class.
    return (FragmentCreatePasswordBinding)bind(component, view, R.layout.fragment_create_password);
  }
}
