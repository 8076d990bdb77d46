/*
 * Concrete binding for the prize list layout. It maps the root LinearLayout, the toolbar and the
 * RecyclerView out of the inflated tree and keeps the dirty-flag protocol of ViewDataBinding. No
 * expression reads the view model, though: setViewModel only stores the reference, no observable
 * slot is registered, and executeBindings only clears the flag. As a result nothing in this class
 * writes to the views after construction.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyePrizeListFragmentViewModel;

public class LotteryCouponRallyeFragmentPrizeListBindingImpl extends LotteryCouponRallyeFragmentPrizeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the RecyclerView are found by id and stored in slots 1 and 2; slot 0 is
        // the root, which gives the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_prizes, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LotteryCouponRallyeFragmentPrizeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotteryCouponRallyeFragmentPrizeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since no property of the view model is read.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        // The root's tag is cleared after mapping, and setRootTag records this binding on the root
        // view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, so it both marks a full refresh and
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Accepts the same variable id 293 as the single-prize binding; other ids return false.
        if (293 == variableId) {
            setViewModel((CouponRallyePrizeListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponRallyePrizeListFragmentViewModel ViewModel) {
        // No registration and no rebind request, so changing the view model touches no view, and
        // getViewModel simply returns the new value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every callback is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole bind pass, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
