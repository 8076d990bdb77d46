/*
 * Concrete binding for the instruction layout, whose root is a LinearLayout. mapBindings fills a
 * four-slot array with the root and the views listed in sViewsWithIds. The private constructor
 * passes the toolbar, the terms text and the prize pager to the abstract parent. The view model is
 * kept only for getViewModel; no view reads it, so binding passes just clear the dirty flags.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class LotteryCouponRallyeFragmentInstructionBindingImpl extends LotteryCouponRallyeFragmentInstructionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root, so 3 is the
        // highest slot and matches the array size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.vp_prizes, 2);
        sViewsWithIds.put(R.id.tv_terms, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LotteryCouponRallyeFragmentInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LotteryCouponRallyeFragmentInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: the toolbar from slot 1, the terms text
        // from slot 3 and the pager from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a nonzero flag, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for 293; any other id yields false and stores nothing.
        boolean variableSet = true;
        // 293: viewModel variable id
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeInstructionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeInstructionFragmentViewModel ViewModel) {
        // No flag is set and no rebind follows, because no view depends on the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
