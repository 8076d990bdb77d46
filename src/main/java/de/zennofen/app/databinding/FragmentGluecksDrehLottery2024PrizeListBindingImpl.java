/*
 * Builds the concrete binding for the prize-list layout. mapBindings walks the inflated tree once
 * and fills a 17-slot array, and the private constructor hands each slot to the base class as the
 * matching view field. There are no variables, observed fields or includes, so the rebind cycle
 * only sets and clears one dirty bit. invalidateAll sets that bit, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentGluecksDrehLottery2024PrizeListBindingImpl extends FragmentGluecksDrehLottery2024PrizeListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * take slots 1 to 16. For example, R.id.rv_chances maps to 5, so bindings[5] becomes rvChances.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.sv_prizes, 2);
    sViewsWithIds.put(R.id.ll_main, 3);
    sViewsWithIds.put(R.id.ll_chances, 4);
    sViewsWithIds.put(R.id.rv_chances, 5);
    sViewsWithIds.put(R.id.ll_coupons, 6);
    sViewsWithIds.put(R.id.cl_coupons, 7);
    sViewsWithIds.put(R.id.iv_icon, 8);
    sViewsWithIds.put(R.id.ll_text, 9);
    sViewsWithIds.put(R.id.tv_menu_entry, 10);
    sViewsWithIds.put(R.id.iv_icon_right, 11);
    sViewsWithIds.put(R.id.fl_fullscreen_container, 12);
    sViewsWithIds.put(R.id.ll_praemien, 13);
    sViewsWithIds.put(R.id.rv_praemien, 14);
    sViewsWithIds.put(R.id.ll_additional_points, 15);
    sViewsWithIds.put(R.id.rv_additional_points, 16);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * 17 is the array size: the root slot plus the 16 ids listed above.
   */
  public FragmentGluecksDrehLottery2024PrizeListBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentGluecksDrehLottery2024PrizeListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means nothing is observed, so onFieldChange has no cases. Each cast
    // depends on the view type in the layout; if that type changes, a ClassCastException is thrown
    // here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[10]
        );
    // The root RelativeLayout in slot 0 is kept privately and is not exposed as a field.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on the
    // root, so DataBindingUtil.getBinding(root) returns this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind, since no view reads bound data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
