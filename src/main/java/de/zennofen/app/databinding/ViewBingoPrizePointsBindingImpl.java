/*
 * Concrete binding for the prize points layout, which has no data variables. Construction maps the
 * two views, tags the root and schedules one rebind through invalidateAll. Rebinding only clears
 * mDirtyFlags, so the flag serves solely to answer hasPendingBindings.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewBingoPrizePointsBindingImpl extends ViewBingoPrizePointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image needs an id entry; the LinearLayout is picked up as the root at index 0,
        // so mapBindings is told to fill 2 slots.
        sViewsWithIds.put(R.id.iv_prize, 1);
    }
    private long mDirtyFlags = -1L;

    public ViewBingoPrizePointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBingoPrizePointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Drops the tag the inflated layout carried on this view; setRootTag then attaches this
        // binding to the root so later lookups on the same view return it.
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
