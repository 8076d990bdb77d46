/*
 * Concrete binding for the lottery-over layout. The public constructor collects the views into an
 * indexed array, and the private constructor casts each slot to the type the parent expects. A
 * single dirty flag records whether the layout still needs a binding pass. No variables or
 * observed fields exist, so executeBindings touches no view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewHeroLotteryOverBindingImpl extends ViewHeroLotteryOverBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot order differs from the no-bong-scanned binding: here participated_image_view is slot 2
   * and tv_game_world is slot 3, and the casts below follow this order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_hdl, 1);
    sViewsWithIds.put(R.id.participated_image_view, 2);
    sViewsWithIds.put(R.id.tv_game_world, 3);
    sViewsWithIds.put(R.id.btn_game_world, 4);
  }

  /**
   * Stays non-zero from construction until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ViewHeroLotteryOverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gets a size of 5: four mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewHeroLotteryOverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // Removes the root's mapping tag, and setRootTag records this binding on the root view.
    this.clContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so a new instance reports pending bindings.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id counts as set, although no value is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has nothing to apply and only resets the dirty state.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }
}
