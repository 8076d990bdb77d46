/*
 * Gives callers a typed handle to every view with an id in
 * R.layout.bottom_sheet_shopping_price_alarm, one public final field per view, so they never look
 * views up by id. The class is abstract and only stores what its protected constructor receives; a
 * concrete subclass finds the views and passes them in. The static inflate and bind methods send
 * the layout id through ViewDataBinding to get such an instance. Overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which do the work.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import de.zennofen.app.R;
import de.renrifen.tools.views.HMTEditText;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the one sheet it was built for.
 */
public abstract class BottomSheetShoppingPriceAlarmBinding extends ViewDataBinding {
  /**
   * All fields are marked non-null, so a subclass must pass a real view for each parameter.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnOpenAccount;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final HMTEditText etEmail;

  @NonNull
  public final HMTEditText etPrice;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * llNoEmail and llNoMail are two separate views with distinct ids in the layout; neither is an
   * alias of the other.
   */
  @NonNull
  public final LinearLayout llNoEmail;

  @NonNull
  public final LinearLayout llNoMail;

  @NonNull
  public final LinearLayout llPriceAlert;

  @NonNull
  public final MaterialSwitch msPriceAlarm;

  @NonNull
  public final NestedScrollView nsvFilter;

  @NonNull
  public final RelativeLayout rlSwitch;

  /**
   * Holds the outermost view of the sheet; the subclass fills it from the layout's root slot.
   */
  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvPrivacyTermsApp;

  @NonNull
  public final TextView tvPrivacyTermsProgram;

  @NonNull
  public final TextView tvTxt;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout. Three MaterialButtons, four LinearLayouts and four TextViews share types, so swapped
   * arguments still compile but point a field at the wrong view. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected BottomSheetShoppingPriceAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, MaterialButton btnConfirm,
      MaterialButton btnOpenAccount, MaterialButton btnReset, ConstraintLayout clButtons,
      BottomSheetDragHandleView dragHandle, HMTEditText etEmail, HMTEditText etPrice,
      LinearLayout llFilter, LinearLayout llNoEmail, LinearLayout llNoMail,
      LinearLayout llPriceAlert, MaterialSwitch msPriceAlarm, NestedScrollView nsvFilter,
      RelativeLayout rlSwitch, FrameLayout standardBottomSheet, TextView tvHdl,
      TextView tvPrivacyTermsApp, TextView tvPrivacyTermsProgram, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnOpenAccount = btnOpenAccount;
    this.btnReset = btnReset;
    this.clButtons = clButtons;
    this.dragHandle = dragHandle;
    this.etEmail = etEmail;
    this.etPrice = etPrice;
    this.llFilter = llFilter;
    this.llNoEmail = llNoEmail;
    this.llNoMail = llNoMail;
    this.llPriceAlert = llPriceAlert;
    this.msPriceAlarm = msPriceAlarm;
    this.nsvFilter = nsvFilter;
    this.rlSwitch = rlSwitch;
    this.standardBottomSheet = standardBottomSheet;
    this.tvHdl = tvHdl;
    this.tvPrivacyTermsApp = tvPrivacyTermsApp;
    this.tvPrivacyTermsProgram = tvPrivacyTermsProgram;
    this.tvTxt = tvTxt;
  }

  /**
   * Goes through inflate(inflater, component), which passes a null parent and attachToRoot false.
   * The sheet comes back detached and gets no layout params from a parent.
   */
  @NonNull
  public static BottomSheetShoppingPriceAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params. attachToRoot true also adds the sheet to that root, as
   * with LayoutInflater.inflate.
   */
  @NonNull
  public static BottomSheetShoppingPriceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of the price-alarm layout through ViewDataBinding.inflateInternal;
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static BottomSheetShoppingPriceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShoppingPriceAlarmBinding>inflateInternal(inflater, R.layout.bottom_sheet_shopping_price_alarm, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static BottomSheetShoppingPriceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShoppingPriceAlarmBinding>inflateInternal(inflater, R.layout.bottom_sheet_shopping_price_alarm, null, false, component);
  }

  /**
   * For a view that is already inflated from this layout; uses the default component.
   */
  public static BottomSheetShoppingPriceAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which binding to produce for the view; the cast assumes
   * that view really came from this layout.
   */
  @Deprecated
  public static BottomSheetShoppingPriceAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetShoppingPriceAlarmBinding)bind(component, view, R.layout.bottom_sheet_shopping_price_alarm);
  }
}
