/*
 * Concrete binding for the prize layout. The constructor collects ten views into a slot array,
 * passes them to the parent, tags the root and marks itself dirty. With no variables or observed
 * fields, executeBindings just resets mDirtyFlags, so views show only what the layout set.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

public class ViewPsmPrizeBindingImpl extends ViewPsmPrizeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 9 for the layout's view ids; slot 0 is absent here and supplies llMain.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_chance, 1);
    sViewsWithIds.put(R.id.iv_chance, 2);
    sViewsWithIds.put(R.id.ll_chance_txt, 3);
    sViewsWithIds.put(R.id.tv_chance_hdl, 4);
    sViewsWithIds.put(R.id.tv_chance_subline, 5);
    sViewsWithIds.put(R.id.ll_counter, 6);
    sViewsWithIds.put(R.id.rl_counter, 7);
    sViewsWithIds.put(R.id.tv_chance_count, 8);
    sViewsWithIds.put(R.id.tv_chances_txt, 9);
  }

  /**
   * -1 sets all bits until invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = -1;

  public ViewPsmPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots are slot 0 plus nine mapped ids; for example tv_chance_count maps to 8, so
    // bindings[8] becomes tvChanceCount.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewPsmPrizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent's parameter order: ivChance comes from slot 2 and llChance from slot
    // 1, while llMain is read from slot 0.
    super(bindingComponent, root, 0
        , (WrapContentDraweeView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        );
    // Clears the outer layout's tag after the views are found; setRootTag then stores this binding
    // on root.
    this.llMain.setTag(null);
    setRootTag(root);
    // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock matches every other access to mDirtyFlags in this class.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // With a local field count of 0 no observed field exists, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view is updated.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and value, including null, and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

}
