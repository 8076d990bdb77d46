/*
 * Concrete binding for the overview layout. Its constructor maps the inflated tree into 34 slots,
 * creates the binding for the included instruction layout in slot 1, and passes everything to the
 * abstract parent. That included binding is the only tracked field, so invalidation, the
 * pending-binding check, the lifecycle owner and binding execution are all forwarded to it. A full
 * change reported by the included binding marks this binding dirty. The layout has no variables or
 * expressions of its own, so executeBindings only clears flags and runs the included binding's
 * pending work.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration;

public class FragmentSpringOverviewBindingImpl extends FragmentSpringOverviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 34 binding slots. setIncludes(0, ...) records that the root in slot 0 contains
    // an include of lottery_view_instruction whose binding goes into slot 1, which is why the id
    // map below starts at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(34);
    sIncludes.setIncludes(0, 
            new String[] {"lottery_view_instruction"},
            new int[] {1},
            new int[] {R.layout.lottery_view_instruction});
    // Slots 2 to 33 are taken by views with ids, for example toolbar at 2 and
    // fl_fullscreen_container at 33. With the root at 0 and the include at 1, that gives 34 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.ll_main, 3);
    sViewsWithIds.put(R.id.cl_partner_coupon_header, 4);
    sViewsWithIds.put(R.id.tv_hdl, 5);
    sViewsWithIds.put(R.id.tv_txt, 6);
    sViewsWithIds.put(R.id.iv_action_ended, 7);
    sViewsWithIds.put(R.id.group_partner_slider, 8);
    sViewsWithIds.put(R.id.infinite_view_pager, 9);
    sViewsWithIds.put(R.id.page_indicator_view, 10);
    sViewsWithIds.put(R.id.btn_coupons, 11);
    sViewsWithIds.put(R.id.cl_sundae, 12);
    sViewsWithIds.put(R.id.ll_bottom_text, 13);
    sViewsWithIds.put(R.id.tv_bottom_hdl, 14);
    sViewsWithIds.put(R.id.tv_bottom_txt, 15);
    sViewsWithIds.put(R.id.cl_main, 16);
    sViewsWithIds.put(R.id.iv_main, 17);
    sViewsWithIds.put(R.id.lottie_ani, 18);
    sViewsWithIds.put(R.id.iv_cat_1, 19);
    sViewsWithIds.put(R.id.iv_cat_2, 20);
    sViewsWithIds.put(R.id.iv_cat_3, 21);
    sViewsWithIds.put(R.id.iv_cat_4, 22);
    sViewsWithIds.put(R.id.iv_cat_5, 23);
    sViewsWithIds.put(R.id.iv_cat_6, 24);
    sViewsWithIds.put(R.id.ll_buttons, 25);
    sViewsWithIds.put(R.id.btn_participate, 26);
    sViewsWithIds.put(R.id.cl_btn_phase_1, 27);
    sViewsWithIds.put(R.id.btn_wardrobe, 28);
    sViewsWithIds.put(R.id.cl_btn_phase_2, 29);
    sViewsWithIds.put(R.id.btn_coupons_p2, 30);
    sViewsWithIds.put(R.id.btn_wardrobe_p2, 31);
    sViewsWithIds.put(R.id.btn_wardrobe_p2_yellow, 32);
    sViewsWithIds.put(R.id.fl_fullscreen_container, 33);
  }

  public FragmentSpringOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private FragmentSpringOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves local field 0 for the included binding, which is the id
    // onFieldChange switches on. rlOverview comes from slot 0 because the root is itself a field
    // here.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[11]
        , (MaterialButton) bindings[30]
        , (MaterialButton) bindings[26]
        , (MaterialButton) bindings[28]
        , (MaterialButton) bindings[31]
        , (MaterialButton) bindings[32]
        , (ConstraintLayout) bindings[27]
        , (ConstraintLayout) bindings[29]
        , (ConstraintLayout) bindings[16]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[12]
        , (FrameLayout) bindings[33]
        , (Group) bindings[8]
        , (LotteryViewInstructionBinding) bindings[1]
        , (ViewPagerCustomDuration) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[19]
        , (ImageView) bindings[20]
        , (ImageView) bindings[21]
        , (ImageView) bindings[22]
        , (ImageView) bindings[23]
        , (ImageView) bindings[24]
        , (ImageView) bindings[17]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[18]
        , (PageIndicatorView) bindings[10]
        , (RelativeLayout) bindings[0]
        , (Toolbar) bindings[2]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // Marks this binding as the container of the included one, so rebind requests from the
    // included binding go through this binding.
    setContainedBinding(this.icInstruction);
    // Clears the tag the root carried during mapping before setRootTag stores this binding on the
    // root.
    this.rlOverview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full invalidation and replaces any pending 0x1. The included
        // binding is invalidated too, so both rebind together.
        mDirtyFlags = 0x2L;
    }
    icInstruction.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (icInstruction.hasPendingBindings()) {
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
    // Forwarded so the included layout observes the same lifecycle as this one.
    icInstruction.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings as part of this pass.
    ViewDataBinding.executeBindingsOn(icInstruction);
  }
  /**
   * Starts with every bit set. The initializer runs before the constructor body, where
   * invalidateAll then narrows the value to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIcInstruction((LotteryViewInstructionBinding) variable, fieldId);
      default:break;
    }
    return false;
  }
  /**
   * Sets bit 0x1 and returns true only for fieldId 0. For example, fieldId 5 leaves mDirtyFlags
   * unchanged and returns false.
   */
  private boolean onChangeIcInstruction(LotteryViewInstructionBinding icInstruction, int fieldId) {
    // field id 0 means that every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

}
