/*
 * Concrete binding for the category layout: mapBindings walks the root once into a five-slot
 * array, and the private constructor reorders those slots into the base constructor's parameter
 * order. The root occupies slot 0, and the header, both TextViews and the RecyclerView fill slots
 * 1 to 4. Without variables or observed fields, a rebind only clears mDirtyFlags.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public class ViewShoppingCategoryBindingImpl extends ViewShoppingCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table rather than the constructor order: cl_headline gets 1, tv_headline
    // 2, tv_show_all 3 and rv_data 4.
    sViewsWithIds.put(R.id.cl_headline, 1);
    sViewsWithIds.put(R.id.tv_headline, 2);
    sViewsWithIds.put(R.id.tv_show_all, 3);
    sViewsWithIds.put(R.id.rv_data, 4);
  }

  /**
   * All bits set at start, so the binding reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ViewShoppingCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 covers slot 0 for the root and mapped slots up to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewShoppingCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] goes first because the base constructor takes clHeadline before llRoot, even
    // though the root is slot 0, and swapping these casts would fail at runtime.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tag that mapBindings used on the root, then records this binding on the root for
    // later lookups.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Runs last so the rebind it schedules finds every field set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables, so it accepts any id by returning true and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind from data, the pass only resets the flags to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
