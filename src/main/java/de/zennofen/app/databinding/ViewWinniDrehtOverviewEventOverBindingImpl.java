/*
 * Concrete binding for the event-over layout, which has no expressions. It fills the eight view
 * fields from the mapped bindings array and keeps a dirty flag that executeBindings only clears.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewWinniDrehtOverviewEventOverBindingImpl extends ViewWinniDrehtOverviewEventOverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each non-root view is located by id, and the number is its slot in the bindings array; slot 0,
   * the root, is found by its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_headline, 1);
    sViewsWithIds.put(R.id.cl_winni, 2);
    sViewsWithIds.put(R.id.iv_winni, 3);
    sViewsWithIds.put(R.id.tv_txt, 4);
    sViewsWithIds.put(R.id.tv_game_world, 5);
    sViewsWithIds.put(R.id.cl_bottom, 6);
    sViewsWithIds.put(R.id.btn_game_world, 7);
  }

  private long mDirtyFlags = -1L;

  public ViewWinniDrehtOverviewEventOverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots, indices 0 to 7, one for each view field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewWinniDrehtOverviewEventOverBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the abstract constructor's parameter order rather than slot order; for
    // example, slot 7 becomes btnGameWorld and slot 0 becomes clContainer.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.clContainer.setTag(null);
    setRootTag(root);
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
      // Any non-zero value keeps hasPendingBindings true until executeBindings runs; bit 1 carries
      // no other meaning here.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
