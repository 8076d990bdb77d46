/*
 * Locates the views of the dashboard layout, wires the included header binding into this one and
 * tracks whether anything still needs rebinding. The static tables tell mapBindings which slot
 * each view and include lands in, and the private constructor casts those slots into the
 * superclass fields. A long of dirty bits, guarded by synchronizing on this, records pending work.
 * invalidateAll and header change events set bits, hasPendingBindings reads them together with the
 * header's own state, and executeBindings clears them and delegates to the header. Nothing else is
 * written during a rebind, so rebinding only reaches the header.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zennofen.app.R;

public class FragmentDashboardDcpGuestBindingImpl extends FragmentDashboardDcpGuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 root, 1 tooltip, 2 header include, 3 cl_dashboard, 4 rv_dashboard. The
        // include entry says the view tagged view_dashboard_header_guest inside root slot 0 is
        // inflated from its own layout, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_dashboard_header_guest"},
            new int[] {2},
            new int[] {R.layout.view_dashboard_header_guest});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_mode_tooltip, 1);
        sViewsWithIds.put(R.id.cl_dashboard, 3);
        sViewsWithIds.put(R.id.rv_dashboard, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDashboardDcpGuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array of length 5 filled according
        // to the two tables; the private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardDcpGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, id 0, which is the header binding. Slot 1 holds a
        // plain view, so the tooltip gets its binding from ViewGuestModeTooltipBinding.bind on
        // that view rather than from the array.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.zennofen.app.databinding.ViewDashboardHeaderGuestBinding) bindings[2]
            , (bindings[1] != null) ? de.zennofen.app.databinding.ViewGuestModeTooltipBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the header as a child binding so that its property changes reach onFieldChange
        // as local field 0.
        setContainedBinding(this.dashboardHeaderGuest);;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind and replaces whatever bits were set. The header
                // is invalidated as well, because its bindings run from executeBindings here.
                mDirtyFlags = 0x2L;
        }
        dashboardHeaderGuest.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings is what runs
        // it.
        if (dashboardHeaderGuest.hasPendingBindings()) {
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
        dashboardHeaderGuest.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardHeaderGuest((de.zennofen.app.databinding.ViewDashboardHeaderGuestBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the header counts as a change: it sets bit 0x1 and returns true so
     * ViewDataBinding treats this binding as dirty. For example, flags 0x0 become 0x1 and
     * hasPendingBindings turns true.
     */
    private boolean onChangeDashboardHeaderGuest(de.zennofen.app.databinding.ViewDashboardHeaderGuestBinding ViewDashboardHeaderGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change arriving during the header's
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dashboardHeaderGuest);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardHeaderGuest
        flag 1 (0x2L): null
    flag mapping end*/
}
