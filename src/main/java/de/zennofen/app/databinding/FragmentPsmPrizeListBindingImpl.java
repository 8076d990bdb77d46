/*
 * Ties a root layout to five included ViewPsmPrizeBinding children, chance1 to chance5, so the
 * parent drives them: invalidation, pending-binding checks, the lifecycle owner and each binding
 * pass are handed on to every child in turn. The parent holds no variable and writes no view
 * values itself. Its dirty bits only record that a child reported a change (bits 0 to 4) or that
 * everything was invalidated (bit 5). Each executeBindings pass clears those bits, then runs
 * executeBindingsOn for each child, which binds whatever that child has pending.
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

public class FragmentPsmPrizeListBindingImpl extends FragmentPsmPrizeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 17 slots in all; slot 1 (llMain) holds five includes of view_psm_prize whose
    // bindings land in slots 2 to 6, matching the casts in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
            new String[] {"view_psm_prize", "view_psm_prize", "view_psm_prize", "view_psm_prize", "view_psm_prize"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.view_psm_prize, R.layout.view_psm_prize, R.layout.view_psm_prize, R.layout.view_psm_prize, R.layout.view_psm_prize});
    // Plain id lookups take slots 7 to 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.sv_prizes, 8);
    sViewsWithIds.put(R.id.cl_coupons, 9);
    sViewsWithIds.put(R.id.iv_icon, 10);
    sViewsWithIds.put(R.id.ll_text, 11);
    sViewsWithIds.put(R.id.tv_menu_entry, 12);
    sViewsWithIds.put(R.id.iv_icon_right, 13);
    sViewsWithIds.put(R.id.tv_prizes, 14);
    sViewsWithIds.put(R.id.rv_prizes, 15);
    sViewsWithIds.put(R.id.fl_fullscreen_container, 16);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentPsmPrizeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array mapBindings returns holds child bindings in slots 2 to 6 and views in the other
    // slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentPsmPrizeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is one observed slot per child binding, numbered as in onFieldChange.
    super(bindingComponent, root, 5
        , (de.zennofen.app.databinding.ViewPsmPrizeBinding) bindings[2]
        , (de.zennofen.app.databinding.ViewPsmPrizeBinding) bindings[3]
        , (de.zennofen.app.databinding.ViewPsmPrizeBinding) bindings[4]
        , (de.zennofen.app.databinding.ViewPsmPrizeBinding) bindings[5]
        , (de.zennofen.app.databinding.ViewPsmPrizeBinding) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        );
    // Marks each child as contained in this binding, so a rebind request from a child is routed
    // through the parent.
    setContainedBinding(this.chance1);
    setContainedBinding(this.chance2);
    setContainedBinding(this.chance3);
    setContainedBinding(this.chance4);
    setContainedBinding(this.chance5);
    // Only llMain and the root have their tags cleared here; the children handle their own views.
    this.llMain.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment keeps bit 5 alone and drops any child bits, since the children are
        // invalidated directly just below.
        mDirtyFlags = 0x20L;
    }
    // The children are invalidated before requestRebind, so the scheduled pass finds work in each
    // of them.
    chance1.invalidateAll();
    chance2.invalidateAll();
    chance3.invalidateAll();
    chance4.invalidateAll();
    chance5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding's own flags are checked first, then each child in order; the first one with
    // pending work ends the check.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (chance1.hasPendingBindings()) {
        return true;
    }
    if (chance2.hasPendingBindings()) {
        return true;
    }
    if (chance3.hasPendingBindings()) {
        return true;
    }
    if (chance4.hasPendingBindings()) {
        return true;
    }
    if (chance5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Nothing is stored, and true is returned for every id.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    chance1.setLifecycleOwner(lifecycleOwner);
    chance2.setLifecycleOwner(lifecycleOwner);
    chance3.setLifecycleOwner(lifecycleOwner);
    chance4.setLifecycleOwner(lifecycleOwner);
    chance5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids do not follow the child numbering: 0 is chance5, 1 chance4, 2 chance1, 3
    // chance3 and 4 chance2. Each handler sets the bit with the same number as its local id.
    switch (localFieldId) {
      case 0 :
        return onChangeChance5((de.zennofen.app.databinding.ViewPsmPrizeBinding) object, fieldId);
      case 1 :
        return onChangeChance4((de.zennofen.app.databinding.ViewPsmPrizeBinding) object, fieldId);
      case 2 :
        return onChangeChance1((de.zennofen.app.databinding.ViewPsmPrizeBinding) object, fieldId);
      case 3 :
        return onChangeChance3((de.zennofen.app.databinding.ViewPsmPrizeBinding) object, fieldId);
      case 4 :
        return onChangeChance2((de.zennofen.app.databinding.ViewPsmPrizeBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the child's bit; any other id returns false and changes nothing.
   */
  private boolean onChangeChance5(de.zennofen.app.databinding.ViewPsmPrizeBinding Chance5, int fieldId) {
    // all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChance4(de.zennofen.app.databinding.ViewPsmPrizeBinding Chance4, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChance1(de.zennofen.app.databinding.ViewPsmPrizeBinding Chance1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChance3(de.zennofen.app.databinding.ViewPsmPrizeBinding Chance3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChance2(de.zennofen.app.databinding.ViewPsmPrizeBinding Chance2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are cleared without being read: every pass calls executeBindingsOn for all five
    // children whichever one changed, and each child decides from its own flags what to bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This order, chance1 to chance5, fixes the order in which the children's views are updated.
    executeBindingsOn(chance1);
    executeBindingsOn(chance2);
    executeBindingsOn(chance3);
    executeBindingsOn(chance4);
    executeBindingsOn(chance5);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Chance5
      flag 1 (0x2L): Chance4
      flag 2 (0x4L): Chance1
      flag 3 (0x8L): Chance3
      flag 4 (0x10L): Chance2
      flag 5 (0x20L): null
  flag mapping end*/
}
