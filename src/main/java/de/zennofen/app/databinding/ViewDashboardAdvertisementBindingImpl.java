/*
 * Wires the dashboard advertisement layout to its binding. mapBindings fills a four-slot array
 * with the root at slot 0 and the headline, advertisement pager and dots indicator at slots 1 to
 * 3. The constructor passes these to the parent in its parameter order. No variables are bound, so
 * a rebind only clears the dirty flag.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewDashboardAdvertisementBindingImpl extends ViewDashboardAdvertisementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay below the count of 4 passed to mapBindings below. The largest
        // slot used here is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_headline, 1);
        sViewsWithIds.put(R.id.infinite_view_pager, 2);
        sViewsWithIds.put(R.id.page_indicator_view, 3);
    }

    public ViewDashboardAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDashboardAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. The pager comes from slot 2 and the root from
        // slot 0, matching the table above rather than the order the fields are declared.
        super(bindingComponent, root, 0
            , (de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag used to locate the root, so the view's tag is free again. setRootTag then
        // records this binding on the root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the all-ones starting value to the single flag 0x1. hasPendingBindings
                // stays true until executeBindings zeroes it.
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
        // Accepts any variable id without storing anything, because the layout declares no
        // variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
