/*
 * Concrete binding for the price-alarm sheet. It locates every view once, hands the views to the
 * parent's final fields and tracks a single dirty flag. The public constructor calls mapBindings
 * to walk the root and collect views into an array slotted by sViewsWithIds; the private
 * constructor casts each slot and passes it up. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. executeBindings writes to no view, so
 * a rebind pass leaves the screen unchanged.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class BottomSheetShoppingPriceAlarmBindingImpl extends BottomSheetShoppingPriceAlarmBinding {

    /**
     * Null, because there are no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 1);
        sViewsWithIds.put(R.id.ll_filter, 2);
        sViewsWithIds.put(R.id.nsv_filter, 3);
        sViewsWithIds.put(R.id.tv_hdl, 4);
        sViewsWithIds.put(R.id.tv_txt, 5);
        sViewsWithIds.put(R.id.rl_switch, 6);
        sViewsWithIds.put(R.id.ms_price_alarm, 7);
        sViewsWithIds.put(R.id.ll_no_email, 8);
        sViewsWithIds.put(R.id.btn_open_account, 9);
        sViewsWithIds.put(R.id.ll_price_alert, 10);
        sViewsWithIds.put(R.id.et_price, 11);
        sViewsWithIds.put(R.id.et_email, 12);
        sViewsWithIds.put(R.id.ll_no_mail, 13);
        sViewsWithIds.put(R.id.tv_privacy_terms_program, 14);
        sViewsWithIds.put(R.id.tv_privacy_terms_app, 15);
        sViewsWithIds.put(R.id.cl_buttons, 16);
        sViewsWithIds.put(R.id.btn_reset, 17);
        sViewsWithIds.put(R.id.btn_confirm, 18);
        // btn_close has the highest slot, 19, which is why the array below is sized 20.
        sViewsWithIds.put(R.id.btn_close, 19);
    }

    /**
     * The size 20 must be larger than every slot in sViewsWithIds; a view added at slot 20 without
     * raising this number would not fit the array.
     */
    public BottomSheetShoppingPriceAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout, or construction fails with
     * ClassCastException. For example, R.id.btn_close sits in slot 19, so bindings[19] becomes
     * btnClose, and slot 0 becomes standardBottomSheet. The 0 passed first is the count of
     * observed fields.
     */
    private BottomSheetShoppingPriceAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[1]
            , (de.renrifen.tools.views.HMTEditText) bindings[12]
            , (de.renrifen.tools.views.HMTEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the sheet's outer view before the next line ties this binding to root.
        this.standardBottomSheet.setTag(null);
        setRootTag(root);
        // By now mDirtyFlags has left its all-ones initial value, since field initializers run
        // right after super returns. This call lowers it to 1 and asks for a rebind pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0. The lock keeps the write from interleaving with executeBindings clearing
     * the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings. Right after construction the flag is
     * 1, so this returns true.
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
     * Stores nothing and returns true for every variableId, including unknown ones.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observed fields there is nothing to react to; returning false means no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
