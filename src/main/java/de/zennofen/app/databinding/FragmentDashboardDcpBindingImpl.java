/*
 * Concrete binding for the dashboard layout that also owns a nested binding for the included
 * header. The static tables tell mapBindings that slot 1 holds the view_dashboard_header include
 * inside the root, and that the empty-list layout and the recycler view sit in slots 2 and 3. The
 * private constructor casts these slots and registers the header as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings each pass their work on to the header, so
 * callers only deal with this outer object.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentDashboardDcpBindingImpl extends FragmentDashboardDcpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the include and two views. The include is declared under parent
        // index 0, the root, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_dashboard_header"},
            new int[] {1},
            new int[] {R.layout.view_dashboard_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_empty_list, 2);
        sViewsWithIds.put(R.id.rv_dashboard, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDashboardDcpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardDcpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field, although onFieldChange handles no id.
        super(bindingComponent, root, 1
            , (de.zennofen.app.databinding.ViewDashboardHeaderBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Marks this binding as the container of the header binding, so the header is treated as
        // part of this one.
        setContainedBinding(this.dashboardHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing, which replaces any pending bits. The header is
                // invalidated next, so both bindings rebind.
                mDirtyFlags = 0x4L;
        }
        dashboardHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this mask or the header's state shows a change, so a
        // change that only dirties the header still counts.
        if (dashboardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.dashboard.DCPHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.dashboard.DCPHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit before notifying observers and requesting a rebind. No view
            // here reads the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask inside the lock and runs the header's bindings within the
            // same lock. An invalidateAll on this object from another thread therefore waits until
            // the header has been refreshed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            executeBindingsOn(dashboardHeader);
    }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
