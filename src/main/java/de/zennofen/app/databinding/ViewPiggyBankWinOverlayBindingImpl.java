/*
 * Binds ViewPiggyBankWinOverlayBinding to an inflated tree: mapBindings fills a four-slot array
 * using the static id table, and the constructor passes the slots to the parent in its field
 * order. No values are bound to views, so the binding pass only clears mDirtyFlags, which
 * invalidateAll sets.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewPiggyBankWinOverlayBindingImpl extends ViewPiggyBankWinOverlayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Root takes slot 0, tv_text_1 slot 1, tv_text_2 slot 2 and iv_arrow slot 3; that is why
    // ivArrow is read from bindings[3] even though the parent lists it second.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_text_1, 1);
    sViewsWithIds.put(R.id.tv_text_2, 2);
    sViewsWithIds.put(R.id.iv_arrow, 3);
  }

  private long mDirtyFlags = -1L;

  public ViewPiggyBankWinOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the three ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewPiggyBankWinOverlayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's layout tag, then records this binding on the root.
    this.clWinOverlay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes hold the lock on this, as do the reads in hasPendingBindings and the reset in
    // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports success for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is updated; only the pending flag is cleared.
      mDirtyFlags = 0;
    }
  }
}
