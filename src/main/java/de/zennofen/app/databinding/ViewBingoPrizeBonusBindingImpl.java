/*
 * Binds the bingo prize bonus layout to its abstract binding type, with no data variables or
 * observable fields. The public constructor resolves the views with mapBindings, passes them to
 * the superclass, tags the root and calls invalidateAll so one rebind is scheduled.
 * executeBindings only clears mDirtyFlags, so after that first pass hasPendingBindings reports
 * false until invalidateAll runs again.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewBingoPrizeBonusBindingImpl extends ViewBingoPrizeBonusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids land at indexes 1 and 2 of the array mapBindings returns, and the root
        // LinearLayout takes index 0, which is why the constructor asks for 3 slots.
        sViewsWithIds.put(R.id.iv_prize, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    /**
     * Starts at -1 (every bit set) so the binding counts as dirty even before invalidateAll
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewBingoPrizeBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBingoPrizeBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llPrize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
