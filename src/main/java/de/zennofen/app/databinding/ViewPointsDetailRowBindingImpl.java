/*
 * Fills ViewPointsDetailRowBinding from an inflated row. mapBindings places the root in slot 0 and
 * the two ids in slots 1 and 2, and the constructor casts those slots into the parent fields and a
 * private field for the root. Because no data is bound, executeBindings only clears the pending
 * flag that invalidateAll sets.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewPointsDetailRowBindingImpl extends ViewPointsDetailRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_booking_text gets slot 1 and tv_booking_points slot 2, while the parent constructor takes
    // points first, so bindings[2] is passed before bindings[1].
    sViewsWithIds.put(R.id.tv_booking_text, 1);
    sViewsWithIds.put(R.id.tv_booking_points, 2);
  }

  private long mDirtyFlags = -1L;

  /**
   * The root LinearLayout from slot 0; the parent type has no field for it, so it is kept
   * privately.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ViewPointsDetailRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the root slot plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewPointsDetailRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping; setRootTag then records this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 local fields were registered, so no change is handled.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The whole pass is this reset, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
