/*
 * Supplies the concrete binding for the no-bong-scanned layout. It finds the root and four
 * id-bearing views, passes them to the parent constructor, and tracks in one flag whether a rebind
 * is pending. The class declares no variables or observed fields, so a binding pass writes nothing
 * to the views and only clears that flag.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewHeroLotteryNoBongScannedBindingImpl extends ViewHeroLotteryNoBongScannedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills, and the root takes slot 0;
   * for example R.id.btn_game_world goes to slot 4, which the constructor casts to MaterialButton,
   * so any change here must match the casts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_hdl, 1);
    sViewsWithIds.put(R.id.tv_game_world, 2);
    sViewsWithIds.put(R.id.participated_image_view, 3);
    sViewsWithIds.put(R.id.btn_game_world, 4);
  }

  /**
   * A non-zero value means a rebind is pending; it starts at -1, and invalidateAll in the
   * constructor replaces that with 1.
   */
  private long mDirtyFlags = -1L;

  public ViewHeroLotteryNoBongScannedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 5 is the four mapped ids plus the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewHeroLotteryNoBongScannedBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the root's tag once mapping is done, and setRootTag then ties this binding to the
    // root view.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and returns true without storing anything, because no field here
    // could hold a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, so hasPendingBindings reports false afterwards until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }
}
