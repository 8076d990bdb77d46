/*
 * Concrete binding for the prize list layout; it only locates the ten views with ids and the root
 * RelativeLayout, because the layout binds no variables. With a local field count of 0 nothing is
 * observed. executeBindings has no views to write, so it just clears the dirty flags.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentBingoPrizeListBindingImpl extends FragmentBingoPrizeListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slot numbers are positions in the array from mapBindings. Slot 0, the root, has no id and is
    // found through its tag.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.cl_coupons, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.ll_text, 4);
    sViewsWithIds.put(R.id.tv_menu_entry, 5);
    sViewsWithIds.put(R.id.iv_icon_right, 6);
    sViewsWithIds.put(R.id.sv_prizes, 7);
    sViewsWithIds.put(R.id.rl_prizes, 8);
    sViewsWithIds.put(R.id.rv_prizes, 9);
    sViewsWithIds.put(R.id.fl_fullscreen_container, 10);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentBingoPrizeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentBingoPrizeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.ScrollView) bindings[7]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Still schedules one pass, so hasPendingBindings turns false once executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only dirty bit this binding uses.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a pass does here; it marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits are set before the first pass, so hasPendingBindings reports true from construction.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
