/*
 * Gives typed access to the fragment_receipt_scanner_upload_dialog layout. Its three included
 * sub-layouts are exposed as their own binding objects (incFailure, incProcessing, incSuccess)
 * rather than as raw views. A caller inflates or binds through the static methods, and the base
 * ViewDataBinding helpers create the concrete subclass. That subclass builds the three nested
 * bindings and passes them to the constructor here.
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

public abstract class FragmentReceiptScannerUploadDialogBinding extends ViewDataBinding {
  @NonNull
  public final de.zennofen.app.databinding.ViewReceiptScannerUploadFailureBinding incFailure;
  @NonNull
  public final de.zennofen.app.databinding.ViewReceiptScannerUploadProcessingBinding incProcessing;
  @NonNull
  public final de.zennofen.app.databinding.ViewReceiptScannerUploadSuccessBinding incSuccess;



  /**
   * The nested bindings arrive in failure, processing, success order; because the fields are final
   * and set once, the order of the assignments below does not matter.
   */
  protected FragmentReceiptScannerUploadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.zennofen.app.databinding.ViewReceiptScannerUploadFailureBinding incFailure,
      de.zennofen.app.databinding.ViewReceiptScannerUploadProcessingBinding incProcessing,
      de.zennofen.app.databinding.ViewReceiptScannerUploadSuccessBinding incSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incSuccess = incSuccess;
    this.incProcessing = incProcessing;
    this.incFailure = incFailure;
  }

  @NonNull
  public static FragmentReceiptScannerUploadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent held by DataBindingUtil, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerUploadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false it is only measured
    // against root's layout params and returned loose.
    return ViewDataBinding.<FragmentReceiptScannerUploadDialogBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_upload_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptScannerUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerUploadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentReceiptScannerUploadDialogBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_upload_dialog, null, false, component);
  }

  public static FragmentReceiptScannerUploadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptScannerUploadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the concrete class by layout id, and the cast narrows its generic
    // ViewDataBinding result.
    return (FragmentReceiptScannerUploadDialogBinding)bind(component, view, R.layout.fragment_receipt_scanner_upload_dialog);
  }
}
