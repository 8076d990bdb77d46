/*
 * Implements the edit binding by turning an inflated view tree into the nine typed superclass
 * fields. A static table assigns each id to a slot, and mapBindings walks the tree and fills an
 * array of size 10 whose slot 0 holds the root. The constructor casts each slot to its field type,
 * registers the binding on the root and marks a rebind as pending. The rebind state lives in one
 * long, mDirtyFlags, which is read and written under the instance lock. invalidateAll sets it and
 * executeBindings resets it to zero.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class FragmentReceiptScannerEditBindingImpl extends FragmentReceiptScannerEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow the order of the ids, which is why mapBindings below is sized 10,
        // counting the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_preview, 2);
        sViewsWithIds.put(R.id.iv_preview, 3);
        sViewsWithIds.put(R.id.ll_edit_hint, 4);
        sViewsWithIds.put(R.id.rv_preview_slider, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
        sViewsWithIds.put(R.id.fl_receipt_scanner_crop, 8);
        sViewsWithIds.put(R.id.fl_tutorial, 9);
    }
    @NonNull
    private final FrameLayout rootView;

    public FragmentReceiptScannerEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptScannerEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot from the table. For example, R.id.btn_confirm is slot 7, so
        // bindings[7] becomes btnConfirm, and R.id.fl_tutorial is slot 9, which becomes
        // flTutorial.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[1]
            );
        // The root in slot 0 is cast to FrameLayout, so the edit layout's root element must be a
        // FrameLayout.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Storing the binding on the root lets the binding be recovered later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Setting it marks the whole layout
                // for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value counts as pending, including the all-ones starting value of the
     * field.
     */
    @Override
    public boolean hasPendingBindings() {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions to apply, executing the bindings amounts to clearing
        // the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
