/*
 * Builds the overview binding from an inflated view tree. The static table numbers the twenty-five
 * identified views from 1 to 25, and mapBindings walks the tree under root and puts each view it
 * finds into a 26-slot array. Slot 0 of that array is the root RelativeLayout. The private
 * constructor then casts each slot into the parameter position the superclass expects, and the
 * public constructor runs mapBindings first because the array is a constructor argument. With no
 * variables or expressions, the remaining methods only manage the dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentBingoOverviewBindingImpl extends FragmentBingoOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers follow the layout rather than the field order. For example, btnCode is the
        // first superclass parameter but is read from bindings[10], because btn_code is put at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sv_overview, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.tv_top_txt, 5);
        sViewsWithIds.put(R.id.guideline_50, 6);
        sViewsWithIds.put(R.id.ll_code, 7);
        sViewsWithIds.put(R.id.tv_receipt, 8);
        sViewsWithIds.put(R.id.iv_receipt, 9);
        sViewsWithIds.put(R.id.btn_code, 10);
        sViewsWithIds.put(R.id.ll_tickets, 11);
        sViewsWithIds.put(R.id.tv_storefinder, 12);
        sViewsWithIds.put(R.id.iv_storefinder, 13);
        sViewsWithIds.put(R.id.btn_tickets, 14);
        sViewsWithIds.put(R.id.iv_black_week, 15);
        sViewsWithIds.put(R.id.cl_instruction, 16);
        sViewsWithIds.put(R.id.v_background, 17);
        sViewsWithIds.put(R.id.tv_hdl, 18);
        sViewsWithIds.put(R.id.tv_text, 19);
        sViewsWithIds.put(R.id.ll_list, 20);
        sViewsWithIds.put(R.id.btn_okay, 21);
        sViewsWithIds.put(R.id.cl_win_overlay, 22);
        sViewsWithIds.put(R.id.tv_text_1, 23);
        sViewsWithIds.put(R.id.tv_text_2, 24);
        sViewsWithIds.put(R.id.iv_arrow, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBingoOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 equals slot 0 for the root plus the 25 ids above, and it has to grow whenever an id
        // is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBingoOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            );
        // Slot 0 holds the root itself, which has no entry in the table; if the layout's root were
        // a different type, this cast would throw.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; the all-ones initial value never outlives the constructor,
                // because the constructor's call to this method overwrites it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a change made on another thread
        // is visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change can
        // trigger a rebind.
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
}
