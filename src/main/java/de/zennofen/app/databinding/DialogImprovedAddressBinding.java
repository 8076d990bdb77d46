/*
 * Declares two buttons and two text views of the dialog_improved_address layout, plus a variable
 * named handler typed ImprovedAddressDialog, and provides static factories to inflate or bind that
 * layout. A subclass supplies setHandler, while getHandler returns the value held in mHandler, or
 * null if none was set. Every view field is final and assigned once in the constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.dialogs.ImprovedAddressDialog;

public abstract class DialogImprovedAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btKeepAddress;

  @NonNull
  public final MaterialButton btSwitchAddress;

  @NonNull
  public final TextView tvEnteredAddress;

  @NonNull
  public final TextView tvSuggestedAddress;

  /**
   * Written by subclasses in setHandler; getHandler returns it unchanged.
   */
  protected ImprovedAddressDialog mHandler;

  /**
   * Callers pass the four views positionally, so the parameter order must stay in step with them.
   */
  protected DialogImprovedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btKeepAddress, MaterialButton btSwitchAddress, TextView tvEnteredAddress,
      TextView tvSuggestedAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btKeepAddress = btKeepAddress;
    this.btSwitchAddress = btSwitchAddress;
    this.tvEnteredAddress = tvEnteredAddress;
    this.tvSuggestedAddress = tvSuggestedAddress;
  }

  public abstract void setHandler(@Nullable ImprovedAddressDialog handler);

  @Nullable
  public ImprovedAddressDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogImprovedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot false returns the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImprovedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImprovedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated layout without a parent.
    return ViewDataBinding.<DialogImprovedAddressBinding>inflateInternal(inflater, R.layout.dialog_improved_address, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogImprovedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImprovedAddressBinding>inflateInternal(inflater, R.layout.dialog_improved_address, root, attachToRoot, component);
  }

  public static DialogImprovedAddressBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImprovedAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_improved_address.
    return (DialogImprovedAddressBinding)bind(component, view, R.layout.dialog_improved_address);
  }
}
