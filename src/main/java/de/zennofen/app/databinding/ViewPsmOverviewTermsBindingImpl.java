/*
 * Concrete binding for the terms layout. The constructor gathers fifteen views into a slot array,
 * passes them to the parent in constructor order, tags the root and schedules a rebind. With no
 * variables and no observed fields, executeBindings only clears the dirty flags, so no view
 * property is ever set from here.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class ViewPsmOverviewTermsBindingImpl extends ViewPsmOverviewTermsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 1 to 14 to the layout's view ids; slot 0 is not listed and is read by the
   * constructor as clContainer.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_hdl, 1);
    sViewsWithIds.put(R.id.tv_subline, 2);
    sViewsWithIds.put(R.id.ll_so_gehts_1, 3);
    sViewsWithIds.put(R.id.iv_so_gehts_1, 4);
    sViewsWithIds.put(R.id.tv_so_gehts_1, 5);
    sViewsWithIds.put(R.id.ll_so_gehts_2, 6);
    sViewsWithIds.put(R.id.iv_so_gehts_2, 7);
    sViewsWithIds.put(R.id.tv_so_gehts_2, 8);
    sViewsWithIds.put(R.id.cl_bottom, 9);
    sViewsWithIds.put(R.id.v_terms_gradient, 10);
    sViewsWithIds.put(R.id.v_terms_bg, 11);
    sViewsWithIds.put(R.id.tv_accept, 12);
    sViewsWithIds.put(R.id.btn_participate, 13);
    sViewsWithIds.put(R.id.tv_terms, 14);
  }

  /**
   * -1 sets all bits until the constructor's invalidateAll lowers it to 1.
   */
  private long mDirtyFlags = -1;

  public ViewPsmOverviewTermsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots are slot 0 plus the fourteen mapped ids; for example tv_terms maps to 14, so
    // bindings[14] becomes tvTerms.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ViewPsmOverviewTermsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked to match parameter order, not ascending: btnParticipate comes first from
    // slot 13, and tvHdl comes from slot 1 as an ImageView.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[13]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[12]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (View) bindings[11]
        , (View) bindings[10]
        );
    // The container tag is cleared after the views are found, and setRootTag then stores this
    // binding on root for later lookup.
    this.clContainer.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Locked like every other use of mDirtyFlags here, so the check does not race a concurrent
      // invalidateAll or executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No field is observed with a local field count of 0, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; nothing is written to the views.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and value, including null, without storing it.
    boolean variableSet = true;
      return variableSet;
  }

}
