/*
 * Concrete binding for fragment_psm_overview that wires five included sub-layout bindings under
 * one parent. The constructor maps the hierarchy into eight slots, passes the views and child
 * bindings to the base class, and registers each child as contained. Lifecycle owner changes,
 * invalidation, pending checks and executeBindings are forwarded to every child in a fixed order.
 * A change reported by a child sets that child's bit in mDirtyFlags through onFieldChange. The
 * layout binds no expressions of its own, so executeBindings only clears the flags and runs the
 * children.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.BR;

public class FragmentPsmOverviewBindingImpl extends FragmentPsmOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the FrameLayout that holds the includes, 2
        // to 6 are the included bindings in the order of the name arrays, and 7 is the toolbar
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three arrays line up by position. For example, view_psm_overview_event_post lands in
        // slot 5, which the constructor casts to ViewPsmOverviewEventPostBinding for eventOver.
        // Reordering one array without the others would put the wrong binding type in a slot and
        // make the cast fail.
        sIncludes.setIncludes(1, 
            new String[] {"view_psm_overview_event_active_pre", "view_psm_overview_event_active", "view_psm_overview_event_participated", "view_psm_overview_event_post", "view_psm_overview_terms"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {de.zennofen.app.R.layout.view_psm_overview_event_active_pre, de.zennofen.app.R.layout.view_psm_overview_event_active,
            de.zennofen.app.R.layout.view_psm_overview_event_participated, de.zennofen.app.R.layout.view_psm_overview_event_post,
            de.zennofen.app.R.layout.view_psm_overview_terms});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPsmOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPsmOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, one per included binding; onFieldChange switches on these
        // ids.
        super(bindingComponent, root, 5
            , (de.zennofen.app.databinding.ViewPsmOverviewEventActiveBinding) bindings[3]
            , (de.zennofen.app.databinding.ViewPsmOverviewEventActivePreBinding) bindings[2]
            , (de.zennofen.app.databinding.ViewPsmOverviewEventPostBinding) bindings[5]
            , (de.zennofen.app.databinding.ViewPsmOverviewEventParticipatedBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (de.zennofen.app.databinding.ViewPsmOverviewTermsBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Links each included binding to this one as its container; the children are then executed
        // from this binding's executeBindings.
        setContainedBinding(this.eventActive);
        setContainedBinding(this.eventActivePre);
        setContainedBinding(this.eventOver);
        setContainedBinding(this.eventParticipated);
        // Clears the mapping tags left on the wrapper and root views.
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
                // Bit 5 (0x20) stands for the whole layout rather than any child; the children are
                // invalidated separately right after.
                mDirtyFlags = 0x20L;
        }
        eventActivePre.invalidateAll();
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
        // Checks its own flags first, then each child, returning at the first one that still has
        // work.
        if (eventActivePre.hasPendingBindings()) {
            return true;
        }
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        eventActivePre.setLifecycleOwner(lifecycleOwner);
        eventActive.setLifecycleOwner(lifecycleOwner);
        eventParticipated.setLifecycleOwner(lifecycleOwner);
        eventOver.setLifecycleOwner(lifecycleOwner);
        terms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one child; for example, id 3 is eventOver and id 4 is
        // eventActivePre. An unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEventParticipated((de.zennofen.app.databinding.ViewPsmOverviewEventParticipatedBinding) object, fieldId);
            case 1 :
                return onChangeEventActive((de.zennofen.app.databinding.ViewPsmOverviewEventActiveBinding) object, fieldId);
            case 2 :
                return onChangeTerms((de.zennofen.app.databinding.ViewPsmOverviewTermsBinding) object, fieldId);
            case 3 :
                return onChangeEventOver((de.zennofen.app.databinding.ViewPsmOverviewEventPostBinding) object, fieldId);
            case 4 :
                return onChangeEventActivePre((de.zennofen.app.databinding.ViewPsmOverviewEventActivePreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventActive(de.zennofen.app.databinding.ViewPsmOverviewEventActiveBinding EventActive, int fieldId) {
        // Only a change reported with BR._all counts; for eventActive it sets bit 1 (0x2), and
        // returning true reports the change as handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventActivePre(de.zennofen.app.databinding.ViewPsmOverviewEventActivePreBinding EventActivePre, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventOver(de.zennofen.app.databinding.ViewPsmOverviewEventPostBinding EventPre, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventParticipated(de.zennofen.app.databinding.ViewPsmOverviewEventParticipatedBinding EventParticipated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerms(de.zennofen.app.databinding.ViewPsmOverviewTermsBinding Terms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the children run, so a change arriving during
            // their execution sets a fresh bit and still shows as pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(eventActivePre);
        executeBindingsOn(eventActive);
        executeBindingsOn(eventParticipated);
        executeBindingsOn(eventOver);
        executeBindingsOn(terms);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventParticipated
        flag 1 (0x2L): eventActive
        flag 2 (0x4L): terms
        flag 3 (0x8L): eventOver
        flag 4 (0x10L): eventActivePre
        flag 5 (0x20L): null
    flag mapping end*/
}
