/*
 * Concrete binding for the prize list layout, with no variables and no observed fields. The
 * constructor resolves twenty views through mapBindings, hands them to the base class, tags the
 * root and schedules a rebind. After that, the dirty flag is the only state: invalidateAll sets it
 * and executeBindings clears it without writing to any view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class LotteryPiggyBankFragmentPrizeListBindingImpl extends LotteryPiggyBankFragmentPrizeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers for mapBindings. With the root in slot 0 and nineteen ids here, the array
        // passed around has 20 entries.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_coupons_container, 2);
        sViewsWithIds.put(R.id.ib_coupon_icon, 3);
        sViewsWithIds.put(R.id.ib_arrow, 4);
        sViewsWithIds.put(R.id.ll_chances_container, 5);
        sViewsWithIds.put(R.id.tv_chances_hdl, 6);
        sViewsWithIds.put(R.id.ll_chances, 7);
        sViewsWithIds.put(R.id.iv_win_main, 8);
        sViewsWithIds.put(R.id.guideline_win_main, 9);
        sViewsWithIds.put(R.id.tv_win_main_hdl, 10);
        sViewsWithIds.put(R.id.tv_win_main_subline, 11);
        sViewsWithIds.put(R.id.iv_win_gold, 12);
        sViewsWithIds.put(R.id.guideline_win_gold, 13);
        sViewsWithIds.put(R.id.tv_win_gold_hdl, 14);
        sViewsWithIds.put(R.id.tv_win_gold_subline, 15);
        sViewsWithIds.put(R.id.ll_praemien_container, 16);
        sViewsWithIds.put(R.id.tv_praemien_hdl, 17);
        sViewsWithIds.put(R.id.ll_praemien, 18);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LotteryPiggyBankFragmentPrizeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor can pass the views to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LotteryPiggyBankFragmentPrizeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, matching onFieldChange always returning
        // false. The casts follow the base constructor's parameter order, not slot order:
        // clCouponsContainer comes first but reads bindings[2], the slot given to
        // R.id.cl_coupons_container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root RelativeLayout in slot 0 has no public field. Its tag is cleared, and
        // setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables to track separately.
                // Assigning it also replaces the all-ones value mDirtyFlags starts with.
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
        // Returns true for every id without storing anything, as this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
