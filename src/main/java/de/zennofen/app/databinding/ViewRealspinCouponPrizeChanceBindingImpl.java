/*
 * Binds the chance prize layout, which has no variables, to its two views and keeps a single dirty
 * bit. mapBindings fills a two-slot array from the root, and the private constructor casts slot 1
 * to the prize image and slot 0 to the container. executeBindings only clears the bit that
 * invalidateAll sets, because there are no expressions to evaluate.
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

public class ViewRealspinCouponPrizeChanceBindingImpl extends ViewRealspinCouponPrizeChanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only iv_prize is looked up by id, into slot 1; the container reaches slot 0 without an entry
    // here.
    sViewsWithIds.put(R.id.iv_prize, 1);
  }

  /**
   * All bits stay set until invalidateAll in the constructor replaces them with 1.
   */
  private long mDirtyFlags = -1L;

  public ViewRealspinCouponPrizeChanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 2 is the highest slot index, 1, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewRealspinCouponPrizeChanceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.llPrize.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the requested rebind has run executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // No variables exist, so any id reports true without the value being stored.
    boolean variableSet = true;
    return variableSet;
  }
}
