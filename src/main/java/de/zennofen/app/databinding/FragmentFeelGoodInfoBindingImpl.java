/*
 * Concrete binding for the feel-good info layout, with no variables and no observed fields. The
 * constructor runs mapBindings to fill a seven-slot array. Slot 0 is the root ConstraintLayout and
 * slots 1 to 6 are the ids listed in sViewsWithIds. These are handed to the parent's fields. The
 * binding pass only clears the single dirty bit.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentFeelGoodInfoBindingImpl extends FragmentFeelGoodInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot. For example, iv_close is slot 6, and the constructor passes that
    // slot as the ivClose argument.
    sViewsWithIds.put(R.id.iv_background, 1);
    sViewsWithIds.put(R.id.iv_stoerer, 2);
    sViewsWithIds.put(R.id.lottie_animation, 3);
    sViewsWithIds.put(R.id.iv_partner, 4);
    sViewsWithIds.put(R.id.btn_here_we_go, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
  }

  /**
   * Starts with every bit set, so a pass counts as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public FragmentFeelGoodInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots covers the root at 0 and the highest listed slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentFeelGoodInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes a local field count of 0 because nothing is observed. Slot 0, the root, becomes
    // clRoot.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions, so the pass only marks the binding as up to date.
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag in use. requestRebind then schedules the pass that clears it.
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
    boolean variableSet = true;
    // Returns true for every variableId without storing anything.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
