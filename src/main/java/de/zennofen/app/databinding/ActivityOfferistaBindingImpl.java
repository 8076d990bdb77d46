/*
 * Concrete binding for activity_offerista. The constructor maps the layout into a one-slot array,
 * hands slot 0 to the parent as flContainer, tags the root and schedules a first rebind. The
 * layout binds no expressions, so mDirtyFlags only records whether a rebind is due.
 * hasPendingBindings, invalidateAll and executeBindings share it under the instance lock.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOfferistaBindingImpl extends ActivityOfferistaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so the binding counts as pending until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;
  public ActivityOfferistaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for one slot with no includes and no id map, since flContainer is the only view this
    // binding holds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityOfferistaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.flContainer.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x1 and requests a rebind, so executeBindings runs once to
    // clear it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending. Only executeBindings() resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // executeBindings() only clears the flags, since there are no bound expressions to apply.
      mDirtyFlags = 0;
    }
  }
}
