/*
 * Supplies the static inflate and bind entry points for the activity_receipt_scanner layout, which
 * exposes no view fields. Overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated variants. Those pass R.layout.activity_receipt_scanner to
 * inflateInternal or to the base bind.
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

public abstract class ActivityReceiptScannerBinding extends ViewDataBinding {
  protected ActivityReceiptScannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no view fields, the constructor only forwards the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityReceiptScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptScannerBinding>inflateInternal(inflater, R.layout.activity_receipt_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityReceiptScannerBinding>inflateInternal(inflater, R.layout.activity_receipt_scanner, null, false, component);
  }

  public static ActivityReceiptScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id. The cast assumes it is this class and
    // throws if it is not.
    return (ActivityReceiptScannerBinding)bind(component, view, R.layout.activity_receipt_scanner);
  }
}
