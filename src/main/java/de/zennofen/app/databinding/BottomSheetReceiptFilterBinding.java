/*
 * Gives typed access to the views of the bottom_sheet_receipt_filter layout, among them the
 * select-all and title text views and the data list, and holds a CouponFilterFragmentViewModel.
 * Instances come from inflate, which inflates the layout resource, or from bind, which wraps a
 * view already inflated from it. The concrete subclass passes the mapped views to the protected
 * constructor and implements setViewModel, which stores the model that getViewModel returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel;

public abstract class BottomSheetReceiptFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final NestedScrollView nsvFilter;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by setViewModel in the subclass and null until then.
   */
  protected CouponFilterFragmentViewModel mViewModel;

  protected BottomSheetReceiptFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, MaterialButton btnConfirm, MaterialButton btnReset,
      ConstraintLayout clButtons, BottomSheetDragHandleView dragHandle, LinearLayout llFilter,
      NestedScrollView nsvFilter, RecyclerView rvData, FrameLayout standardBottomSheet,
      TextView tvName, TextView tvSelectAll, TextView tvTitle) {
    // The third argument tells the base class how many observable objects it tracks; each final
    // view field is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clButtons = clButtons;
    this.dragHandle = dragHandle;
    this.llFilter = llFilter;
    this.nsvFilter = nsvFilter;
    this.rvData = rvData;
    this.standardBottomSheet = standardBottomSheet;
    this.tvName = tvName;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the model in mViewModel and request a rebind so the bound views
   * refresh.
   */
  public abstract void setViewModel(@Nullable CouponFilterFragmentViewModel viewModel);

  @Nullable
  public CouponFilterFragmentViewModel getViewModel() {
    // Null before setViewModel is first called or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static BottomSheetReceiptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetReceiptFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReceiptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<BottomSheetReceiptFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_receipt_filter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetReceiptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, handing the layout resource id to inflateInternal.
    return ViewDataBinding.<BottomSheetReceiptFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_receipt_filter, root, attachToRoot, component);
  }

  public static BottomSheetReceiptFilterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReceiptFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding type is chosen by layout id, so the cast is valid only for a view inflated from
    // bottom_sheet_receipt_filter.
    return (BottomSheetReceiptFilterBinding)bind(component, view, R.layout.bottom_sheet_receipt_filter);
  }
}
