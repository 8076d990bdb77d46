/*
 * Implements the prize-list binding for a layout that holds no variables and updates no view
 * values, so its work is locating views and tracking one dirty flag. A static table maps each view
 * id to a slot in the array that mapBindings fills while walking the inflated tree. The private
 * constructor then hands those slots to the superclass in parameter order. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flag, so
 * hasPendingBindings turns false once a rebind has run.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentSlotMachinePrizeListBindingImpl extends FragmentSlotMachinePrizeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids use slots 1 to 13. For example, R.id.btn_go_to_offer
        // maps to slot 10, and the constructor passes bindings[10] as btnGoToOffer. A new view
        // with an id needs an entry here, a larger array size and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nsv_menu, 2);
        sViewsWithIds.put(R.id.tv_headline_1, 3);
        sViewsWithIds.put(R.id.rv_prizes_1, 4);
        sViewsWithIds.put(R.id.guideline_20, 5);
        sViewsWithIds.put(R.id.iv_prize_local, 6);
        sViewsWithIds.put(R.id.iv_prize, 7);
        sViewsWithIds.put(R.id.tv_hdl, 8);
        sViewsWithIds.put(R.id.tv_chance_count, 9);
        sViewsWithIds.put(R.id.btn_go_to_offer, 10);
        sViewsWithIds.put(R.id.tv_headline_2, 11);
        sViewsWithIds.put(R.id.rv_prizes_2, 12);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSlotMachinePrizeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the 13 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSlotMachinePrizeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root, which must be a RelativeLayout or this cast throws. Its layout
        // tag, used by mapBindings, is cleared, and setRootTag then stores this binding on the
        // root for DataBindingUtil.getBinding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means a rebind has been requested but executeBindings has not
                // yet cleared it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered here and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, and clearing the flag is what ends
            // hasPendingBindings returning true.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
