/*
 * Provides typed access to each view with an id in R.layout.bottom_sheet_shopping_shops_sort,
 * including a close button and two sort text views, through public final fields. A subclass
 * resolves the views and passes them to the protected constructor. Static inflate and bind methods
 * reach that subclass through ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import de.zennofen.app.R;

/**
 * Fields never change after construction, so a binding always refers to the views of one sheet.
 */
public abstract class BottomSheetShoppingShopsSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final NestedScrollView nsvFilter;

  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * tvSort0 and tvSort1 are distinct views; nothing here sets text or listeners on them.
   */
  @NonNull
  public final TextView tvSort0;

  @NonNull
  public final TextView tvSort1;

  /**
   * Arguments follow field-name order. tvSort0 and tvSort1 share a type, so swapping them compiles
   * but exchanges the two views.
   */
  protected BottomSheetShoppingShopsSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, BottomSheetDragHandleView dragHandle,
      LinearLayout llFilter, NestedScrollView nsvFilter, FrameLayout standardBottomSheet,
      TextView tvSort0, TextView tvSort1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.dragHandle = dragHandle;
    this.llFilter = llFilter;
    this.nsvFilter = nsvFilter;
    this.standardBottomSheet = standardBottomSheet;
    this.tvSort0 = tvSort0;
    this.tvSort1 = tvSort1;
  }

  /**
   * Resolves to a null parent and attachToRoot false, returning a detached sheet.
   */
  @NonNull
  public static BottomSheetShoppingShopsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A given root provides layout params; with attachToRoot true the sheet is also added to it.
   */
  @NonNull
  public static BottomSheetShoppingShopsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Carries out the inflation through ViewDataBinding.inflateInternal; component may be null.
   */
  @Deprecated
  @NonNull
  public static BottomSheetShoppingShopsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShoppingShopsSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_shopping_shops_sort, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static BottomSheetShoppingShopsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShoppingShopsSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_shopping_shops_sort, null, false, component);
  }

  /**
   * Builds a binding for a view inflated from this layout, using the default component.
   */
  public static BottomSheetShoppingShopsSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class pick the matching binding; the cast assumes the view came
   * from this layout.
   */
  @Deprecated
  public static BottomSheetShoppingShopsSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetShoppingShopsSortBinding)bind(component, view, R.layout.bottom_sheet_shopping_shops_sort);
  }
}
