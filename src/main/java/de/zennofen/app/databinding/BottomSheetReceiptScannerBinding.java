/*
 * Gives typed access to the fifteen views of the bottom_sheet_receipt_scanner layout, among them
 * three button text views, three info text views, an FAQ button, a Lottie animation view and a
 * WrapContentDraweeView. It declares no view model variable, so callers read and change the views
 * only through its fields. Instances come from inflate, which inflates the layout resource, or
 * from bind, which wraps a view already inflated from it. A concrete subclass passes the mapped
 * views to the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class BottomSheetReceiptScannerBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentDraweeView adImageView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnFaq;

  /**
   * Only a reference to the view; showing or hiding it is left to the code holding the binding.
   */
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final NestedScrollView nsvFilter;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvBtnCamera;

  @NonNull
  public final TextView tvBtnFile;

  @NonNull
  public final TextView tvBtnGallery;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  protected BottomSheetReceiptScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WrapContentDraweeView adImageView, ImageButton btnClose,
      MaterialButton btnFaq, ConstraintLayout clLoading, BottomSheetDragHandleView dragHandle,
      LottieAnimationView lavLoading, LinearLayout llFilter, NestedScrollView nsvFilter,
      FrameLayout standardBottomSheet, TextView tvBtnCamera, TextView tvBtnFile, TextView tvBtnGallery,
      TextView tvInfo1, TextView tvInfo2, TextView tvInfo3) {
    // With no view model field, the constructor only stores the views it is given; the observable
    // count is supplied by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
    this.btnClose = btnClose;
    this.btnFaq = btnFaq;
    this.clLoading = clLoading;
    this.dragHandle = dragHandle;
    this.lavLoading = lavLoading;
    this.llFilter = llFilter;
    this.nsvFilter = nsvFilter;
    this.standardBottomSheet = standardBottomSheet;
    this.tvBtnCamera = tvBtnCamera;
    this.tvBtnFile = tvBtnFile;
    this.tvBtnGallery = tvBtnGallery;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
  }

  @NonNull
  public static BottomSheetReceiptScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetReceiptScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReceiptScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null parent and attachToRoot false.
    return ViewDataBinding.<BottomSheetReceiptScannerBinding>inflateInternal(inflater, R.layout.bottom_sheet_receipt_scanner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetReceiptScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, handing this layout's resource id to inflateInternal.
    return ViewDataBinding.<BottomSheetReceiptScannerBinding>inflateInternal(inflater, R.layout.bottom_sheet_receipt_scanner, root, attachToRoot, component);
  }

  public static BottomSheetReceiptScannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReceiptScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding type is picked from the layout id, so the cast holds only for a view inflated
    // from bottom_sheet_receipt_scanner.
    return (BottomSheetReceiptScannerBinding)bind(component, view, R.layout.bottom_sheet_receipt_scanner);
  }
}
