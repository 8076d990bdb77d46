/*
 * Declares the data binding type for the shopping filter bottom sheet, exposing twenty-two views:
 * two EditText price fields, three switches, a list, and reset, confirm and close buttons among
 * them. The constructor only stores views handed in already cast by a concrete subclass. The
 * static inflate and bind overloads add DataBindingUtil's default component where none is passed
 * and end in the two deprecated forms, which hand the filter layout id to ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.materialswitch.MaterialSwitch;

import de.zennofen.app.R;

public abstract class BottomSheetShoppingFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clPriceFrom;

  @NonNull
  public final ConstraintLayout clPriceTo;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llRangeSlider;

  /**
   * Three MaterialSwitch toggles; this class neither reads nor sets their states.
   */
  @NonNull
  public final MaterialSwitch msCoupons;

  @NonNull
  public final MaterialSwitch msFastDelivery;

  @NonNull
  public final MaterialSwitch msFreeDelivery;

  @NonNull
  public final NestedScrollView nsvFilter;

  /**
   * This class sets no adapter on the list.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * Root view of the layout; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * Typed as EditText, unlike the other tv fields, so its text can be typed in and read back.
   */
  @NonNull
  public final EditText tvPriceFrom;

  @NonNull
  public final TextView tvPriceFromEuro;

  @NonNull
  public final TextView tvPriceTill;

  @NonNull
  public final EditText tvPriceTo;

  @NonNull
  public final TextView tvPriceToEuro;

  @NonNull
  public final TextView tvRangeSliderHdl;

  @NonNull
  public final TextView tvRvDataHdl;

  /**
   * View parameters are in alphabetical order of field name, not layout order, and a subclass must
   * pass them in exactly this order.
   */
  protected BottomSheetShoppingFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, MaterialButton btnConfirm,
      MaterialButton btnReset, ConstraintLayout clButtons, ConstraintLayout clPriceFrom,
      ConstraintLayout clPriceTo, BottomSheetDragHandleView dragHandle, LinearLayout llFilter,
      LinearLayout llRangeSlider, MaterialSwitch msCoupons, MaterialSwitch msFastDelivery,
      MaterialSwitch msFreeDelivery, NestedScrollView nsvFilter, RecyclerView rvData,
      FrameLayout standardBottomSheet, EditText tvPriceFrom, TextView tvPriceFromEuro,
      TextView tvPriceTill, EditText tvPriceTo, TextView tvPriceToEuro, TextView tvRangeSliderHdl,
      TextView tvRvDataHdl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clButtons = clButtons;
    this.clPriceFrom = clPriceFrom;
    this.clPriceTo = clPriceTo;
    this.dragHandle = dragHandle;
    this.llFilter = llFilter;
    this.llRangeSlider = llRangeSlider;
    this.msCoupons = msCoupons;
    this.msFastDelivery = msFastDelivery;
    this.msFreeDelivery = msFreeDelivery;
    this.nsvFilter = nsvFilter;
    this.rvData = rvData;
    this.standardBottomSheet = standardBottomSheet;
    this.tvPriceFrom = tvPriceFrom;
    this.tvPriceFromEuro = tvPriceFromEuro;
    this.tvPriceTill = tvPriceTill;
    this.tvPriceTo = tvPriceTo;
    this.tvPriceToEuro = tvPriceToEuro;
    this.tvRangeSliderHdl = tvRangeSliderHdl;
    this.tvRvDataHdl = tvRvDataHdl;
  }

  @NonNull
  public static BottomSheetShoppingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetShoppingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetShoppingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still lends layout params to the inflated view without
    // taking it as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_shopping_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetShoppingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_shopping_filter, null, false, component);
  }

  public static BottomSheetShoppingFilterBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetShoppingFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for this view and the filter layout id, and casts it to this
    // type.
    return (BottomSheetShoppingFilterBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_shopping_filter);
  }
}
