/*
 * Gives typed access to the view_piggy_bank_play_limit layout through three final fields: a
 * MaterialButton and two text views. The inflate overloads inflate that layout and the bind
 * overloads wrap an existing view of it. Calls without a component fall back to
 * DataBindingUtil.getDefaultComponent() before reaching the ViewDataBinding helpers.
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

public abstract class ViewPiggyBankPlayLimitBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCta;

  @NonNull
  public final android.widget.TextView tvHdl;

  @NonNull
  public final android.widget.TextView tvSubline;

  /**
   * Receives the button and both text views already cast by the subclass. The count is the number
   * of observable fields tracked.
   */
  protected ViewPiggyBankPlayLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCta,
      android.widget.TextView tvHdl,
      android.widget.TextView tvSubline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.tvHdl = tvHdl;
    this.tvSubline = tvSubline;
  }

  @NonNull
  public static ViewPiggyBankPlayLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPiggyBankPlayLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPiggyBankPlayLimitBinding>inflateInternal(inflater, R.layout.view_piggy_bank_play_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPiggyBankPlayLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPiggyBankPlayLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ViewPiggyBankPlayLimitBinding>inflateInternal(inflater, R.layout.view_piggy_bank_play_limit, null, false, component);
  }

  public static ViewPiggyBankPlayLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPiggyBankPlayLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_piggy_bank_play_limit, since the
    // library picks the binding class by layout id.
    return (ViewPiggyBankPlayLimitBinding)bind(component, view, R.layout.view_piggy_bank_play_limit);
  }
}
