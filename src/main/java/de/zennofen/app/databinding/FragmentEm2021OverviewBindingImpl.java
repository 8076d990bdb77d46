/*
 * Locates the overview layout's root and its thirteen id-bearing views in one tree walk and binds
 * no data. There are no variables or observed fields, so the single dirty bit only marks a
 * requested pass, which executeBindings clears.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEm2021OverviewBindingImpl extends FragmentEm2021OverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; ids fill slots 1 to 13, and slot 0 is the root RelativeLayout, found by its
        // tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 1);
        sViewsWithIds.put(de.zennofen.app.R.id.wb_web_view, 2);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_participate, 3);
        sViewsWithIds.put(de.zennofen.app.R.id.sv_participate, 4);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_hdl, 5);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_txt, 6);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_main, 7);
        sViewsWithIds.put(de.zennofen.app.R.id.v_shadow, 8);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_here_we_go, 9);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_win_overlay, 10);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_text_1, 11);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_text_2, 12);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_arrow, 13);
    }

    /**
     * Fourteen slots: the root plus thirteen id entries; the count must exceed the highest index,
     * 13.
     */
    public FragmentEm2021OverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * 0 observed fields. The casts follow the base constructor's field order, so slot 9, the
     * button, comes first, and the root in slot 0 comes sixth.
     */
    private FragmentEm2021OverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.webkit.WebView) bindings[2]
            );
        // The root is reached through the base field rlOverview, so no private copy is needed;
        // clearing its tag removes the marker mapBindings found it by.
        this.rlOverview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 stands for no variable and only makes a pass pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until a pass has cleared the bit; with no includes, the own flag is all there is to
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is registered, so no notice can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clearing the bit is the whole pass, as no expression reads any value.
     */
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
