/*
 * Binds a fragment layout whose root LinearLayout holds a FrameLayout with four included child
 * layouts (terms, active event, event over, event over without participation) and a toolbar. It
 * declares no variables of its own. The constructor maps the inflated views into a 7-slot array,
 * hands them to the superclass, and registers each included binding as contained, so that child
 * changes come back through onFieldChange. mDirtyFlags is guarded by this object's lock: each
 * child change sets one bit, invalidateAll sets 0x10, and executeBindings clears them all and
 * re-runs each child's bindings. Invalidation and the lifecycle owner are passed on to all four
 * children.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentEssoFrequenzOverviewBindingImpl extends FragmentEssoFrequenzOverviewBinding {

    /**
     * Seven slots in total; setIncludes(1, ...) places the four layouts inside the view at index 1
     * (the FrameLayout), at indices 2 to 5 in the order terms, eventActive, eventOver,
     * eventOverNotParticipated.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"view_esso_frequenz_overview_terms", "view_esso_frequenz_overview_event_active", "view_esso_frequenz_overview_event_over", "view_esso_frequenz_overview_event_over_not_participated"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.view_esso_frequenz_overview_terms, R.layout.view_esso_frequenz_overview_event_active, R.layout.view_esso_frequenz_overview_event_over, R.layout.view_esso_frequenz_overview_event_over_not_participated});
        // The toolbar has an id but no expression, so it is mapped by id to index 6, and the root
        // takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;

    public FragmentEssoFrequenzOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover the highest index used (6), or that slot would not be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEssoFrequenzOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of locally observed fields, one per included binding, matching
        // localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ViewEssoFrequenzOverviewEventActiveBinding) bindings[3]
            , (ViewEssoFrequenzOverviewEventOverBinding) bindings[4]
            , (ViewEssoFrequenzOverviewEventOverNotParticipatedBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (ViewEssoFrequenzOverviewTermsBinding) bindings[2]
            , (Toolbar) bindings[6]
            );
        // Linking each child to this parent is what routes its changes into onFieldChange and lets
        // executeBindingsOn drive it.
        setContainedBinding(this.eventActive);
        setContainedBinding(this.eventOver);
        setContainedBinding(this.eventOverNotParticipated);
        // Clears the tag left by inflation on views this binding has taken over.
        this.flContentWrapper.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setContainedBinding(this.terms);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is the "null" flag below, and any nonzero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated outside the lock, each under its own.
        terms.invalidateAll();
        eventActive.invalidateAll();
        eventOver.invalidateAll();
        eventOverNotParticipated.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child in turn; one pending child is enough to
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (terms.hasPendingBindings()) {
            return true;
        }
        if (eventActive.hasPendingBindings()) {
            return true;
        }
        if (eventOver.hasPendingBindings()) {
            return true;
        }
        if (eventOverNotParticipated.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        terms.setLifecycleOwner(lifecycleOwner);
        eventActive.setLifecycleOwner(lifecycleOwner);
        eventOver.setLifecycleOwner(lifecycleOwner);
        eventOverNotParticipated.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are 0 eventActive, 1 terms, 2 eventOverNotParticipated, 3 eventOver, which
        // differs from the constructor's argument order, so each case must keep the bit listed in
        // the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeEventActive((ViewEssoFrequenzOverviewEventActiveBinding) object, fieldId);
            case 1 :
                return onChangeTerms((ViewEssoFrequenzOverviewTermsBinding) object, fieldId);
            case 2 :
                return onChangeEventOverNotParticipated((ViewEssoFrequenzOverviewEventOverNotParticipatedBinding) object, fieldId);
            case 3 :
                return onChangeEventOver((ViewEssoFrequenzOverviewEventOverBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventActive(ViewEssoFrequenzOverviewEventActiveBinding EventActive, int fieldId) {
        // fieldId 0 means the child object itself changed; any other id returns false and marks
        // nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerms(ViewEssoFrequenzOverviewTermsBinding Terms, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventOverNotParticipated(ViewEssoFrequenzOverviewEventOverNotParticipatedBinding EventOverNotParticipated, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventOver(ViewEssoFrequenzOverviewEventOverBinding EventOver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here; every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read because no expression here depends on them;
            // the children then apply their own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(terms);
        executeBindingsOn(eventActive);
        executeBindingsOn(eventOver);
        executeBindingsOn(eventOverNotParticipated);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventActive
        flag 1 (0x2L): terms
        flag 2 (0x4L): eventOverNotParticipated
        flag 3 (0x8L): eventOver
        flag 4 (0x10L): null
    flag mapping end*/
}
