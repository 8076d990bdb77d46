/*
 * Defines the typed binding for the two-factor code layout, exposing its button, code field, close
 * icon and two text views as final, non-null fields assigned once. Static factories inflate
 * R.layout.fragment_two_factor_code or wrap an existing view, supplying DataBindingUtil's default
 * component when none is given. The concrete subclass provides the views in constructor order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class FragmentTwoFactorCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnValidateCode;

  @NonNull
  public final de.zennofen.app.views.CodeEditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtnResendCode;

  @NonNull
  public final TextView tvTxt;

  /**
   * Parameter order is fixed: subclasses pass the views in exactly this sequence, and swapping the
   * two TextViews would compile but bind each field to the other view.
   */
  protected FragmentTwoFactorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnValidateCode,
      de.zennofen.app.views.CodeEditText etCode,
      ImageView ivClose,
      TextView tvBtnResendCode,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValidateCode = btnValidateCode;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.tvBtnResendCode = tvBtnResendCode;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentTwoFactorCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the inflated tree is added to the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoFactorCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTwoFactorCodeBinding>inflateInternal(inflater, R.layout.fragment_two_factor_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoFactorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoFactorCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller adds the returned root.
    return ViewDataBinding.<FragmentTwoFactorCodeBinding>inflateInternal(inflater, R.layout.fragment_two_factor_code, null, false, component);
  }

  public static FragmentTwoFactorCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoFactorCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTwoFactorCodeBinding)bind(component, view, R.layout.fragment_two_factor_code);
  }
}
