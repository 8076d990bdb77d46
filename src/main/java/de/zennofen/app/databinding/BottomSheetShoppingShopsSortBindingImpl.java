/*
 * Concrete binding for the sort sheet. It collects views into slots with mapBindings and hands
 * them, cast, to the parent's fields. It keeps one dirty flag under the instance lock, which only
 * invalidateAll raises and only executeBindings clears.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class BottomSheetShoppingShopsSortBindingImpl extends BottomSheetShoppingShopsSortBinding {

    /**
     * Null, since this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 1);
        sViewsWithIds.put(R.id.ll_filter, 2);
        sViewsWithIds.put(R.id.nsv_filter, 3);
        sViewsWithIds.put(R.id.tv_sort_0, 4);
        sViewsWithIds.put(R.id.tv_sort_1, 5);
        // Slot 6, for btn_close, is the highest, which sets the array size of 7 below.
        sViewsWithIds.put(R.id.btn_close, 6);
    }

    /**
     * 7 must exceed the largest slot; a new view at slot 7 needs a larger count.
     */
    public BottomSheetShoppingShopsSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * For example, bindings[6] becomes btnClose and bindings[0] becomes standardBottomSheet. A
     * cast that mismatches the layout throws ClassCastException.
     */
    private BottomSheetShoppingShopsSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.standardBottomSheet.setTag(null);
        setRootTag(root);
        // The flag's all-ones initial value is lowered here to 1, and a rebind pass is requested.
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
     * Keeps nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
