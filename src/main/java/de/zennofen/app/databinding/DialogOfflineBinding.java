/*
 * Declares the offline dialog layout's binding with one bindable variable, a handler of type
 * OfflineDialogFragment, and the static factories that inflate or bind R.layout.dialog_offline.
 * setHandler is left to the concrete subclass, which also flags the change and notifies observers.
 * getHandler just returns the stored field.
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
import de.zennofen.app.ui.dialogs.OfflineDialogFragment;

public abstract class DialogOfflineBinding extends ViewDataBinding {
  /**
   * Marked bindable so the variable can be set by id through setVariable and reported through
   * notifyPropertyChanged; it is null until a handler is set.
   */
  @Bindable
  protected OfflineDialogFragment mHandler;

  protected DialogOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OfflineDialogFragment handler);

  @Nullable
  public OfflineDialogFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; the overloads without a component pass the default
    // component instead.
    return ViewDataBinding.<DialogOfflineBinding>inflateInternal(inflater, R.layout.dialog_offline, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOfflineBinding>inflateInternal(inflater, R.layout.dialog_offline, null, false, component);
  }

  public static DialogOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_offline.
    return (DialogOfflineBinding)bind(component, view, R.layout.dialog_offline);
  }
}
