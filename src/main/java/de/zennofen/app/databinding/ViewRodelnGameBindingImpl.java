/*
 * Implements ViewRodelnGameBinding by finding the ten views of view_rodeln_game and passing them
 * to the parent constructor. The layout has no binding variables or observed fields, so the dirty
 * flag only tracks whether a binding pass is still due. invalidateAll sets the flag,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewRodelnGameBindingImpl extends ViewRodelnGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_timer, 1);
    sViewsWithIds.put(R.id.iv_timer, 2);
    sViewsWithIds.put(R.id.tv_timer, 3);
    sViewsWithIds.put(R.id.cl_counter, 4);
    sViewsWithIds.put(R.id.iv_coin, 5);
    sViewsWithIds.put(R.id.tv_counter, 6);
    sViewsWithIds.put(R.id.fl_game_view_wrapper, 7);
    sViewsWithIds.put(R.id.game_view, 8);
    sViewsWithIds.put(R.id.iv_background, 9);
  }

  public ViewRodelnGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root into an array of 10 slots: nine mapped ids plus the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewRodelnGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of its field. For example, game_view maps to 8, so bindings[8]
    // becomes gameView. The field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (de.zennofen.app.lotteries.lottery_2024_02_psm.ui.RodelnGameView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag on the root, after which setRootTag stores this binding on the root view.
    this.clContainer.setTag(null);
    setRootTag(root);
    // Sets up one pending pass before the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings treats any nonzero value as pending.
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
    // No variable is stored; the method returns true for any id and any value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this method never reports a change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is written to; a pass only resets the dirty flag to 0.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
