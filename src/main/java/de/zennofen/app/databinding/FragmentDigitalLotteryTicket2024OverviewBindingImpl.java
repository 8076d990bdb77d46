/*
 * Builds the overview binding by locating the root, the content FrameLayout, the toolbar and five
 * included sub-layouts, each of which arrives as its own binding. It then forwards invalidation,
 * pending checks, the lifecycle owner and execution to those children, so rebinding the screen
 * rebinds them too. Each child is an observed field with its own bit in mDirtyFlags, set when that
 * child reports a whole-object change. Bit 0x20 marks a full invalidation, and executeBindings
 * clears all bits before running the children's pending bindings.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zennofen.app.R;

public class FragmentDigitalLotteryTicket2024OverviewBindingImpl extends FragmentDigitalLotteryTicket2024OverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 the FrameLayout that hosts the includes, 2 to 6
        // the included layouts in the listed order, and 7 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 1 names the parent view that holds the includes. The three arrays line up by
        // position, so each include's tag name, slot and layout resource must stay in step.
        sIncludes.setIncludes(1, 
            new String[] {"view_digital_lottery_ticket_overview_active", "view_digital_lottery_ticket_2024_overview_event_over", "view_digital_lottery_ticket_2024_overview_event_participated", "view_digital_lottery_ticket_win_overlay", "view_digital_lottery_ticket_2024_terms"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.view_digital_lottery_ticket_overview_active, R.layout.view_digital_lottery_ticket_2024_overview_event_over, R.layout.view_digital_lottery_ticket_2024_overview_event_participated, R.layout.view_digital_lottery_ticket_win_overlay, R.layout.view_digital_lottery_ticket_2024_terms});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    private long mDirtyFlags = -1L;

    public FragmentDigitalLotteryTicket2024OverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalLotteryTicket2024OverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding. The array is
        // cast by slot, for example slot 5 becomes winHint and slot 6 becomes terms.
        super(bindingComponent, root, 5
            , (de.zennofen.app.databinding.ViewDigitalLotteryTicketOverviewActiveBinding) bindings[2]
            , (de.zennofen.app.databinding.ViewDigitalLotteryTicket2024OverviewEventOverBinding) bindings[3]
            , (de.zennofen.app.databinding.ViewDigitalLotteryTicket2024OverviewEventParticipatedBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (de.zennofen.app.databinding.ViewDigitalLotteryTicket2024TermsBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (de.zennofen.app.databinding.ViewDigitalLotteryTicketWinOverlayBinding) bindings[5]
            );
        // setContainedBinding links each child to this binding, so rebind requests from the child
        // go through the parent.
        setContainedBinding(this.eventActive);
        setContainedBinding(this.eventOver);
        setContainedBinding(this.eventParticipated);
        this.flContentWrapper.setTag(null);
        this.rlOverview.setTag(null);
        setContainedBinding(this.terms);
        setContainedBinding(this.winHint);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five child bits 0x1 to 0x10, so a full invalidation can be
                // told apart from a single child change.
                mDirtyFlags = 0x20L;
        }
        // Children keep their own flags, so each one must be invalidated as well or it would not
        // rebind.
        eventActive.invalidateAll();
        eventOver.invalidateAll();
        eventParticipated.invalidateAll();
        winHint.invalidateAll();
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
        // A child may have work pending while this binding's own flags are 0, so each child is
        // checked in turn; the first one that reports pending ends the check.
        if (eventActive.hasPendingBindings()) {
            return true;
        }
        if (eventOver.hasPendingBindings()) {
            return true;
        }
        if (eventParticipated.hasPendingBindings()) {
            return true;
        }
        if (winHint.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventActive.setLifecycleOwner(lifecycleOwner);
        eventOver.setLifecycleOwner(lifecycleOwner);
        eventParticipated.setLifecycleOwner(lifecycleOwner);
        winHint.setLifecycleOwner(lifecycleOwner);
        terms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow constructor order: 0 is winHint, 1 eventParticipated, 2
        // eventActive, 3 terms and 4 eventOver. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWinHint((de.zennofen.app.databinding.ViewDigitalLotteryTicketWinOverlayBinding) object, fieldId);
            case 1 :
                return onChangeEventParticipated((de.zennofen.app.databinding.ViewDigitalLotteryTicket2024OverviewEventParticipatedBinding) object, fieldId);
            case 2 :
                return onChangeEventActive((de.zennofen.app.databinding.ViewDigitalLotteryTicketOverviewActiveBinding) object, fieldId);
            case 3 :
                return onChangeTerms((de.zennofen.app.databinding.ViewDigitalLotteryTicket2024TermsBinding) object, fieldId);
            case 4 :
                return onChangeEventOver((de.zennofen.app.databinding.ViewDigitalLotteryTicket2024OverviewEventOverBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWinHint(de.zennofen.app.databinding.ViewDigitalLotteryTicketWinOverlayBinding WinHint, int fieldId) {
        // Only a change of the whole child object (BR._all) sets bit 0x1 and returns true, which
        // lets the base class schedule a rebind; any other field id returns false.
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventParticipated(de.zennofen.app.databinding.ViewDigitalLotteryTicket2024OverviewEventParticipatedBinding EventParticipated, int fieldId) {
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventActive(de.zennofen.app.databinding.ViewDigitalLotteryTicketOverviewActiveBinding EventActive, int fieldId) {
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerms(de.zennofen.app.databinding.ViewDigitalLotteryTicket2024TermsBinding Terms, int fieldId) {
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventOver(de.zennofen.app.databinding.ViewDigitalLotteryTicket2024OverviewEventOverBinding EventOver, int fieldId) {
        // This bit is 0x10, so after all five children report changes the low bits read 0x1F.
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported during their execution
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(eventActive);
        executeBindingsOn(eventOver);
        executeBindingsOn(eventParticipated);
        executeBindingsOn(winHint);
        executeBindingsOn(terms);
    }
}
