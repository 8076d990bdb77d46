/*
 * Builds the concrete binding for fragment_savings_overview and wires its four included layouts
 * into it as nested bindings. A static include table tells mapBindings which slots of the
 * seven-slot array receive child bindings and which layout each uses, and a one-entry id table
 * places the toolbar. The constructor registers each child as contained, and invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner all forward to the children. A change
 * reported by a child sets that child's bit in mDirtyFlags, while a full invalidation sets a
 * separate, higher bit.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentSavingsOverviewBindingImpl extends FragmentSavingsOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 the wrapper holding the includes, 2 to 5 the included
        // bindings, 6 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 1 is the parent view of the includes; tag names, slot numbers and layout ids are
        // matched by position, so view_savings_overview_event_post lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_savings_overview_event_active", "view_savings_overview_event_participated", "view_savings_overview_event_post", "view_savings_overview_terms"},
            new int[] {2, 3, 4, 5},
            new int[] {de.zennofen.app.R.layout.view_savings_overview_event_active, de.zennofen.app.R.layout.view_savings_overview_event_participated, de.zennofen.app.R.layout.view_savings_overview_event_post, de.zennofen.app.R.layout.view_savings_overview_terms});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSavingsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same count of 7 as the include table, so the array covers every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSavingsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per nested binding, matching the ids 0 to
        // 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (de.zennofen.app.databinding.ViewSavingsOverviewEventActiveBinding) bindings[2]
            , (de.zennofen.app.databinding.ViewSavingsOverviewEventPostBinding) bindings[4]
            , (de.zennofen.app.databinding.ViewSavingsOverviewEventParticipatedBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (de.zennofen.app.databinding.ViewSavingsOverviewTermsBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Registers the child with this binding, so the child's rebind requests are routed through
        // this parent rather than scheduled on their own.
        setContainedBinding(this.eventActive);
        setContainedBinding(this.eventOver);
        setContainedBinding(this.eventParticipated);
        // The wrapper carries a tag from mapping and is cleared like the root.
        this.flContentWrapper.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.terms);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, above the four child bits, and marks a full rebind; the children
                // are invalidated too, so the whole tree is rebound.
                mDirtyFlags = 0x10L;
        }
        eventActive.invalidateAll();
        eventParticipated.invalidateAll();
        eventOver.invalidateAll();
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
        // Any child with pending work counts as pending for the parent.
        if (eventActive.hasPendingBindings()) {
            return true;
        }
        if (eventParticipated.hasPendingBindings()) {
            return true;
        }
        if (eventOver.hasPendingBindings()) {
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
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first; executeBindingsOn then runs each child's pending
            // bindings within this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(eventActive);
        executeBindingsOn(eventParticipated);
        executeBindingsOn(eventOver);
        executeBindingsOn(terms);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order 0 participated, 1 active, 2 terms, 3 over, which differs
        // from the constructor's parameter order.
        switch (localFieldId) {
            case 0 :
                return onChangeEventParticipated((de.zennofen.app.databinding.ViewSavingsOverviewEventParticipatedBinding) object, fieldId);
            case 1 :
                return onChangeEventActive((de.zennofen.app.databinding.ViewSavingsOverviewEventActiveBinding) object, fieldId);
            case 2 :
                return onChangeTerms((de.zennofen.app.databinding.ViewSavingsOverviewTermsBinding) object, fieldId);
            case 3 :
                return onChangeEventOver((de.zennofen.app.databinding.ViewSavingsOverviewEventPostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventParticipated(de.zennofen.app.databinding.ViewSavingsOverviewEventParticipatedBinding EventParticipated, int fieldId) {
        // fieldId 0 means the whole child changed; it sets bit 0 and returns true so that a rebind
        // is requested, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeEventActive(de.zennofen.app.databinding.ViewSavingsOverviewEventActiveBinding EventActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeTerms(de.zennofen.app.databinding.ViewSavingsOverviewTermsBinding Terms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a full change of terms arrives as localFieldId 2 with fieldId 0
                    // and sets 0x4.
                    mDirtyFlags |= 0x4L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeEventOver(de.zennofen.app.databinding.ViewSavingsOverviewEventPostBinding EventOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
        return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each child, so the children's observers follow the same lifecycle
        // as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        eventActive.setLifecycleOwner(lifecycleOwner);
        eventParticipated.setLifecycleOwner(lifecycleOwner);
        eventOver.setLifecycleOwner(lifecycleOwner);
        terms.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventParticipated
        flag 1 (0x2L): eventActive
        flag 2 (0x4L): terms
        flag 3 (0x8L): eventOver
    flag mapping end*/
}
