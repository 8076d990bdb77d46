/*
 * Wires the receipt-scanner bottom sheet views into its binding: a static table maps view ids to
 * array slots, the public constructor has mapBindings fill that array from the inflated tree, and
 * the private constructor casts each slot and hands it to the superclass. One dirty-flag word
 * drives rebinding: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it. There are no variables or observed fields, so a rebind changes no
 * view.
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
 * An implementation of BottomSheetReceiptScannerBinding
 * that knows the bindings.
 */
public class BottomSheetReceiptScannerBindingImpl extends BottomSheetReceiptScannerBinding {

    /**
     * Null, so mapBindings looks for no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slot indexes; slot 0 is absent because the root view takes
     * it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 1);
        sViewsWithIds.put(R.id.ll_filter, 2);
        sViewsWithIds.put(R.id.nsv_filter, 3);
        sViewsWithIds.put(R.id.tv_btn_camera, 4);
        sViewsWithIds.put(R.id.tv_btn_gallery, 5);
        sViewsWithIds.put(R.id.tv_btn_file, 6);
        sViewsWithIds.put(R.id.ad_image_view, 7);
        sViewsWithIds.put(R.id.tv_info_1, 8);
        sViewsWithIds.put(R.id.tv_info_2, 9);
        sViewsWithIds.put(R.id.tv_info_3, 10);
        sViewsWithIds.put(R.id.btn_faq, 11);
        sViewsWithIds.put(R.id.btn_close, 12);
        sViewsWithIds.put(R.id.cl_loading, 13);
        sViewsWithIds.put(R.id.lav_loading, 14);
    }

    public BottomSheetReceiptScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the fourteen ids above plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BottomSheetReceiptScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in superclass parameter order, not slot order: btn_close sits in slot 12,
        // so bindings[12] becomes the ImageButton passed second.
        super(bindingComponent, root, 0
                , (de.zennofen.app.views.WrapContentDraweeView) bindings[7]
                , (android.widget.ImageButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the root's mapping tag; setRootTag then links the root view back to this binding.
        this.standardBottomSheet.setTag(null);
        setRootTag(root);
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
            // Any non-zero value means work is pending; only bit 0 is ever set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, as there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
