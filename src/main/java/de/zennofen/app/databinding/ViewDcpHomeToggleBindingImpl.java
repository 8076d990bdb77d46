/*
 * Maps the home toggle layout's root LinearLayout and its five id'd children into the fields of
 * the base binding, and runs the standard dirty-flag cycle with nothing to bind. The constructor
 * fills the fields. invalidateAll then sets the sole dirty bit and requests a rebind.
 * executeBindings only clears that bit, so hasPendingBindings reads false after the first pass.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewDcpHomeToggleBindingImpl extends ViewDcpHomeToggleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot in the array from mapBindings; slot 0 is the root, so the
        // array needs six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_headline, 1);
        sViewsWithIds.put(R.id.tv_banner_text, 2);
        sViewsWithIds.put(R.id.cl_dcp_toggle, 3);
        sViewsWithIds.put(R.id.hsc_chips, 4);
        sViewsWithIds.put(R.id.ll_chips, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDcpHomeToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDcpHomeToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order differs from parameter order: the constraint layout comes from slot 3 and the
        // headline from slot 1, matching the ids registered above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout is kept privately because the base class exposes only the five
        // children.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and any id is reported as handled.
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
