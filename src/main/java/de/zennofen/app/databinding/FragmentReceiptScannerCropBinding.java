/*
 * Exposes the views of fragment_receipt_scanner_crop as public final fields: a CropFrameView, a
 * preview ImageView, a Toolbar and two MaterialButtons. It also builds instances through static
 * factories. The inflate overloads create a fresh hierarchy through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree that already exists.
 * Both are keyed on R.layout.fragment_receipt_scanner_crop. The type declares no bindable
 * variables, only view references.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentReceiptScannerCropBinding extends ViewDataBinding {
  @NonNull
  public final de.zennofen.app.ui.receiptscanner.CropFrameView cropFrameView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;



  /**
   * Argument order must match the five views the subclass passes. btnCancel and btnSave share a
   * type, so swapping them would compile and exchange the two buttons.
   */
  protected FragmentReceiptScannerCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.zennofen.app.ui.receiptscanner.CropFrameView cropFrameView,
      ImageView ivPreview,
      Toolbar toolbar,
      com.google.android.material.button.MaterialButton btnCancel,
      com.google.android.material.button.MaterialButton btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnCancel = btnCancel;
    this.cropFrameView = cropFrameView;
    this.ivPreview = ivPreview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentReceiptScannerCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root at once. With false, root only
    // supplies layout params, and a null root supplies none.
    return ViewDataBinding.<FragmentReceiptScannerCropBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptScannerCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptScannerCropBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_crop, null, false, component);
  }

  /**
   * Uses the default component, like the one-argument inflate, so both routes behave alike for
   * code that sets no component.
   */
  public static FragmentReceiptScannerCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptScannerCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiptScannerCropBinding)bind(component, view, R.layout.fragment_receipt_scanner_crop);
  }
}
