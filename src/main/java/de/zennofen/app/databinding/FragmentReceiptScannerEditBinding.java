/*
 * Gives typed access to the views of the receipt scanner edit layout. These are a toolbar, a
 * preview area made of a ConstraintLayout, an ImageView and a RecyclerView, hint and bottom
 * LinearLayouts, a MaterialButton, and two FrameLayout containers. Callers obtain an instance
 * through inflate, which builds the view tree, or through bind, which wraps a view tree that
 * already exists. Each path hands the layout resource to ViewDataBinding. When the caller passes
 * no component, the default one from DataBindingUtil is used. The resulting subclass supplies the
 * nine views through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentReceiptScannerEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final FrameLayout flReceiptScannerCrop;

  @NonNull
  public final FrameLayout flTutorial;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEditHint;

  @NonNull
  public final RecyclerView rvPreviewSlider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments arrive in alphabetical field order, not in layout order. A subclass must pass
   * each view in the matching position, because two FrameLayouts and two LinearLayouts would
   * type-check even if swapped.
   */
  protected FragmentReceiptScannerEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirm, ConstraintLayout clPreview,
      FrameLayout flReceiptScannerCrop, FrameLayout flTutorial, ImageView ivPreview,
      LinearLayout llBottom, LinearLayout llEditHint, RecyclerView rvPreviewSlider,
      Toolbar toolbar) {
    // The base class receives the binding component and the root before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clPreview = clPreview;
    this.flReceiptScannerCrop = flReceiptScannerCrop;
    this.flTutorial = flTutorial;
    this.ivPreview = ivPreview;
    this.llBottom = llBottom;
    this.llEditHint = llEditHint;
    this.rvPreviewSlider = rvPreviewSlider;
    this.toolbar = toolbar;
  }

  /**
   * The parent provides layout params for the root. The root is only added to the parent when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentReceiptScannerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the variant below with the same layout resource, so
    // all of them yield the same view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receipt_scanner_edit, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static FragmentReceiptScannerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptScannerEditBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_edit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The cast below assumes
   * the view was inflated from the edit layout.
   */
  public static FragmentReceiptScannerEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptScannerEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReceiptScannerEditBinding)bind(component, view, R.layout.fragment_receipt_scanner_edit);
  }
}
