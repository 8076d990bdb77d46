/*
 * Exposes the views of the receipt scanner preview layout as typed fields. These include a
 * toolbar, a scrolling preview area, a PDFView inside a ConstraintLayout, several FrameLayout and
 * LinearLayout containers, and a confirm button. One field, incValidation, is itself a binding
 * object for a nested layout rather than a single view. Callers get an instance from inflate,
 * which builds the tree, or from bind, which wraps an existing tree. Both paths pass this layout
 * resource to ViewDataBinding, with the default component when the caller supplies none. The
 * concrete subclass returned there provides the views to the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentReceiptScannerPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clPdfPreview;

  @NonNull
  public final FrameLayout flContentPage;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final FrameLayout flUpload;

  /**
   * This field is a whole binding for the nested validation layout. Its views are reached through
   * it, as in incValidation plus one of its own fields, rather than directly on this class.
   */
  @NonNull
  public final de.zennofen.app.databinding.ViewReceiptScannerSdkValidationBinding incValidation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPreviews;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final NestedScrollView svPreview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments follow alphabetical field order. Three FrameLayouts and two LinearLayouts share
   * types, so a subclass passing them out of order would compile but assign the wrong views.
   */
  protected FragmentReceiptScannerPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirm, ConstraintLayout clPdfPreview,
      FrameLayout flContentPage, FrameLayout flEdit, FrameLayout flUpload,
      de.zennofen.app.databinding.ViewReceiptScannerSdkValidationBinding incValidation, LinearLayout llBottom,
      LinearLayout llPreviews, PDFView pdfView, NestedScrollView svPreview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clPdfPreview = clPdfPreview;
    this.flContentPage = flContentPage;
    this.flEdit = flEdit;
    this.flUpload = flUpload;
    // Keeps a reference to the nested binding, so the included layout's views and this binding
    // share one lifetime.
    this.incValidation = incValidation;
    this.llBottom = llBottom;
    this.llPreviews = llPreviews;
    this.pdfView = pdfView;
    this.svPreview = svPreview;
    this.toolbar = toolbar;
  }

  /**
   * The parent supplies the root's layout params, and attachToRoot decides whether the root is
   * added to that parent.
   */
  @NonNull
  public static FragmentReceiptScannerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads resolve to this layout resource, so each yields the same tree,
    // including the nested validation layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receipt_scanner_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root still has to be added to a
   * hierarchy.
   */
  @NonNull
  public static FragmentReceiptScannerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptScannerPreviewBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_preview, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below relies on that view
   * having come from the preview layout.
   */
  public static FragmentReceiptScannerPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptScannerPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReceiptScannerPreviewBinding)bind(component, view, R.layout.fragment_receipt_scanner_preview);
  }
}
