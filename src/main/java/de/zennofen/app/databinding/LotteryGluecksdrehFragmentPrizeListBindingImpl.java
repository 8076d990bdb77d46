/*
 * Provides the concrete prize list binding, which only locates views and binds no data.
 * mapBindings fills a 15-slot array from the id map, the constructor hands slots 1 to 14 to the
 * superclass fields and keeps slot 0 as the root. The dirty-flag protocol is kept so
 * hasPendingBindings is true only until the first executeBindings, which clears the flags and
 * writes nothing.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class LotteryGluecksdrehFragmentPrizeListBindingImpl extends LotteryGluecksdrehFragmentPrizeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a slot from 1 to 14; slot 0 is the root, which mapBindings finds without an
     * entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sv_prizes, 2);
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(R.id.ll_chances, 4);
        sViewsWithIds.put(R.id.rv_chances, 5);
        sViewsWithIds.put(R.id.ll_coupons, 6);
        sViewsWithIds.put(R.id.cl_coupons, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.ll_text, 9);
        sViewsWithIds.put(R.id.tv_menu_entry, 10);
        sViewsWithIds.put(R.id.iv_icon_right, 11);
        sViewsWithIds.put(R.id.ll_praemien, 12);
        sViewsWithIds.put(R.id.rv_praemien, 13);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LotteryGluecksdrehFragmentPrizeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are needed: indices 0 to 14, each consumed once in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LotteryGluecksdrehFragmentPrizeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once the view has been located.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so one pass runs, after which hasPendingBindings reports
        // false.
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
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are registered for observation, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags only; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
