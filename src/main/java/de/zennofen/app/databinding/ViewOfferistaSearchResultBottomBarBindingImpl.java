/*
 * Maps the bottom bar's eight views, root included, into the typed fields of
 * ViewOfferistaSearchResultBottomBarBinding. The layout declares no variables and no observed
 * fields, so the dirty-flag cycle has a single bit. invalidateAll sets that bit and requests a
 * rebind, and executeBindings only clears it again. hasPendingBindings is true only between those
 * two calls.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewOfferistaSearchResultBottomBarBindingImpl extends ViewOfferistaSearchResultBottomBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its index in the bindings array, and index 0 is taken by the root.
        // That gives the 8 slots requested from mapBindings.
        sViewsWithIds.put(de.zennofen.app.R.id.ll_filter_buttons, 1);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_toggle_products, 2);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_info_1, 3);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_info_1, 4);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_toggle_shops, 5);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_info_2, 6);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_info_2, 7);
    }

    public ViewOfferistaSearchResultBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewOfferistaSearchResultBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find the root LinearLayout.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, which makes hasPendingBindings true until the next
                // executeBindings.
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view expressions to update, so the pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
