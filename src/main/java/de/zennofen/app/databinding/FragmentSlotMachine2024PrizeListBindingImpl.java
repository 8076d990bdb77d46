/*
 * Concrete binding for the prize-list layout: one mapBindings pass finds the root and fourteen
 * views by id, the superclass stores those fourteen, and this class keeps the root. Nothing is
 * observed or bound by expression, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSlotMachine2024PrizeListBindingImpl extends FragmentSlotMachine2024PrizeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the include table is null.
        sIncludes = null;
        // Fourteen ids take slots 1 to 14, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 1);
        sViewsWithIds.put(de.zennofen.app.R.id.sv_prizes, 2);
        sViewsWithIds.put(de.zennofen.app.R.id.ll_main, 3);
        sViewsWithIds.put(de.zennofen.app.R.id.ll_chances, 4);
        sViewsWithIds.put(de.zennofen.app.R.id.rv_chances, 5);
        sViewsWithIds.put(de.zennofen.app.R.id.ll_coupons, 6);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_coupons, 7);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_icon, 8);
        sViewsWithIds.put(de.zennofen.app.R.id.ll_text, 9);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_menu_entry, 10);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_icon_right, 11);
        sViewsWithIds.put(de.zennofen.app.R.id.ll_praemien, 12);
        sViewsWithIds.put(de.zennofen.app.R.id.rv_praemien, 13);
        sViewsWithIds.put(de.zennofen.app.R.id.fl_fullscreen_container, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSlotMachine2024PrizeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen mapped views, so the array covers the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSlotMachine2024PrizeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: clCoupons from slot 7
        // comes first and tvMenuEntry from slot 10 last; 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // The superclass has no root field, so the root is held here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, marking the binding dirty;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so any id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings and the locked
        // write in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
