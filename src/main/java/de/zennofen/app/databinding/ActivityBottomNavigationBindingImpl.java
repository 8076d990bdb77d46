/*
 * Concrete binding for the bottom-navigation layout: a static id table tells mapBindings which
 * array slot each view with an id lands in, and the constructor hands those slots to the abstract
 * parent in its own order. No expression is bound, so the rebind cycle only moves a flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. The handler variable is stored without marking anything dirty.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import de.zennofen.app.R;
import de.zennofen.app.ui.BottomNavigationActivity;

public class ActivityBottomNavigationBindingImpl extends ActivityBottomNavigationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the 14-slot array; slots 0 and 1 have no entry here and are
    // read below as activityMain and clRoot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.offline_mode, 2);
    sViewsWithIds.put(R.id.fl_container, 3);
    sViewsWithIds.put(R.id.bottom_navigation, 4);
    sViewsWithIds.put(R.id.cl_preview, 5);
    sViewsWithIds.put(R.id.iv_context_preview, 6);
    sViewsWithIds.put(R.id.fl_lottery, 7);
    sViewsWithIds.put(R.id.fl_triggered_coupon, 8);
    sViewsWithIds.put(R.id.fl_fullscreen_container, 9);
    sViewsWithIds.put(R.id.fl_receipt_scanner, 10);
    sViewsWithIds.put(R.id.fl_receipt_scanner_crop, 11);
    sViewsWithIds.put(R.id.fl_tutorial, 12);
    sViewsWithIds.put(R.id.fl_fullscreen_container_guest_mode_offerista, 13);
  }

  public ActivityBottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 14 must be one more than the highest slot used (13), or the last view
    // would have no place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order, for example bottomNavigation comes from slot 4 and
    // clRoot from slot 1; offlineMode is wrapped in its own binding only when slot 2 holds a view,
    // otherwise null is passed.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (AHBottomNavigation) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (CoordinatorLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[9]
        , (FrameLayout) bindings[13]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[11]
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[12]
        , (ImageView) bindings[6]
        , bindings[2] != null ? ViewOfflineViewBinding.bind((View) bindings[2]) : null
        );
    // Clears the tags on the views from slots 0 and 1, setRootTag links root to this binding, and
    // invalidateAll then schedules the first pass.
    this.activityMain.setTag(null);
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to 0;
        // this also replaces the all-ones starting value of the field.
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
    // Only variable id 26 is accepted; any other id returns false and changes nothing, and a value
    // of the wrong type fails the cast with ClassCastException.
    if (26 == variableId) {
      setBottomNavigationHandler((BottomNavigationActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBottomNavigationHandler(@Nullable BottomNavigationActivity BottomNavigationHandler) {
    // Only stores the reference: no flag is set and no rebind is requested, and executeBindings
    // never reads it.
    this.mBottomNavigationHandler = BottomNavigationHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so no change is
    // ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply to the views, so clearing the flag is the entire binding pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
