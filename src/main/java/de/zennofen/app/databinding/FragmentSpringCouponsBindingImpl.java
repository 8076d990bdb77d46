/*
 * Gives the spring coupons screen a concrete binding that maps 18 views by id, plus the
 * LinearLayout root, into a 19-slot array and passes them to the base class. It declares no
 * variables and observes no fields. The dirty flag only marks that the first pass is due, and
 * executeBindings clears it without writing to any view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentSpringCouponsBindingImpl extends FragmentSpringCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every mapped view uses a slot from 1 to 18, and the constructor reads each one back by
        // that index. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.ll_steps, 3);
        sViewsWithIds.put(R.id.tv_info_hdl, 4);
        sViewsWithIds.put(R.id.tv_info_level_0, 5);
        sViewsWithIds.put(R.id.tv_info_level_1, 6);
        sViewsWithIds.put(R.id.tv_info_level_2, 7);
        sViewsWithIds.put(R.id.tv_info_level_3, 8);
        sViewsWithIds.put(R.id.tv_info_level_4, 9);
        sViewsWithIds.put(R.id.tv_info_level_5, 10);
        sViewsWithIds.put(R.id.iv_coupon_partner, 11);
        sViewsWithIds.put(R.id.btn_collect_coupons, 12);
        sViewsWithIds.put(R.id.ll_prizes, 13);
        sViewsWithIds.put(R.id.tv_prizes_hdl, 14);
        sViewsWithIds.put(R.id.tv_prizes_txt, 15);
        sViewsWithIds.put(R.id.vp_prizes, 16);
        sViewsWithIds.put(R.id.page_indicator_view, 17);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public FragmentSpringCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot plus one (18 + 1), so every index the constructor casts exists in
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSpringCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The casts follow the parent constructor's parameter order,
        // not the slot order: for example, slot 12 (the collect button) comes first and slot 1
        // (the toolbar) comes eighth.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.rd.PageIndicatorView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager) bindings[16]
            );
        // After mapping, the root's tag is cleared. No other view needs this, because they were
        // all found by id.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // Accepts every variable id by returning true, while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll is called again.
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
