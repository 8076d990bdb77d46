/*
 * Exposes each view with an id in R.layout.bottom_sheet_shopping_property as a public final field
 * typed to its widget class, among them a RecyclerView and an AutoCompleteTextView. The abstract
 * class only keeps what its protected constructor is handed; a subclass does the view lookup.
 * Static inflate and bind methods route through ViewDataBinding with this layout id. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

/**
 * Fields are final and assigned once, so one binding instance stays tied to one inflated sheet.
 */
public abstract class BottomSheetShoppingPropertyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ImageButton ibClearLocationText;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final NestedScrollView nsvFilter;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Nothing in this class sets an adapter or layout manager on rvData; whoever uses the binding
   * must attach them before items show.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemoveAll;

  /**
   * Typed as AutoCompleteTextView rather than TextView, so suggestion methods such as setAdapter
   * can be called on it directly.
   */
  @NonNull
  public final AutoCompleteTextView tvSearch;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Parameters follow the alphabetical order of the field names. Two MaterialButtons, two
   * ConstraintLayouts and three TextViews share types, so a swapped argument compiles but binds
   * the wrong view. _localFieldCount is the number of observed fields the base class tracks.
   */
  protected BottomSheetShoppingPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnConfirm,
      ConstraintLayout clButtons, ConstraintLayout clTopBar, BottomSheetDragHandleView dragHandle,
      ImageButton ibClearLocationText, LinearLayout llFilter, NestedScrollView nsvFilter,
      RelativeLayout rlSearch, RecyclerView rvData, FrameLayout standardBottomSheet, TextView tvName,
      TextView tvRemoveAll, AutoCompleteTextView tvSearch, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clButtons = clButtons;
    this.clTopBar = clTopBar;
    this.dragHandle = dragHandle;
    this.ibClearLocationText = ibClearLocationText;
    this.llFilter = llFilter;
    this.nsvFilter = nsvFilter;
    this.rlSearch = rlSearch;
    this.rvData = rvData;
    this.standardBottomSheet = standardBottomSheet;
    this.tvName = tvName;
    this.tvRemoveAll = tvRemoveAll;
    this.tvSearch = tvSearch;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Ends in a null parent with attachToRoot false, so the sheet is returned detached.
   */
  @NonNull
  public static BottomSheetShoppingPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, when given, supplies layout params; attachToRoot true also adds the sheet to it.
   */
  @NonNull
  public static BottomSheetShoppingPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation of the property layout via ViewDataBinding.inflateInternal; component
   * may be null.
   */
  @Deprecated
  @NonNull
  public static BottomSheetShoppingPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShoppingPropertyBinding>inflateInternal(inflater, R.layout.bottom_sheet_shopping_property, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static BottomSheetShoppingPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShoppingPropertyBinding>inflateInternal(inflater, R.layout.bottom_sheet_shopping_property, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static BottomSheetShoppingPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base class can produce the matching binding; the cast relies on
   * the view being from this layout.
   */
  @Deprecated
  public static BottomSheetShoppingPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetShoppingPropertyBinding)bind(component, view, R.layout.bottom_sheet_shopping_property);
  }
}
