/*
 * Concrete binding for the win-info layout. It maps three id-bearing views plus the root, casts
 * them into the parent's fields, and keeps a dirty flag for rebind scheduling. The class has no
 * variables to apply, so a binding pass only clears the flag.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewHeroLotteryWinInfoBindingImpl extends ViewHeroLotteryWinInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 3 hold the mapped views, and slot 0 is the root ConstraintLayout; iv_arrow in slot
   * 3 becomes ivArrow.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_text_1, 1);
    sViewsWithIds.put(R.id.tv_text_2, 2);
    sViewsWithIds.put(R.id.iv_arrow, 3);
  }

  /**
   * Starts at -1 and becomes 1 through invalidateAll in the constructor, and only executeBindings
   * sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ViewHeroLotteryWinInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 4 covers the three mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewHeroLotteryWinInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Here the root field is clWinInfo, so this is the tag that gets cleared before setRootTag
    // ties the binding to the root.
    this.clWinInfo.setTag(null);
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
    // Any variable id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because the layout defines no values to push into views.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }
}
