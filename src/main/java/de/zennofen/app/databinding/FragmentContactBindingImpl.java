/*
 * Binds the contact form layout by finding the ScrollView root and 26 form widgets in the inflated
 * view tree and handing them to the superclass as typed fields. sViewsWithIds gives each layout id
 * a slot in the array that mapBindings fills, and the private constructor casts each slot into the
 * superclass constructor's parameter order. The handler is the only variable and is set either
 * directly or through setVariable. executeBindings writes nothing to the views and only clears
 * mDirtyFlags, so once a rebind has run, hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentContactBindingImpl extends FragmentContactBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve from other layout files.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 26 and slot 0 is
     * left for the root, so the highest value must stay below the count of 27 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_contact_email, 1);
        sViewsWithIds.put(R.id.et_contact_card_number, 2);
        sViewsWithIds.put(R.id.sp_contact_reason, 3);
        sViewsWithIds.put(R.id.ll_contact_form_container_rewards, 4);
        sViewsWithIds.put(R.id.et_contact_reward_name, 5);
        sViewsWithIds.put(R.id.et_contact_card_reward_ordernumber, 6);
        sViewsWithIds.put(R.id.et_contact_reward_orderdate, 7);
        sViewsWithIds.put(R.id.ll_contact_form_container_rewards_retoure, 8);
        sViewsWithIds.put(R.id.et_contact_reward_name_retoure, 9);
        sViewsWithIds.put(R.id.et_contact_card_reward_ordernumber_retoure, 10);
        sViewsWithIds.put(R.id.et_contact_reward_orderdate_retoure, 11);
        sViewsWithIds.put(R.id.sp_contact_retoure_reason, 12);
        sViewsWithIds.put(R.id.sp_contact_retoure_paper, 13);
        sViewsWithIds.put(R.id.sp_contact_retoure_credit, 14);
        sViewsWithIds.put(R.id.ll_contact_form_container_points_complaint, 15);
        sViewsWithIds.put(R.id.et_contact_points_complaint_location, 16);
        sViewsWithIds.put(R.id.et_contact_points_complaint_amount, 17);
        sViewsWithIds.put(R.id.sp_contact_points_complaint_type, 18);
        sViewsWithIds.put(R.id.et_contact_points_complaint_date, 19);
        sViewsWithIds.put(R.id.ll_contact_form_container_points_complaint_online, 20);
        sViewsWithIds.put(R.id.et_contact_points_complaint_location_online, 21);
        sViewsWithIds.put(R.id.et_contact_points_complaint_order_online, 22);
        sViewsWithIds.put(R.id.et_contact_points_complaint_amount_online, 23);
        sViewsWithIds.put(R.id.et_contact_points_complaint_date_online, 24);
        sViewsWithIds.put(R.id.et_contact_message, 25);
        sViewsWithIds.put(R.id.bt_contact_send, 26);
    }
    /**
     * Root ScrollView from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks root and returns a 27-slot array (the root plus 26 ids), which the private
     * constructor unpacks. Adding a view id means raising this count and extending sViewsWithIds
     * together.
     */
    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is registered. The casts follow the
        // superclass parameter order, not slot order: the send button from slot 26 comes first and
        // the email field from slot 1 is fifth. A slot holding a view of another type fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (de.zennofen.app.views.animationbutton.AnimationButtonOutline) bindings[26]
            , (de.renrifen.tools.views.HMTEditText) bindings[2]
            , (de.renrifen.tools.views.HMTEditText) bindings[6]
            , (de.renrifen.tools.views.HMTEditText) bindings[10]
            , (de.renrifen.tools.views.HMTEditText) bindings[1]
            , (de.renrifen.tools.views.HMTEditText) bindings[25]
            , (de.renrifen.tools.views.HMTEditText) bindings[17]
            , (de.renrifen.tools.views.HMTEditText) bindings[23]
            , (de.renrifen.tools.views.HMTEditText) bindings[19]
            , (de.renrifen.tools.views.HMTEditText) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[21]
            , (de.renrifen.tools.views.HMTEditText) bindings[22]
            , (de.renrifen.tools.views.HMTEditText) bindings[5]
            , (de.renrifen.tools.views.HMTEditText) bindings[9]
            , (de.renrifen.tools.views.HMTEditText) bindings[7]
            , (de.renrifen.tools.views.HMTEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (de.renrifen.tools.views.HMTSpinner) bindings[18]
            , (de.renrifen.tools.views.HMTSpinner) bindings[3]
            , (de.renrifen.tools.views.HMTSpinner) bindings[14]
            , (de.renrifen.tools.views.HMTSpinner) bindings[13]
            , (de.renrifen.tools.views.HMTSpinner) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, then setRootTag
        // stores this binding on root so the library can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a rebind, so the first
        // executeBindings clears the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this) blocks, so updates from
        // different callers do not interleave.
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
    /**
     * Routes variable id 103 to setHandler after a cast, and any other id returns false without a
     * change. A non-null object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (103 == variableId) {
            setHandler((de.zennofen.app.ui.contact.ContactFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setHandler(@Nullable de.zennofen.app.ui.contact.ContactFragment Handler) {
        this.mHandler = Handler;
    }

    /**
     * Always false because no observable field is registered for this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit under the lock. No view property is written, so repeated calls have
     * no visible effect.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2L = invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
