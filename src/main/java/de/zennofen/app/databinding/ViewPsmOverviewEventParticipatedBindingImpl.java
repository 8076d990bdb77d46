/*
 * Concrete binding for the participated-event layout. Its public constructor walks the view tree
 * once through mapBindings, casts each slot to its view type, and passes the views to the parent
 * in field order. The layout has no variables, so the rebind cycle only sets and clears
 * mDirtyFlags under synchronized(this).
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

public class ViewPsmOverviewEventParticipatedBindingImpl extends ViewPsmOverviewEventParticipatedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_hdl, 1);
    sViewsWithIds.put(R.id.tv_txt, 2);
    sViewsWithIds.put(R.id.btn_game_world, 3);
    sViewsWithIds.put(R.id.iv_treasure, 4);
    sViewsWithIds.put(R.id.iv_coins, 5);
    sViewsWithIds.put(R.id.cl_win_info, 6);
    sViewsWithIds.put(R.id.iv_win_info_arrow, 7);
    sViewsWithIds.put(R.id.tv_text_1, 8);
    // Nine id entries take slots 1 to 9. With the tagged root at slot 0, the array needs the size
    // of 10 passed below.
    sViewsWithIds.put(R.id.tv_text_2, 9);
  }

  /**
   * All bits set means a rebind counts as pending from the moment the object exists.
   */
  private long mDirtyFlags = -1L;

  public ViewPsmOverviewEventParticipatedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewPsmOverviewEventParticipatedBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots come from sViewsWithIds. For example, tvText1 is passed from slot 8 and tvTxt from
    // slot 2, because those are the indexes given to R.id.tv_text_1 and R.id.tv_txt.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        );
    this.clContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings. That call only resets the
    // flag, because there is nothing to evaluate.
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
    synchronized(this)  {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the parent received a local field count of 0, so
    // there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
