/*
 * Concrete binding for the shopping filter bottom sheet. The static id table gives twenty-one view
 * ids the slots 1 to 21, mapBindings fills a twenty-two-slot array from the inflated tree with the
 * root in slot 0, and the private constructor casts each slot to its view type for the superclass
 * fields. After that only the dirty-flag word changes: invalidateAll sets it and requests a
 * rebind, executeBindings clears it. There are no variables or observable fields, so rebinding
 * leaves the views untouched.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

/**
 * An implementation of BottomSheetShoppingFilterBinding
 * that knows the bindings.
 */
public class BottomSheetShoppingFilterBindingImpl extends BottomSheetShoppingFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each slot index here must match the index the constructor casts for the same view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 1);
        sViewsWithIds.put(R.id.ll_filter, 2);
        sViewsWithIds.put(R.id.nsv_filter, 3);
        sViewsWithIds.put(R.id.ll_range_slider, 4);
        sViewsWithIds.put(R.id.tv_range_slider_hdl, 5);
        sViewsWithIds.put(R.id.cl_price_from, 6);
        sViewsWithIds.put(R.id.tv_price_from, 7);
        sViewsWithIds.put(R.id.tv_price_from_euro, 8);
        sViewsWithIds.put(R.id.tv_price_till, 9);
        sViewsWithIds.put(R.id.cl_price_to, 10);
        sViewsWithIds.put(R.id.tv_price_to, 11);
        sViewsWithIds.put(R.id.tv_price_to_euro, 12);
        sViewsWithIds.put(R.id.ms_coupons, 13);
        sViewsWithIds.put(R.id.ms_free_delivery, 14);
        // Fast delivery sits in slot 15, after free delivery in 14, but the superclass takes
        // msFastDelivery before msFreeDelivery, so the constructor passes bindings[15] and then
        // bindings[14].
        sViewsWithIds.put(R.id.ms_fast_delivery, 15);
        sViewsWithIds.put(R.id.tv_rv_data_hdl, 16);
        sViewsWithIds.put(R.id.rv_data, 17);
        sViewsWithIds.put(R.id.cl_buttons, 18);
        sViewsWithIds.put(R.id.btn_reset, 19);
        sViewsWithIds.put(R.id.btn_confirm, 20);
        sViewsWithIds.put(R.id.btn_close, 21);
    }

    public BottomSheetShoppingFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slot 0 for the root plus the twenty-one ids above; every index up to 21 has to
        // fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private BottomSheetShoppingFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[21]
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (com.google.android.material.materialswitch.MaterialSwitch) bindings[13]
                , (com.google.android.material.materialswitch.MaterialSwitch) bindings[15]
                , (com.google.android.material.materialswitch.MaterialSwitch) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
        );
        // Drops the root's mapping tag before setRootTag links the view back to this binding.
        this.standardBottomSheet.setTag(null);
        setRootTag(root);
        // Before this call the flags hold all ones from the field initializer; afterwards they
        // hold 1 until the scheduled rebind clears them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id because no observable fields were registered (local field
        // count 0).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all that executing does; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
