/*
 * Implements the binding for lanrelix_ticket_view. Its constructor asks mapBindings to collect the
 * root plus the ten views listed in sViewsWithIds into an eleven-slot array, hands them to the
 * superclass fields and marks itself dirty. Because the layout declares no variables, nothing is
 * observed or set, and a binding pass only clears the dirty flags.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LanrelixTicketViewBindingImpl extends LanrelixTicketViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the indices run from 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.material_card_view, 1);
        sViewsWithIds.put(R.id.iv_d_ticket, 2);
        sViewsWithIds.put(R.id.tv_ticket_status, 3);
        sViewsWithIds.put(R.id.tv_headline, 4);
        sViewsWithIds.put(R.id.tv_top, 5);
        sViewsWithIds.put(R.id.ll_buttons, 6);
        sViewsWithIds.put(R.id.btn_show_ticket, 7);
        sViewsWithIds.put(R.id.btn_redeem_ticket_next_month_alone, 8);
        sViewsWithIds.put(R.id.btn_redeem_ticket_this_month, 9);
        sViewsWithIds.put(R.id.btn_redeem_ticket_next_month, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LanrelixTicketViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must equal the largest index in sViewsWithIds plus one; with a smaller
        // count the array would have no slot for btn_redeem_ticket_next_month at index 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LanrelixTicketViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since no observable is registered; each cast picks the
        // slot its id was given above, e.g. btnRedeemTicketNextMonth comes from bindings[10]
        // because btn_redeem_ticket_next_month was put at 10.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single invalidate flag 0x1 in place of the all-ones start value of mDirtyFlags
        // and schedules a rebind.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
