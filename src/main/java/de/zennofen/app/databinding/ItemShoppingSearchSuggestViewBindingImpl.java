/*
 * Concrete binding for the suggestion row: it finds the tagged views once while it is being built,
 * hands them to the abstract parent, and tracks a dirty flag that records whether a rebind is
 * still owed. The layout declares no variables and no observed fields, so a rebind does nothing
 * but clear that flag.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ItemShoppingSearchSuggestViewBindingImpl extends ItemShoppingSearchSuggestViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the six ids fill
    // slots 1 to 6 and mapBindings is asked for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_img, 1);
    sViewsWithIds.put(R.id.guideline_btn, 2);
    sViewsWithIds.put(R.id.iv_teaser_icon, 3);
    sViewsWithIds.put(R.id.tv_hdl, 4);
    sViewsWithIds.put(R.id.tv_txt, 5);
    sViewsWithIds.put(R.id.ib_arrow, 6);
  }

  public ItemShoppingSearchSuggestViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree under root once and fills the array, and the private
    // constructor then casts each entry to its concrete view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemShoppingSearchSuggestViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the table above, not the parameter order: guidelineBtn takes slot 2 and
    // guidelineImg takes slot 1, because guideline_img was put first. Slot 0 is the root
    // ConstraintLayout, exposed as clListItem.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[1], (android.widget.ImageButton) bindings[6], (de.zennofen.app.views.WrapContentDraweeView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.clListItem.setTag(null);
    // Attaches this binding to the root view, which is how bind() can later find it from that
    // view.
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so executeBindings runs once after construction.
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
        // A nonzero flag means invalidateAll has run since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // This layout has nothing to bind, so executing only marks the state clean.
        // hasPendingBindings then returns false until invalidateAll runs again.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
