/*
 * Supplies the concrete binding for fragment_offerista_detail, which has no variables and no
 * included layouts, so its only job is to fill the parent's view fields. The tree is walked once
 * into 20 slots; slot 0 is the root RelativeLayout, held privately, and slots 1 to 19 are cast
 * into the public fields. The dirty flag is kept only so the rebind cycle runs once and then
 * reports that nothing is pending.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Created by the data binding runtime once the detail layout is bound or inflated.
 */
public class FragmentOfferistaDetailBindingImpl extends FragmentOfferistaDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that this layout contains no include tags to turn into nested
        // bindings.
        sIncludes = null;
        // Slots 1 to 19 come from this id table; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 1);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_main, 2);
        sViewsWithIds.put(de.zennofen.app.R.id.brochure_pager, 3);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_page_index, 4);
        sViewsWithIds.put(de.zennofen.app.R.id.coordinator, 5);
        sViewsWithIds.put(de.zennofen.app.R.id.v_shadow, 6);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_bottom_sheet, 7);
        sViewsWithIds.put(de.zennofen.app.R.id.v_top, 8);
        sViewsWithIds.put(de.zennofen.app.R.id.ll_bs_header, 9);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_bs_header_icon, 10);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_bs_beader_hdl, 11);
        sViewsWithIds.put(de.zennofen.app.R.id.fl_bs_content, 12);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_bottom_navigation, 13);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_coupons, 14);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_store, 15);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_pages, 16);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_next, 17);
        sViewsWithIds.put(de.zennofen.app.R.id.fl_container, 18);
        sViewsWithIds.put(de.zennofen.app.R.id.fl_fullscreen_container, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 20 slots match the highest index in the id table (19) plus the root.
     */
    public FragmentOfferistaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentOfferistaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The root has no id-based public field, so it is kept here and taken from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the tree has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view finds this
        // instance.
        setRootTag(root);
        // Ensures one pass of executeBindings runs, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and has no variable behind it; setting it just forces
                // one rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag matters because there is no nested binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire rebind, because no view in this layout is bound to
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L)
    flag mapping end*/
}
