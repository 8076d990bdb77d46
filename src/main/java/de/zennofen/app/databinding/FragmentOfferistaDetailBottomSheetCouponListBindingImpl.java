/*
 * Binds the coupon list bottom sheet layout. The two-argument constructor walks the inflated root
 * with mapBindings into a three-slot array. It passes the nested scroll view and the inner linear
 * layout to the superclass, keeps the root constraint layout privately, and stores itself on the
 * root. No variable or observable is wired, so mDirtyFlags is the whole state: invalidateAll sets
 * it to 0x1 and requests a rebind, hasPendingBindings reads it under the instance lock, and
 * executeBindings resets it to zero without touching any view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentOfferistaDetailBottomSheetCouponListBindingImpl extends FragmentOfferistaDetailBottomSheetCouponListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings: sv_coupons goes to bindings[1] and ll_main to
        // bindings[2], while slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_coupons, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1. hasPendingBindings
     * is therefore true from construction until executeBindings() clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOfferistaDetailBottomSheetCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slot 0 plus the two id slots, so an id mapped to slot 3 would need
        // this size raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOfferistaDetailBottomSheetCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order, so bindings[2]
        // comes before bindings[1]; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
}
