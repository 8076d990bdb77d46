/*
 * Binds the coupon slider layout by finding its root linear layout, coupon view pager and dots
 * indicator once, at construction, and handing them to the parent class fields. The layout
 * declares no variables. invalidateAll, hasPendingBindings and executeBindings therefore only set,
 * test and reset a single dirty flag, and a rebind changes no view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewCouponSliderBindingImpl extends ViewCouponSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so mapBindings is
        // asked for 3 slots: root at 0, pager at 1 and indicator at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_coupons, 1);
        sViewsWithIds.put(R.id.page_indicator_view, 2);
    }

    public ViewCouponSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCouponSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the layout's view types. A different view type at one of these ids
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[2]
            , (de.zennofen.app.ui.dashboard.adapter.CouponSliderViewPager) bindings[1]
            );
        // Clears the tag that was used to find the root during mapping. setRootTag then records
        // this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single flag 0x1 and
        // schedules a first, empty rebind.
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
        // Reports any variable id as set, although nothing is stored, because this layout has no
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
