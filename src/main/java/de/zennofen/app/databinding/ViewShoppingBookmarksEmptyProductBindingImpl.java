/*
 * Concrete binding for the empty-product layout: mapBindings walks the root once and fills a
 * three-slot array, with the root in slot 0 and the two TextViews in slots 1 and 2. The layout has
 * no variables or observed fields, so binding work is limited to setting and clearing mDirtyFlags.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewShoppingBookmarksEmptyProductBindingImpl extends ViewShoppingBookmarksEmptyProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids become array slots, for example R.id.tv_top goes to slot 2 and fills tvTop.
    sViewsWithIds.put(R.id.tv_headline, 1);
    sViewsWithIds.put(R.id.tv_top, 2);
  }

  /**
   * Starts with all bits set, so the binding reports pending work until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1;

  public ViewShoppingBookmarksEmptyProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 holds the root at slot 0 and the two mapped slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewShoppingBookmarksEmptyProductBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Removes the root tag that mapBindings consumed, then records this binding on the root so it
    // can be looked up from the view later.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Placed after the field assignments so a scheduled rebind sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag in use, marking the whole binding as stale.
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
    // No variables exist here, so the value is ignored and true is returned for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from data, so the pass only resets the flags to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
