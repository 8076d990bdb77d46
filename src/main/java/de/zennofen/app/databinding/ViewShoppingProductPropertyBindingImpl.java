/*
 * Binds view_shopping_product_property, a layout with no variables, so a binding pass only clears
 * the pending flag. The constructor resolves four views through mapBindings: slot 0 is the root
 * and slots 1 to 3 come from the id table. It then marks everything dirty and requests a first
 * pass.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public class ViewShoppingProductPropertyBindingImpl extends ViewShoppingProductPropertyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; the slot numbers must match the casts
    // in the private constructor, so change both together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.tv_headline, 2);
    sViewsWithIds.put(R.id.rv_data, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first pass; 0x1 is
   * the only bit that invalidateAll sets afterwards.
   */
  private long mDirtyFlags = -1L;

  public ViewShoppingProductPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewShoppingProductPropertyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (LinearLayoutCompat) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the binding tag that mapBindings used to find the root view.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Makes the first scheduled pass run even though no variable has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
      mDirtyFlags = 0;
    }
  }
}
