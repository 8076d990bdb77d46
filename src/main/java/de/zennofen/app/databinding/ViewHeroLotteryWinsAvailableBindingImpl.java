/*
 * Concrete binding for the wins-available layout. It maps eight id-bearing views plus the root
 * into a nine-slot array, then casts each slot to the matching parent field. One dirty flag
 * records pending rebinds. With no variables or observed fields, executeBindings only clears that
 * flag.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewHeroLotteryWinsAvailableBindingImpl extends ViewHeroLotteryWinsAvailableBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots 1 to 8, with slot 0 as the root; for example cl_win_info goes to slot 5,
   * cast below to the inner ConstraintLayout clWinInfo, and player_view goes to slot 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_hdl, 1);
    sViewsWithIds.put(R.id.player_view, 2);
    sViewsWithIds.put(R.id.btn_check, 3);
    sViewsWithIds.put(R.id.tv_chance_txt, 4);
    sViewsWithIds.put(R.id.cl_win_info, 5);
    sViewsWithIds.put(R.id.tv_text_1, 6);
    sViewsWithIds.put(R.id.tv_text_2, 7);
    sViewsWithIds.put(R.id.iv_arrow, 8);
  }

  /**
   * A non-zero value keeps hasPendingBindings true; the constructor changes -1 to 1, and
   * executeBindings sets 0.
   */
  private long mDirtyFlags = -1L;

  public ViewHeroLotteryWinsAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 9 is the eight mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewHeroLotteryWinsAvailableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (androidx.media3.ui.PlayerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Only the root clContainer has its tag cleared, and setRootTag then ties this binding to that
    // root.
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
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag and sets nothing on the nine views, including the PlayerView.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }
}
