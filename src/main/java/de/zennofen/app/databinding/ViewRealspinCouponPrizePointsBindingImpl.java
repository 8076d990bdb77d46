/*
 * Concrete binding for the points prize layout. mapBindings gathers the root into slot 0 and the
 * prize image, found by id, into slot 1, and the private constructor casts them into the
 * superclass fields. With no variables or observed fields, the dirty bit set by invalidateAll is
 * cleared only by executeBindings, and hasPendingBindings reports it.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewRealspinCouponPrizePointsBindingImpl extends ViewRealspinCouponPrizePointsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 1 here must equal the bindings[1] ImageView cast in the private constructor.
    sViewsWithIds.put(R.id.iv_prize, 1);
  }

  /**
   * -1 sets every bit, so a rebind is pending from the moment the object exists.
   */
  private long mDirtyFlags = -1L;

  public ViewRealspinCouponPrizePointsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewRealspinCouponPrizePointsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the container's layout tag, then registers this binding on root through setRootTag.
    this.llPrize.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings rather than running it now, so the flag stays 1
    // until then.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, so field updates never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
