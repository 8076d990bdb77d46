/*
 * Connects ViewPiggyBankTryAgainBinding to an inflated tree. A static table gives each child id an
 * array slot, mapBindings fills that array, and the constructor casts each slot into the parent's
 * fields. The only mutable state is mDirtyFlags: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewPiggyBankTryAgainBindingImpl extends ViewPiggyBankTryAgainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root ConstraintLayout; for example R.id.btn_cta maps to 5, so
    // bindings[5] becomes btnCta.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_hdl, 2);
    sViewsWithIds.put(R.id.tv_subline, 3);
    sViewsWithIds.put(R.id.iv_try_again_coins, 4);
    sViewsWithIds.put(R.id.btn_cta, 5);
  }

  private long mDirtyFlags = -1L;

  public ViewPiggyBankTryAgainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the five ids in the table plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewPiggyBankTryAgainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's layout tag after mapping and records this binding on the root view.
    this.clContainer.setTag(null);
    setRootTag(root);
    // Leaves one pass pending, which hasPendingBindings reports until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Nothing is stored; every variable id is reported as accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered (count 0), so every change is declined.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass consists only of this reset.
      mDirtyFlags = 0;
    }
  }
}
