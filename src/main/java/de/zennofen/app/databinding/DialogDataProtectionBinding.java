/*
 * Base binding for the data protection dialog layout. It exposes one bindable variable, viewModel,
 * whose type is DataProtectionDialogFragment. The inflate and bind helpers resolve the
 * dialog_data_protection layout, using the default component when none is passed, and return this
 * abstract type. The concrete subclass implements setViewModel so that it also marks the binding
 * dirty and wires the button clicks.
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
import de.zennofen.app.ui.dialogs.DataProtectionDialogFragment;

public abstract class DialogDataProtectionBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel; it stays null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected DataProtectionDialogFragment mViewModel;

  /**
   * Takes no view references, since the subclass keeps the two bound buttons in its own fields.
   */
  protected DialogDataProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can raise its dirty bit and schedule a rebind as well as store
   * the value.
   */
  public abstract void setViewModel(@Nullable DataProtectionDialogFragment viewModel);

  @Nullable
  public DataProtectionDialogFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDataProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form takes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_data_protection and returns the binding that matches that layout.
    return ViewDataBinding.<DialogDataProtectionBinding>inflateInternal(inflater, R.layout.dialog_data_protection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDataProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<DialogDataProtectionBinding>inflateInternal(inflater, R.layout.dialog_data_protection, null, false, component);
  }

  public static DialogDataProtectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDataProtectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view through the layout id and casts it to this type.
    return (DialogDataProtectionBinding)bind(component, view, R.layout.dialog_data_protection);
  }
}
