/*
 * Typed access to the three views of view_receipt_scanner_sdk_preview_add: a card, the root
 * ConstraintLayout and an image. A subclass finds them and passes them to the constructor, which
 * stores each one in a public final field. The static factories inflate the layout or bind an
 * existing view, each through ViewDataBinding with this layout's id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import de.zennofen.app.R;

public abstract class ViewReceiptScannerSdkPreviewAddBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Unlike the other two fields, this is the layout's root view, not a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPreview;

  /**
   * The constructor assigns by position: card, root layout, image. A subclass must pass its views
   * in this order.
   */
  protected ViewReceiptScannerSdkPreviewAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView,
      ConstraintLayout clRoot,
      ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clRoot = clRoot;
    this.ivPreview = ivPreview;
  }

  @NonNull
  public static ViewReceiptScannerSdkPreviewAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReceiptScannerSdkPreviewAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ViewReceiptScannerSdkPreviewAddBinding>inflateInternal(inflater, R.layout.view_receipt_scanner_sdk_preview_add, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReceiptScannerSdkPreviewAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReceiptScannerSdkPreviewAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ViewReceiptScannerSdkPreviewAddBinding>inflateInternal(inflater, R.layout.view_receipt_scanner_sdk_preview_add, null, false, component);
  }

  public static ViewReceiptScannerSdkPreviewAddBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReceiptScannerSdkPreviewAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_receipt_scanner_sdk_preview_add, because
    // bind selects the binding by layout id.
    return (ViewReceiptScannerSdkPreviewAddBinding)bind(component, view, R.layout.view_receipt_scanner_sdk_preview_add);
  }
}
