/*
 * Concrete binding for the overview layout that owns one included child binding, end, and keeps it
 * in step with itself. The constructor maps seven slots using an include table and an id table,
 * makes end a contained binding, stores itself on the root and invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to end, and a full change
 * reported for end sets dirty bit 0x1. No variables are bound, so executing bindings clears the
 * flags and runs end's own bindings.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zennofen.app.R;

public class LotteryAdventFragmentOverviewBindingImpl extends LotteryAdventFragmentOverviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Bit 0x1 marks end as changed and bit 0x2 requests a full rebind; -1 starts with every bit set,
   * so the binding is pending from creation.
   */
  private long mDirtyFlags = -1L;
  public LotteryAdventFragmentOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LotteryAdventFragmentOverviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, observes end; the casts follow the superclass parameters, e.g.
    // bindings[2], filled by the include table, becomes end.
    super(bindingComponent, root, 1
        , (de.zennofen.app.databinding.ViewAdventOverBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObjectView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    // Makes this binding the container of end, so end's rebinds run as part of this binding's
    // cycle.
    this.setContainedBinding(this.end);
    this.flContent.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating only this binding would leave the included layout stale, so end is invalidated
    // too before one rebind is requested.
    end.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if either this binding's flags or end's are set, so callers waiting on pending
    // bindings also account for the included layout.
    if (end.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layout's binding uses the same lifecycle as this one.
    end.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is end; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeEnd((de.zennofen.app.databinding.ViewAdventOverBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEnd(de.zennofen.app.databinding.ViewAdventOverBinding EndObj, int fieldId) {
    // field id 0 means "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          // Only a full change sets flag 0x1 and returns true; a single-property change returns
          // false and leaves the flags alone.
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
      // Runs end's bindings in the same pass, so the included layout is brought up to date
      // together with this one.
      ViewDataBinding.executeBindingsOn(end);
  }
  /* flag mapping
      flag 0 (0x1L): end
      flag 1 (0x2L): null
    flag mapping end*/
  static {
    // Seven slots match the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view_advent_over include sits inside the view at slot 1, flContent, and its binding
        // is stored at slot 2, which becomes end.
        sIncludes.setIncludes(1, 
            new String[] {"view_advent_over"},
            new int[] {2},
            new int[] {de.zennofen.app.R.layout.view_advent_over});
    sViewsWithIds = new android.util.SparseIntArray();
    // Remaining views are found by id: ll_main goes to slot 3 and reaches the constructor as
    // llMain; slots 0 to 2 are the root, flContent and the include.
    sViewsWithIds.put(R.id.ll_main, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.hidden_object_view, 5);
    sViewsWithIds.put(R.id.lottie_av, 6);
  }
}
