/*
 * Concrete binding for the event-post layout. The constructor collects the layout's views into an
 * eight-slot array, hands them to the parent fields, tags the root and marks itself dirty. Since
 * there are no variables and no observed fields, a rebind only clears mDirtyFlags.
 * hasPendingBindings is therefore true from construction until executeBindings has run once.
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

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class ViewPsmOverviewEventPostBindingImpl extends ViewPsmOverviewEventPostBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is absent here; the
   * constructor takes clContainer from it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_hdl, 1);
    sViewsWithIds.put(R.id.iv_mid, 2);
    sViewsWithIds.put(R.id.tv_txt, 3);
    sViewsWithIds.put(R.id.cl_bottom, 4);
    sViewsWithIds.put(R.id.v_terms_gradient, 5);
    sViewsWithIds.put(R.id.v_terms_bg, 6);
    sViewsWithIds.put(R.id.btn_game_world, 7);
  }

  /**
   * -1 has every bit set, but the constructor's invalidateAll replaces it with 1 before
   * construction ends.
   */
  private long mDirtyFlags = -1;

  public ViewPsmOverviewEventPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count, slot 0 plus the seven ids above; for example btn_game_world maps to 7,
    // so bindings[7] becomes btnGameWorld.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewPsmOverviewEventPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[6]
        , (View) bindings[5]
        );
    // Clears the container's tag once mapBindings has found the views; setRootTag then records
    // this binding on root so DataBindingUtil can look it up from that view.
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Every read and write of mDirtyFlags in this class holds the lock on this, so a flag set
      // during a rebind is not lost.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Always false: with a local field count of 0 no observed field exists whose change could need
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view property is set here, so the views keep what the layout
      // gave them.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and value, including null, and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

}
