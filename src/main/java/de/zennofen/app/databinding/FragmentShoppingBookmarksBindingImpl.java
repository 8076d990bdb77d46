/*
 * Concrete binding for fragment_shopping_bookmarks that also drives the binding of its included
 * toggle layout. sIncludes tells mapBindings that slot 1 is an include inside the root, so
 * bindings[1] arrives as a ViewShoppingResultToggleBinding. The child is registered as observed
 * slot 0. Invalidation, pending checks, the lifecycle owner and binding execution are all
 * forwarded to it. This binding evaluates no expressions of its own, so its rebind only clears
 * flags and then runs the child.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zennofen.app.R;

public class FragmentShoppingBookmarksBindingImpl extends FragmentShoppingBookmarksBinding {
  /**
   * Seven slots: 0 is the root RelativeLayout, 1 the included toggle, and 2 through 6 the views
   * with ids.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Include entry for the view at slot 0. The layout name, target slot and layout resource are
    // parallel arrays holding one entry each.
    sIncludes.setIncludes(0, 
        new String[] {"view_shopping_result_toggle"}, new int[] {1}, new int[] {R.layout.view_shopping_result_toggle});
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.rv_data, 3);
    sViewsWithIds.put(R.id.fast_scroller, 4);
    sViewsWithIds.put(R.id.fl_container, 5);
    sViewsWithIds.put(R.id.fl_fullscreen_container, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentShoppingBookmarksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 matches the slot count declared for sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentShoppingBookmarksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (de.zennofen.app.views.viewutils.RecyclerViewFastScroller) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (ViewShoppingResultToggleBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers vToggle as observed local field 0, so a change the child reports reaches
    // onFieldChange here.
    setContainedBinding(vToggle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind also refreshes the included views.
    vToggle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here even when this binding's own flags are
    // clear.
    if (vToggle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes the same owner as this binding.
    vToggle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and returns true for every id and value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVToggle((ViewShoppingResultToggleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVToggle(ViewShoppingResultToggleBinding VToggle, int fieldId) {
    // A whole-object change of the child sets bit 0x1 and returns true, which asks the base class
    // to schedule a rebind of this binding.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's flags are cleared.
    executeBindingsOn(vToggle);
  }
}
