/*
 * Binds the slot-machine overview screen, where a FrameLayout content wrapper inside the root
 * RelativeLayout holds four included layouts, each with its own child binding, plus views found by
 * id. No expressions are bound here; the class keeps the four child bindings in step with itself.
 * Invalidation, pending checks, lifecycle owners and execution are forwarded to the children in
 * the same order. A change reported by any child sets one bit in mDirtyFlags, so the next
 * executeBindings pass reruns the children's pending bindings.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSlotMachine2024OverviewBindingImpl extends FragmentSlotMachine2024OverviewBinding {

    /**
     * Slot 1, the content wrapper, receives four included layouts whose bindings land in slots 2
     * to 5; 13 is the total slot count later passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[] {"view_slot_machine_overview_active", "view_slot_machine_2024_overview_event_over", "view_slot_machine_2024_overview_event_participated", "view_slot_machine_2024_terms"},
                new int[] {2, 3, 4, 5},
                new int[] {de.zennofen.app.R.layout.view_slot_machine_overview_active, de.zennofen.app.R.layout.view_slot_machine_2024_overview_event_over, de.zennofen.app.R.layout.view_slot_machine_2024_overview_event_participated, de.zennofen.app.R.layout.view_slot_machine_2024_terms});
        // Views located by resource id rather than by binding tag take slots 6 to 12, so slots 0
        // to 12 fill the 13-element array exactly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 6);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_game_state, 7);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_chance_hdl, 8);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_counter, 9);
        sViewsWithIds.put(de.zennofen.app.R.id.try_three_image_view, 10);
        sViewsWithIds.put(de.zennofen.app.R.id.try_two_image_view, 11);
        sViewsWithIds.put(de.zennofen.app.R.id.try_one_image_view, 12);
    }

    public FragmentSlotMachine2024OverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 13 entries indexed by slot, which the
        // private constructor casts to each field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSlotMachine2024OverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included binding, matching cases 0 to 3 in
        // onFieldChange; arguments follow the superclass parameter order, not slot order, so
        // clCounter from slot 9 comes first.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.zennofen.app.databinding.ViewSlotMachineOverviewActiveBinding) bindings[2]
            , (de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventOverBinding) bindings[3]
            , (de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventParticipatedBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (de.zennofen.app.databinding.ViewSlotMachine2024TermsBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Registering each included binding routes its change notifications to onFieldChange under
        // its local field id.
        setContainedBinding(this.eventActive);
        setContainedBinding(this.eventOver);
        setContainedBinding(this.eventParticipated);
        this.flContentWrapper.setTag(null);
        this.rlOverview.setTag(null);
        setContainedBinding(this.terms);
        // Ties this binding to the root view; invalidateAll then replaces the all-ones starting
        // flags and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is set nowhere else and marks a full refresh; any pending child
                // bits are overwritten because the children are invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        eventActive.invalidateAll();
        eventOver.invalidateAll();
        eventParticipated.invalidateAll();
        terms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock and the children after it is released; the first
        // pending one found ends the check with true.
        if (eventActive.hasPendingBindings()) {
            return true;
        }
        if (eventOver.hasPendingBindings()) {
            return true;
        }
        if (eventParticipated.hasPendingBindings()) {
            return true;
        }
        if (terms.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observers in all four bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        eventActive.setLifecycleOwner(lifecycleOwner);
        eventOver.setLifecycleOwner(lifecycleOwner);
        eventParticipated.setLifecycleOwner(lifecycleOwner);
        terms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 eventParticipated, 1 eventActive, 2 eventOver,
        // 3 terms; any other id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeEventParticipated((de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventParticipatedBinding) object, fieldId);
            case 1 :
                return onChangeEventActive((de.zennofen.app.databinding.ViewSlotMachineOverviewActiveBinding) object, fieldId);
            case 2 :
                return onChangeEventOver((de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventOverBinding) object, fieldId);
            case 3 :
                return onChangeTerms((de.zennofen.app.databinding.ViewSlotMachine2024TermsBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 signals that the whole included binding changed
    private boolean onChangeEventActive(de.zennofen.app.databinding.ViewSlotMachineOverviewActiveBinding EventActive, int fieldId) {
        // Only field id 0 sets eventActive's bit 0x2 and returns true to request a rebind; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventOver(de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventOverBinding EventOver, int fieldId) {
        // Bits accumulate until executeBindings clears them, so if eventActive already set 0x2,
        // this makes the flags 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventParticipated(de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventParticipatedBinding EventParticipated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerms(de.zennofen.app.databinding.ViewSlotMachine2024TermsBinding Terms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported during their passes sets
        // a fresh bit instead of being wiped; no single bit is read, and any change reruns all
        // four children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(eventActive);
        executeBindingsOn(eventOver);
        executeBindingsOn(eventParticipated);
        executeBindingsOn(terms);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventParticipated
        flag 1 (0x2L): eventActive
        flag 2 (0x4L): eventOver
        flag 3 (0x8L): terms
        flag 4 (0x10L): null
    flag mapping end*/
}
