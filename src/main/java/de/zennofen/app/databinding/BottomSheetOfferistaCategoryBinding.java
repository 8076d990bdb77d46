/*
 * Gives typed access to the views of the bottom_sheet_offerista_category layout and holds its
 * OfferistaCategoryBottomSheetViewModel. Callers get an instance from inflate, which inflates the
 * layout resource, or from bind, which wraps a view already inflated from it. A concrete subclass
 * passes the mapped views to the protected constructor and implements setViewModel, whose model is
 * kept in mViewModel and returned by getViewModel.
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
import de.zennofen.app.ui.offerista.OfferistaCategoryBottomSheetViewModel;

public abstract class BottomSheetOfferistaCategoryBinding extends ViewDataBinding {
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
  public final RecyclerView rvCategory;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvTop;

  /**
   * Written by setViewModel in the subclass and null until that runs; setting null is allowed.
   */
  protected OfferistaCategoryBottomSheetViewModel mViewModel;

  protected BottomSheetOfferistaCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, MaterialButton btnConfirm, MaterialButton btnReset,
      ConstraintLayout clButtons, BottomSheetDragHandleView dragHandle, LinearLayout llFilter,
      NestedScrollView nsvFilter, RecyclerView rvCategory, FrameLayout standardBottomSheet,
      TextView tvTop) {
    // The base class gets the binding component, the root view and the number of observable slots
    // it must track; the view fields are final, so each is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clButtons = clButtons;
    this.dragHandle = dragHandle;
    this.llFilter = llFilter;
    this.nsvFilter = nsvFilter;
    this.rvCategory = rvCategory;
    this.standardBottomSheet = standardBottomSheet;
    this.tvTop = tvTop;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable OfferistaCategoryBottomSheetViewModel viewModel);

  @Nullable
  public OfferistaCategoryBottomSheetViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static BottomSheetOfferistaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetOfferistaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOfferistaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a view hierarchy.
    return ViewDataBinding.<BottomSheetOfferistaCategoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_offerista_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetOfferistaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, handing this layout's resource id to inflateInternal.
    return ViewDataBinding.<BottomSheetOfferistaCategoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_offerista_category, root, attachToRoot, component);
  }

  public static BottomSheetOfferistaCategoryBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOfferistaCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding type from the layout id, so the cast holds only for a view
    // inflated from bottom_sheet_offerista_category.
    return (BottomSheetOfferistaCategoryBinding)bind(component, view, R.layout.bottom_sheet_offerista_category);
  }
}
