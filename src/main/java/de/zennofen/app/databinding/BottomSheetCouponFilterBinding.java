/*
 * Gives typed access to the views of the coupon-filter bottom sheet layout and holds the one view
 * model bound to it. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.bottom_sheet_coupon_filter. The non-deprecated overloads
 * get there by supplying DataBindingUtil's default component. What comes back is a concrete
 * subclass, which calls the protected constructor with every view already located. So each public
 * view field is set once and stays final. The view model sits in a protected field that the
 * subclass's setViewModel writes and getViewModel reads.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Abstract because setViewModel and the logic that pushes model values into the views live in a
 * subclass.
 */
public abstract class BottomSheetCouponFilterBinding
    extends ViewDataBinding {
  @NonNull
  public final RadioButton btnActivated;

  @NonNull
  public final RadioButton btnAll;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RadioButton btnNotActivated;

  @NonNull
  public final RadioButton btnRedemptionAll;

  @NonNull
  public final RadioButton btnRedemptionLocal;

  @NonNull
  public final RadioButton btnRedemptionOnline;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RadioGroup llFilterButtons;

  @NonNull
  public final LinearLayout llFilterOffline;

  @NonNull
  public final LinearLayout llFilterOnline;

  @NonNull
  public final LinearLayout llMyFilter;

  @NonNull
  public final RadioGroup llRedemptionButtons;

  @NonNull
  public final NestedScrollView nsvFilter;

  @NonNull
  public final RecyclerView rvOffline;

  @NonNull
  public final RecyclerView rvOnline;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvHdlOffline;

  @NonNull
  public final TextView tvHdlOnline;

  @NonNull
  public final TextView tvOfflineAction;

  @NonNull
  public final TextView tvOnlineAction;

  /**
   * Holds the last model passed to setViewModel, or null before any call. getViewModel returns it,
   * and the subclass reads it on each rebind.
   */
  protected CouponFilterFragmentViewModel viewModel;

  /**
   * Parameter order is fixed because the subclass passes its located views by position. Adding,
   * removing or reordering a view here must be mirrored in that call, or views land in the wrong
   * fields or the casts fail. _localFieldCount tells the base class how many observable slots to
   * reserve.
   */
  protected BottomSheetCouponFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnActivated, RadioButton btnAll, ImageButton btnClose, MaterialButton btnConfirm,
      RadioButton btnNotActivated, RadioButton btnRedemptionAll, RadioButton btnRedemptionLocal,
      RadioButton btnRedemptionOnline, MaterialButton btnReset, ConstraintLayout clButtons,
      BottomSheetDragHandleView dragHandle, LinearLayout llFilter, RadioGroup llFilterButtons,
      LinearLayout llFilterOffline, LinearLayout llFilterOnline, LinearLayout llMyFilter,
      RadioGroup llRedemptionButtons, NestedScrollView nsvFilter, RecyclerView rvOffline,
      RecyclerView rvOnline, FrameLayout standardBottomSheet, TextView tvHdlOffline,
      TextView tvHdlOnline, TextView tvOfflineAction, TextView tvOnlineAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivated = btnActivated;
    this.btnAll = btnAll;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnNotActivated = btnNotActivated;
    this.btnRedemptionAll = btnRedemptionAll;
    this.btnRedemptionLocal = btnRedemptionLocal;
    this.btnRedemptionOnline = btnRedemptionOnline;
    this.btnReset = btnReset;
    this.clButtons = clButtons;
    this.dragHandle = dragHandle;
    this.llFilter = llFilter;
    this.llFilterButtons = llFilterButtons;
    this.llFilterOffline = llFilterOffline;
    this.llFilterOnline = llFilterOnline;
    this.llMyFilter = llMyFilter;
    this.llRedemptionButtons = llRedemptionButtons;
    this.nsvFilter = nsvFilter;
    this.rvOffline = rvOffline;
    this.rvOnline = rvOnline;
    this.standardBottomSheet = standardBottomSheet;
    this.tvHdlOffline = tvHdlOffline;
    this.tvHdlOnline = tvHdlOnline;
    this.tvOfflineAction = tvOfflineAction;
    this.tvOnlineAction = tvOnlineAction;
  }

  /**
   * The implementation also registers the model for change notifications and schedules a rebind.
   * Passing null detaches the model.
   */
  public abstract void setViewModel(@Nullable CouponFilterFragmentViewModel viewModel);

  @Nullable
  public CouponFilterFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, the given root only supplies layout parameters to the inflated views.
   */
  @NonNull
  public static BottomSheetCouponFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; it is the same as passing null and false.
   */
  @NonNull
  public static BottomSheetCouponFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from bottom_sheet_coupon_filter; binds it using the default
   * component.
   */
  @NonNull
  public static BottomSheetCouponFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These component-taking variants are where the non-deprecated overloads forward to. Each passes
   * R.layout.bottom_sheet_coupon_filter, so the matching binding class is produced.
   */
  @Deprecated
  @NonNull
  public static BottomSheetCouponFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCouponFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_coupon_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetCouponFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCouponFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_coupon_filter, null, false, component);
  }

  @Deprecated
  public static BottomSheetCouponFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (BottomSheetCouponFilterBinding)bind(component, view, R.layout.bottom_sheet_coupon_filter);
  }
}
