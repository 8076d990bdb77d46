/*
 * Exposes the views of the receipt scanner details layout as typed fields: a toolbar, a
 * ComposeView and a fullscreen FrameLayout. Static entry points either inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout resource, and the overloads without a component pass the
 * default one. The concrete subclass produced there supplies the views that fill the fields.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentReceiptScannerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvContent;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is final and set once here. _localFieldCount tells the base class how many
   * observable local fields it has to track for changes.
   */
  protected FragmentReceiptScannerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvContent, FrameLayout flFullscreenContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.flFullscreenContainer = flFullscreenContainer;
    this.toolbar = toolbar;
  }

  /**
   * Uses the caller's parent to supply layout params, and attachToRoot decides whether the new
   * root is also added to that parent.
   */
  @NonNull
  public static FragmentReceiptScannerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receipt_scanner_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentReceiptScannerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptScannerDetailsBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_details, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one. The cast in the overload
   * below only holds if the view came from this same layout.
   */
  public static FragmentReceiptScannerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptScannerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReceiptScannerDetailsBinding)bind(component, view, R.layout.fragment_receipt_scanner_details);
  }
}
