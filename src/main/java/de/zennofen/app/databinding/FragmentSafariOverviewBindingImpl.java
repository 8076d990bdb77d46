/*
 * Builds the concrete binding for fragment_safari_overview by locating its views by id and handing
 * them to the abstract parent's fields. A static table maps each view id to a slot in the array
 * that mapBindings fills from the root view; slot 0 holds the RelativeLayout root, and the private
 * constructor casts slots 1 to 21 into the parent's parameter order. The layout declares no
 * variables or observed fields, so the dirty-flag methods only set and clear one bit and
 * executeBindings writes nothing to the views.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentSafariOverviewBindingImpl extends FragmentSafariOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor reads the
     * same slots, so a number changed here must be changed there too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_participation, 2);
        sViewsWithIds.put(R.id.iv_blatt_oben, 3);
        sViewsWithIds.put(R.id.iv_blatt_unten, 4);
        sViewsWithIds.put(R.id.tv_hdl, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
        sViewsWithIds.put(R.id.ll_list, 7);
        sViewsWithIds.put(R.id.btn_participate, 8);
        sViewsWithIds.put(R.id.sv_overview, 9);
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.iv_top, 11);
        sViewsWithIds.put(R.id.tv_top_txt, 12);
        sViewsWithIds.put(R.id.guideline_50, 13);
        sViewsWithIds.put(R.id.ll_code, 14);
        sViewsWithIds.put(R.id.tv_receipt, 15);
        sViewsWithIds.put(R.id.iv_receipt, 16);
        sViewsWithIds.put(R.id.btn_code, 17);
        sViewsWithIds.put(R.id.ll_tickets, 18);
        sViewsWithIds.put(R.id.tv_storefinder, 19);
        sViewsWithIds.put(R.id.iv_storefinder, 20);
        sViewsWithIds.put(R.id.btn_tickets, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSafariOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 for the RelativeLayout root plus slots 1 to 21 for the ids in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSafariOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields and casts each slot to its view type in the parent's
        // order; for example R.id.btn_code was put in slot 17, so bindings[17] becomes btnCode.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after construction or invalidateAll, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no expressions there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so no change ever requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
