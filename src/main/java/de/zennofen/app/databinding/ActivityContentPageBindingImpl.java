/*
 * Concrete binding for the content-page layout: a static table sends each of the five id'd
 * containers to slots 1–5 of the array mapBindings fills, and slot 0 becomes a private
 * RelativeLayout root that the parent does not expose. There are no variables or bound
 * expressions, so invalidateAll only sets a flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ActivityContentPageBindingImpl extends ActivityContentPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 match the parent's constructor order; slot 0 has no id entry and is read below
    // as the root layout.
    sViewsWithIds.put(R.id.fl_container, 1);
    sViewsWithIds.put(R.id.fl_fullscreen_container, 2);
    sViewsWithIds.put(R.id.fl_receipt_scanner, 3);
    sViewsWithIds.put(R.id.fl_receipt_scanner_crop, 4);
    sViewsWithIds.put(R.id.fl_tutorial, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ActivityContentPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover indices 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityContentPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        );
    // The root layout is kept here because the parent has no field for it; its tag is cleared
    // before setRootTag links root to this binding and invalidateAll schedules the first pass.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    // No variables exist: every id is reported as set and the value is ignored.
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
      // No view is bound to data, so resetting the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
