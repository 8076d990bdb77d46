/*
 * Connects the prize list layout to four nested prize bindings and keeps them in step; the screen
 * binds no expressions of its own. Construction maps eighteen views, links the four included
 * bindings as children and invalidates everything. Afterwards invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this binding and then on chance1 through
 * chance4. A change notice from a child only sets a bit in mDirtyFlags.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentRodelnPrizeListBindingImpl extends FragmentRodelnPrizeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots, matching the length passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1, the llMain container, holds four copies of view_psm_prize in slots 2 to 5; the
        // constructor turns these into chance1 to chance4.
        sIncludes.setIncludes(1,
                        new String[] {"view_psm_prize", "view_psm_prize", "view_psm_prize", "view_psm_prize"},
                        new int[] {2, 3, 4, 5},
                        new int[] {R.layout.view_psm_prize, R.layout.view_psm_prize, R.layout.view_psm_prize, R.layout.view_psm_prize});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 6 to 17; slots 0 and 1 are found by tag, and slots 2 to 5 are
        // the includes.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.sv_prizes, 7);
        sViewsWithIds.put(R.id.tv_chances, 8);
        sViewsWithIds.put(R.id.tv_coupon, 9);
        sViewsWithIds.put(R.id.cl_coupons, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.ll_text, 12);
        sViewsWithIds.put(R.id.tv_menu_entry, 13);
        sViewsWithIds.put(R.id.iv_icon_right, 14);
        sViewsWithIds.put(R.id.tv_prizes, 15);
        sViewsWithIds.put(R.id.rv_prizes, 16);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRodelnPrizeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRodelnPrizeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included binding, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (de.zennofen.app.databinding.ViewPsmPrizeBinding) bindings[2]
            , (de.zennofen.app.databinding.ViewPsmPrizeBinding) bindings[3]
            , (de.zennofen.app.databinding.ViewPsmPrizeBinding) bindings[4]
            , (de.zennofen.app.databinding.ViewPsmPrizeBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Makes each included binding a child of this one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.chance1);
        setContainedBinding(this.chance2);
        setContainedBinding(this.chance3);
        setContainedBinding(this.chance4);
        // Clears tags only on the two views located by tag, llMain and the root.
        this.llMain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit 0x10, replacing any child bits, then invalidates
                // each child so each also recomputes all of its values.
                mDirtyFlags = 0x10L;
        }
        chance1.invalidateAll();
        chance2.invalidateAll();
        chance3.invalidateAll();
        chance4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here too, even when this binding's own flags
        // are zero.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each child so all four observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        chance1.setLifecycleOwner(lifecycleOwner);
        chance2.setLifecycleOwner(lifecycleOwner);
        chance3.setLifecycleOwner(lifecycleOwner);
        chance4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field order differs from the chance numbering: 0 is chance4, 1 is chance1, 2
        // is chance3 and 3 is chance2, and each sets bits 0x1, 0x2, 0x4 and 0x8 in that same
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeChance4((de.zennofen.app.databinding.ViewPsmPrizeBinding) object, fieldId);
            case 1 :
                return onChangeChance1((de.zennofen.app.databinding.ViewPsmPrizeBinding) object, fieldId);
            case 2 :
                return onChangeChance3((de.zennofen.app.databinding.ViewPsmPrizeBinding) object, fieldId);
            case 3 :
                return onChangeChance2((de.zennofen.app.databinding.ViewPsmPrizeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0; any other field id from the child is ignored and returns false.
     */
    private boolean onChangeChance4(de.zennofen.app.databinding.ViewPsmPrizeBinding Chance4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChance1(de.zennofen.app.databinding.ViewPsmPrizeBinding Chance1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChance3(de.zennofen.app.databinding.ViewPsmPrizeBinding Chance3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChance2(de.zennofen.app.databinding.ViewPsmPrizeBinding Chance2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits, then has each child run its own pending bindings; no view of this
        // layout is set directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each child update immediately as part of this pass instead of
        // waiting for a separate one.
        androidx.databinding.ViewDataBinding.executeBindingsOn(chance1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(chance2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(chance3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(chance4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chance4
        flag 1 (0x2L): chance1
        flag 2 (0x4L): chance3
        flag 3 (0x8L): chance2
        flag 4 (0x10L): null
    flag mapping end*/
}
