/*
 * Fills the fields of ViewPiggyBankTermsBinding from a view tree and tracks whether a binding pass
 * is pending. A static table gives each child id an array slot, and mapBindings walks the root and
 * fills an array in that slot order. The private constructor casts each slot into the parent's
 * constructor, clears the root's tag, records the binding on the root and calls invalidateAll. No
 * values are copied into views: executeBindings only resets mDirtyFlags, so hasPendingBindings
 * returns true from invalidateAll until the next executeBindings.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewPiggyBankTermsBindingImpl extends ViewPiggyBankTermsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Passing null tells mapBindings there are no included layouts to resolve.
    sIncludes = null;
    // Slot 0 is kept for the root container, so the ids take slots 1 to 17; for example
    // R.id.btn_participate sits in slot 16, and the constructor reads bindings[16] as
    // btnParticipate.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_hdl, 1);
    sViewsWithIds.put(R.id.tv_subline, 2);
    sViewsWithIds.put(R.id.ll_so_gehts_1, 3);
    sViewsWithIds.put(R.id.iv_so_gehts_1, 4);
    sViewsWithIds.put(R.id.tv_so_gehts_1, 5);
    sViewsWithIds.put(R.id.ll_so_gehts_2, 6);
    sViewsWithIds.put(R.id.iv_so_gehts_2, 7);
    sViewsWithIds.put(R.id.tv_so_gehts_2, 8);
    sViewsWithIds.put(R.id.ll_so_gehts_3, 9);
    sViewsWithIds.put(R.id.iv_so_gehts_3, 10);
    sViewsWithIds.put(R.id.tv_so_gehts_3, 11);
    sViewsWithIds.put(R.id.cl_bottom, 12);
    sViewsWithIds.put(R.id.v_terms_gradient, 13);
    sViewsWithIds.put(R.id.v_terms_bg, 14);
    sViewsWithIds.put(R.id.tv_accept, 15);
    sViewsWithIds.put(R.id.btn_participate, 16);
    sViewsWithIds.put(R.id.tv_terms, 17);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public ViewPiggyBankTermsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array size: slot 0 for the root plus the 17 ids in the table. The size has to grow
    // with the table, or the slot reads below go out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ViewPiggyBankTermsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the slot its id was given in sViewsWithIds; bindings[0] is the root
    // ConstraintLayout, which becomes clContainer.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[13]
        );
    // Clears the root's layout tag once mapping is done, then records this binding on the root so
    // a later bind on that view can find it.
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Each access to mDirtyFlags holds the lock on this, matching the reads in hasPendingBindings
    // and the reset in executeBindings.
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
    // Stores nothing and reports every variable id as accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered 0 local fields, so every change notification is declined.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole pass; after it, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
