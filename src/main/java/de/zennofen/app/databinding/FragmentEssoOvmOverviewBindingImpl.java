/*
 * Concrete binding for the overview layout, with no data variables and no observed fields, so the
 * binding pass has nothing to update. Construction runs mapBindings over the root. The resulting
 * array is indexed by the slots listed in sViewsWithIds, plus slot 0 for the root, and is unpacked
 * into the fields of the parent class. The dirty-flag methods keep up the normal pending-binding
 * protocol with a single bit.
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

public class FragmentEssoOvmOverviewBindingImpl extends FragmentEssoOvmOverviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 1 to 16 are listed here, and slot
    // 0 is taken by the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.cl_main, 2);
    sViewsWithIds.put(R.id.tv_hdl, 3);
    sViewsWithIds.put(R.id.tv_txt, 4);
    sViewsWithIds.put(R.id.ll_list, 5);
    sViewsWithIds.put(R.id.btn_scan, 6);
    sViewsWithIds.put(R.id.cl_loading, 7);
    sViewsWithIds.put(R.id.tv_loading_hdl, 8);
    sViewsWithIds.put(R.id.tv_loading_txt, 9);
    sViewsWithIds.put(R.id.lav_loading, 10);
    sViewsWithIds.put(R.id.cl_location, 11);
    sViewsWithIds.put(R.id.tv_location_hdl, 12);
    sViewsWithIds.put(R.id.tv_location_txt, 13);
    sViewsWithIds.put(R.id.iv_location, 14);
    sViewsWithIds.put(R.id.btn_location, 15);
    sViewsWithIds.put(R.id.btn_gps, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts as -1L, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentEssoOvmOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 17 passed here must equal the largest slot in sViewsWithIds plus one (16 + 1). A higher
    // slot would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentEssoOvmOverviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count because nothing here is observed. The casts turn each slot
    // into the type the parent field expects; for example, slot 16 becomes btnGps and slot 1
    // becomes toolbar.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag records this binding
    // on the root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the only dirty bit and schedules a first pass through requestRebind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a pass only clears the pending state.
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this binding uses. Setting it makes hasPendingBindings true until
        // the next executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that executeBindings and invalidateAll use when they write the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
