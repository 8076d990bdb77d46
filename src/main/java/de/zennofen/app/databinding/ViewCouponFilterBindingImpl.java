/*
 * Concrete binding for the coupon filter layout, which has no variables and no bound expressions.
 * mapBindings fills a three-slot array with the root at 0 and the two views from sViewsWithIds at
 * 1 and 2, and the constructor casts these into the base fields. The dirty mask only drives
 * hasPendingBindings; executeBindings just clears it.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewCouponFilterBindingImpl extends ViewCouponFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hsc_category, 1);
        sViewsWithIds.put(R.id.chipGroup, 2);
    }

    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCouponFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCouponFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching onFieldChange, which reports no change for any input.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[1]
            );
        this.clCouponFilter.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a pass, so hasPendingBindings stays true until executeBindings
        // has run once.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the mask makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
