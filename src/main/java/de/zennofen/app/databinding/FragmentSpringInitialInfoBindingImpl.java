/*
 * Concrete binding for the initial-info layout. Its constructor walks the inflated tree once, puts
 * each view into an array slot chosen by its id, and hands those slots to the abstract parent's
 * fields. The layout declares no variables and no observed fields. The dirty flag therefore only
 * records that a rebind was requested, and executeBindings has nothing to update beyond clearing
 * it.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class FragmentSpringInitialInfoBindingImpl extends FragmentSpringInitialInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the array built by mapBindings. Slot 0 is kept for the root, so
    // iv_close lands in bindings[1] and btn_here_we_go in bindings[11], giving 12 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_hdl, 2);
    sViewsWithIds.put(R.id.tv_txt, 3);
    sViewsWithIds.put(R.id.lottie_ani, 4);
    sViewsWithIds.put(R.id.iv_partner_1, 5);
    sViewsWithIds.put(R.id.iv_partner_2, 6);
    sViewsWithIds.put(R.id.iv_partner_3, 7);
    sViewsWithIds.put(R.id.iv_partner_4, 8);
    sViewsWithIds.put(R.id.iv_partner_5, 9);
    sViewsWithIds.put(R.id.iv_partner_logos, 10);
    sViewsWithIds.put(R.id.btn_here_we_go, 11);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSpringInitialInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSpringInitialInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are registered, which is why
    // onFieldChange never marks anything dirty.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[11]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (LottieAnimationView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that identified the root during mapping before setRootTag stores this binding
    // on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used. It stays set, so hasPendingBindings returns true, until
        // executeBindings clears it.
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
    // No variables exist, so any id is accepted without storing anything and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. The initializer runs before the constructor body, where
   * invalidateAll narrows the value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    switch (localFieldId) {
      default:break;
    }
    return false;
  }
}
