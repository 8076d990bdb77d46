/*
 * Fills in the prize list binding for a layout with no included layouts, no variables and no
 * observed fields. A 17-slot table puts the root at slot 0 and the sixteen id-bearing views at
 * slots 1 to 16, and the constructor passes those slots to the parent in its parameter order. The
 * dirty flag only reports a pending pass after invalidateAll, and executeBindings simply clears
 * it.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public class FragmentHeroPrizeListBindingImpl extends FragmentHeroPrizeListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Each id gets its own slot, and the slot count passed to mapBindings must stay one more than
    // the highest slot used here.
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.sv_prizes, 2);
    viewsWithIds.put(R.id.ll_main, 3);
    viewsWithIds.put(R.id.ll_main_prize, 4);
    viewsWithIds.put(R.id.rv_main_prize, 5);
    viewsWithIds.put(R.id.ll_chances, 6);
    viewsWithIds.put(R.id.rv_chances, 7);
    viewsWithIds.put(R.id.ll_praemien, 8);
    viewsWithIds.put(R.id.rv_praemien, 9);
    viewsWithIds.put(R.id.ll_coupons, 10);
    viewsWithIds.put(R.id.cl_coupons, 11);
    viewsWithIds.put(R.id.iv_icon, 12);
    viewsWithIds.put(R.id.ll_text, 13);
    viewsWithIds.put(R.id.tv_menu_entry, 14);
    viewsWithIds.put(R.id.iv_icon_right, 15);
    viewsWithIds.put(R.id.fl_fullscreen_container, 16);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with all bits set; invalidateAll in the constructor replaces this with 0x1.
   */
  private long dirtyFlags = -1L;

  public FragmentHeroPrizeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
  }

  private FragmentHeroPrizeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means there are no observed fields. The casts follow the parent's parameter order, so
    // clCoupons comes from slot 11 and toolbar from slot 1.
    super(bindingComponent, root, 0 , (ConstraintLayout) bindings[11] , (FrameLayout) bindings[16] , (ImageView) bindings[12] , (ImageView) bindings[15] , (LinearLayout) bindings[6] , (LinearLayout) bindings[10] , (LinearLayout) bindings[3] , (LinearLayout) bindings[4] , (LinearLayout) bindings[8] , (LinearLayout) bindings[13] , (RecyclerView) bindings[7] , (RecyclerView) bindings[5] , (RecyclerView) bindings[9] , (NestedScrollView) bindings[2] , (Toolbar) bindings[1] , (TextView) bindings[14] );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's mapping tag after the slots have been read.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until executeBindings runs, since nothing else changes the flag.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // There are no observed fields, so a change is never reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
