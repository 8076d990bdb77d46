/*
 * Builds the binding for the savings prize list layout, whose only dynamic content is four
 * included view_savings_prize layouts. mapBindings fills sixteen slots: 0 is the root, 1 is llMain
 * holding the four includes in slots 2 to 5, and 6 to 15 are views with ids only. The binding
 * forwards invalidation, pending checks, lifecycle owner and execution to the four child bindings.
 * Child changes set bits here, but executeBindings only clears those bits and runs the children.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentSavingsPrizeListBindingImpl extends FragmentSavingsPrizeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) states that the view in slot 1 contains four includes of the same
        // layout. They are placed in slots 2, 3, 4 and 5 in order, and the constructor maps them
        // to chance1 to chance4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_savings_prize", "view_savings_prize", "view_savings_prize", "view_savings_prize"},
            new int[] {2, 3, 4, 5},
            new int[] {de.zennofen.app.R.layout.view_savings_prize,
                de.zennofen.app.R.layout.view_savings_prize,
                de.zennofen.app.R.layout.view_savings_prize,
                de.zennofen.app.R.layout.view_savings_prize});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.sv_prizes, 7);
        sViewsWithIds.put(R.id.cl_coupons, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.ll_text, 10);
        sViewsWithIds.put(R.id.tv_menu_entry, 11);
        sViewsWithIds.put(R.id.iv_icon_right, 12);
        sViewsWithIds.put(R.id.tv_prizes, 13);
        sViewsWithIds.put(R.id.rv_prizes, 14);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSavingsPrizeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSavingsPrizeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four cases in onFieldChange, one per child binding.
        super(bindingComponent, root, 4
            , (de.zennofen.app.databinding.ViewSavingsPrizeBinding) bindings[2]
            , (de.zennofen.app.databinding.ViewSavingsPrizeBinding) bindings[3]
            , (de.zennofen.app.databinding.ViewSavingsPrizeBinding) bindings[4]
            , (de.zennofen.app.databinding.ViewSavingsPrizeBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Each child is marked as contained by this binding before the first invalidateAll reaches
        // it.
        setContainedBinding(this.chance1);
        setContainedBinding(this.chance2);
        setContainedBinding(this.chance3);
        setContainedBinding(this.chance4);
        this.llMain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit. Each child is also invalidated, so all four redo every view
                // rather than only this binding.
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
        // Pending work in any one child counts as pending for the whole list.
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
        // The layout has no variables. Every id is accepted with true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding, so observation in all four follows one
        // lifecycle.
        chance1.setLifecycleOwner(lifecycleOwner);
        chance2.setLifecycleOwner(lifecycleOwner);
        chance3.setLifecycleOwner(lifecycleOwner);
        chance4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots do not follow child order: 0 is chance4, 1 is chance1, 2 is chance3 and 3 is
        // chance2. For example, a fieldId 0 change on chance2 arrives as slot 3 and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeChance4((de.zennofen.app.databinding.ViewSavingsPrizeBinding) object, fieldId);
            case 1 :
                return onChangeChance1((de.zennofen.app.databinding.ViewSavingsPrizeBinding) object, fieldId);
            case 2 :
                return onChangeChance3((de.zennofen.app.databinding.ViewSavingsPrizeBinding) object, fieldId);
            case 3 :
                return onChangeChance2((de.zennofen.app.databinding.ViewSavingsPrizeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChance4(de.zennofen.app.databinding.ViewSavingsPrizeBinding Chance4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChance1(de.zennofen.app.databinding.ViewSavingsPrizeBinding Chance1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChance3(de.zennofen.app.databinding.ViewSavingsPrizeBinding Chance3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChance2(de.zennofen.app.databinding.ViewSavingsPrizeBinding Chance2, int fieldId) {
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
        // Bits are cleared without being read, so each pass asks all four children to apply their
        // own pending changes, whichever child changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(chance1);
        executeBindingsOn(chance2);
        executeBindingsOn(chance3);
        executeBindingsOn(chance4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chance4
        flag 1 (0x2L): chance1
        flag 2 (0x4L): chance3
        flag 3 (0x8L): chance2
        flag 4 (0x10L): all
    flag mapping end*/
}
