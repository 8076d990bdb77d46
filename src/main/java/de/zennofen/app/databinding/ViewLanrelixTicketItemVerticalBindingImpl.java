/*
 * Concrete binding for the ticket layout, which has no variables. It maps the single root view and
 * marks itself dirty once, and each rebind only clears the flag, so no view is ever updated from
 * data.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewLanrelixTicketItemVerticalBindingImpl extends ViewLanrelixTicketItemVerticalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first binding pass;
   * the constructor's invalidateAll then narrows the value to 1.
   */
  private long mDirtyFlags = -1L;

  public ViewLanrelixTicketItemVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root into a one-slot array, and slot 0 is the root LinearLayout that
    // the private constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewLanrelixTicketItemVerticalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Removes the tag by which mapBindings found this view, before setRootTag marks the root as
    // owned by this binding.
    this.rlContent.setTag(null);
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and ignores the value, since this layout declares no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
