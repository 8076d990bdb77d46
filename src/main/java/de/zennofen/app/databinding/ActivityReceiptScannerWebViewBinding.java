/*
 * Declares typed references to the activity_receipt_scanner_web_view layout's no-connection
 * LinearLayout, Toolbar and WebView, along with static factory methods. A subclass constructor
 * passes the three views in once, and they are kept as final fields. Overloads without a component
 * take DataBindingUtil's default component and forward to the deprecated variants. Those use
 * R.layout.activity_receipt_scanner_web_view with inflateInternal or the base bind.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ActivityReceiptScannerWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoConnection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvScanner;

  protected ActivityReceiptScannerWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoConnection,
      Toolbar toolbar,
      WebView wvScanner) {
    // The base class receives the observed-field count before the three view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoConnection = llNoConnection;
    this.toolbar = toolbar;
    this.wvScanner = wvScanner;
  }

  @NonNull
  public static ActivityReceiptScannerWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptScannerWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptScannerWebViewBinding>inflateInternal(inflater, R.layout.activity_receipt_scanner_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptScannerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptScannerWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root has no container layout params
    // yet.
    return ViewDataBinding.<ActivityReceiptScannerWebViewBinding>inflateInternal(inflater, R.layout.activity_receipt_scanner_web_view, null, false, component);
  }

  public static ActivityReceiptScannerWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptScannerWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return this layout's binding class, and throws otherwise.
    return (ActivityReceiptScannerWebViewBinding)bind(component, view, R.layout.activity_receipt_scanner_web_view);
  }
}
