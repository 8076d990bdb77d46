/*
 * Concrete binding for fragment_shopping. At construction it scans the root view once, fills a
 * 16-entry array with views and hands them to the parent's final fields. Views named in
 * sViewsWithIds land at their mapped index, index 0 is the root, and index 1 is a RelativeLayout
 * kept privately. A long of dirty bits tracks pending work. invalidateAll and a whole-object
 * change of the observed view model set bits and request a rebind, and executeBindings clears
 * them. executeBindings writes nothing to the views, so a rebind only resets the flags.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentShoppingBindingImpl extends FragmentShoppingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because they
     * hold the root and the RelativeLayout, which are located without an id.
     */
    @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.inc_search_intro, 2);
    sViewsWithIds.put(R.id.cl_toolbar, 3);
    sViewsWithIds.put(R.id.cl_bookmarks, 4);
    sViewsWithIds.put(R.id.iv_bookmarks, 5);
    sViewsWithIds.put(R.id.tv_badge_bookmarks, 6);
    sViewsWithIds.put(R.id.iv_info, 7);
    sViewsWithIds.put(R.id.rv_shopping, 8);
    sViewsWithIds.put(R.id.cl_searchbar, 9);
    sViewsWithIds.put(R.id.app_bar_layout, 10);
    sViewsWithIds.put(R.id.search_bar, 11);
    sViewsWithIds.put(R.id.tv_animation_start, 12);
    sViewsWithIds.put(R.id.tv_animation, 13);
    sViewsWithIds.put(R.id.search_view, 14);
    sViewsWithIds.put(R.id.rv_items, 15);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * Bit 0x1 marks a view model change and bit 0x2 a full invalidation. The field starts at -1,
   * with all bits set, and invalidateAll in the constructor overwrites it before any binding runs.
   */
  private long mDirtyFlags = -1;

  public FragmentShoppingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count, indexes 0 through 15, matching the highest index mapped in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentShoppingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable local fields, which is the single slot 0 that
    // onFieldChange uses for the view model. The included search intro is wrapped in its own
    // binding only when slot 2 was found.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (IncSearchIntroBinding) (bindings[2] != null ? IncSearchIntroBinding.bind((android.view.View) bindings[2]) : null)
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.google.android.material.search.SearchBar) bindings[11]
        , (com.google.android.material.search.SearchView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        );
    // Clears the tags on the two views that have no id now that mapBindings has located them.
    this.clRoot.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags root with this binding so that later bind or getBinding calls on the same view return
    // this instance.
    setRootTag(root);
    // Runs last, after every field is assigned, because it schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1 bit is dropped. The result is still
        // nonzero, so hasPendingBindings keeps reporting work.
        mDirtyFlags = 0x2L;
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
    // Only variable id 295 is recognised. Any other id leaves the binding untouched and returns
    // false.
    if (295 == variableId) {
      setViewModel((de.zennofen.app.ui.shopping.viewModel.ShoppingFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.zennofen.app.ui.shopping.viewModel.ShoppingFragmentViewModel ViewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed local field, so any other id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((de.zennofen.app.ui.shopping.viewModel.ShoppingFragmentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(de.zennofen.app.ui.shopping.viewModel.ShoppingFragmentViewModel ViewModel, int fieldId) {
    // fieldId 0 denotes a change of the whole object rather than of one property. Returning true
    // asks the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every dirty bit under the same lock the writers use. No expressions are evaluated
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
