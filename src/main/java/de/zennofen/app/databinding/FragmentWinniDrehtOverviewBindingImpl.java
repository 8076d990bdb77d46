/*
 * Concrete binding for fragment_winni_dreht_overview that owns four child bindings for included
 * layouts and keeps them in step with itself. mapBindings places the root at slot 0, the
 * FrameLayout at slot 1, the four includes at slots 2 to 5 and the toolbar at slot 6. Each child
 * is linked through setContainedBinding. invalidateAll, setLifecycleOwner and executeBindings are
 * forwarded to all four children, and hasPendingBindings asks the children after checking its own
 * flags. mDirtyFlags has one bit per child plus bit 4 for a full invalidation, and it is read and
 * written under this object's lock.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zennofen.app.R;

public class FragmentWinniDrehtOverviewBindingImpl extends FragmentWinniDrehtOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The include group is attached to the view at index 1, the
        // FrameLayout, and its four layouts go to indices 2 to 5 in the order of the names, so the
        // casts in the private constructor must follow that same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"view_winni_dreht_overview_active", "view_winni_dreht_overview_event_over", "view_savings_overview_event_participated", "view_winni_dreht_overview_terms"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.view_winni_dreht_overview_active, R.layout.view_winni_dreht_overview_event_over, R.layout.view_savings_overview_event_participated, R.layout.view_winni_dreht_overview_terms});
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar needs an id lookup; its index 6 is the last slot, which is why the
        // array size is 7.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    /**
     * The root LinearLayout, taken from bindings[0] and kept outside the public fields.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentWinniDrehtOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the highest index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWinniDrehtOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves one observer slot per child, matching ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ViewWinniDrehtOverviewActiveBinding) bindings[2]
            , (ViewWinniDrehtOverviewEventOverBinding) bindings[3]
            , (ViewSavingsOverviewEventParticipatedBinding) bindings[4]
            , (FrameLayout) bindings[1]
            , (ViewWinniDrehtOverviewTermsBinding) bindings[5]
            , (Toolbar) bindings[6]
            );
        // setContainedBinding links each child to this binding, so a rebind request from a child
        // is routed through its parent.
        setContainedBinding(this.eventActive);
        setContainedBinding(this.eventOver);
        setContainedBinding(this.eventParticipated);
        // Clearing the tags on the FrameLayout and the root removes their layout markers once
        // mapping is done.
        this.flContentWrapper.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.terms);
        setRootTag(root);
        // Starts fully invalidated, so the first pass rebinds this binding and all four children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the invalidate-all flag. Assigning it rather than ORing it
                // replaces any child bits, since a full pass covers them.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so each one reruns its own bindings instead of
        // depending on this binding's flag.
        eventActive.invalidateAll();
        eventOver.invalidateAll();
        eventParticipated.invalidateAll();
        terms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first. If they are clear, each child is asked in turn, and the
            // first one with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the four included layouts observe with the same lifecycle owner as
        // this binding.
        eventActive.setLifecycleOwner(lifecycleOwner);
        eventOver.setLifecycleOwner(lifecycleOwner);
        eventParticipated.setLifecycleOwner(lifecycleOwner);
        terms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is eventParticipated, 1 is eventActive, 2 is terms and 3
        // is eventOver, matching flag bits 0 to 3. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEventParticipated((ViewSavingsOverviewEventParticipatedBinding) object, fieldId);
            case 1 :
                return onChangeEventActive((ViewWinniDrehtOverviewActiveBinding) object, fieldId);
            case 2 :
                return onChangeTerms((ViewWinniDrehtOverviewTermsBinding) object, fieldId);
            case 3 :
                return onChangeEventOver((ViewWinniDrehtOverviewEventOverBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all fields changed"
    private boolean onChangeEventParticipated(ViewSavingsOverviewEventParticipatedBinding EventParticipated, int fieldId) {
        // Only fieldId 0, meaning all fields changed, marks the child dirty. For example, a clear
        // mask ORed with 0x1 becomes 1 and hasPendingBindings turns true. Any other field id
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEventActive(ViewWinniDrehtOverviewActiveBinding EventActive, int fieldId) {
        // Bit 1 (0x2) belongs to eventActive, and only fieldId 0 sets it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTerms(ViewWinniDrehtOverviewTermsBinding Terms, int fieldId) {
        // Bit 2 (0x4) belongs to terms, and only fieldId 0 sets it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEventOver(ViewWinniDrehtOverviewEventOverBinding EventOver, int fieldId) {
        // Bit 3 (0x8) belongs to eventOver, and only fieldId 0 sets it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidation that arrives during
            // their execution sets a new bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings immediately, in the order active,
        // event over, participated, terms.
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
        flag 2 (0x4L): terms
        flag 3 (0x8L): eventOver
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
