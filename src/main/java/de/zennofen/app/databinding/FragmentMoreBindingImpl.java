/*
 * Binds the More screen to MoreFragmentViewModel and drives the included points toolbar binding.
 * The constructor maps ten slots, with the nested binding at slot 9, registers that binding as a
 * child and marks everything dirty. On each rebind, executeBindings reads the formatted points
 * when the view model or everything is dirty, pushes them into the child, then runs the child's
 * own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the child,
 * so parent and child stay in step.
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
public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: the root at 0, eight id-mapped views at 1 to 8, and the included
        // layout at 9. setIncludes(0, ...) records that the include sits directly inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar_points"},
            new int[] {9},
            new int[] {R.layout.view_toolbar_points});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_menu_logout, 1);
        sViewsWithIds.put(R.id.nsv_menu, 2);
        sViewsWithIds.put(R.id.rv_menu, 3);
        sViewsWithIds.put(R.id.rv_menu2, 4);
        sViewsWithIds.put(R.id.rv_menu3, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_app_version, 7);
        sViewsWithIds.put(R.id.tv_headline3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the nested points binding, watched under local field id 0.
        // setContainedBinding registers it, so its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (de.zennofen.app.databinding.ViewToolbarPointsBinding) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.vPoints);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for a child change, 0x2 for the view model and 0x4 for a full
                // rebind. The child is invalidated too, so both redraw.
                mDirtyFlags = 0x4L;
        }
        vPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (vPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.more.MoreFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.more.MoreFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVPoints((de.zennofen.app.databinding.ViewToolbarPointsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVPoints(de.zennofen.app.databinding.ViewToolbarPointsBinding VPoints, int fieldId) {
        // Only a whole-binding change of the child sets bit 0x1. Any other property id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding uses the same lifecycle owner as this one.
        vPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormattedPoints = null;
        de.zennofen.app.ui.more.MoreFragmentViewModel viewModel = mViewModel;

        // 0x6 covers the view model bit and the full-rebind bit. For example, after setViewModel
        // the flags are 0x2, and 0x2 & 0x6 is nonzero, so the points are read. If only the child
        // changed, the flags are 0x1, the mask gives 0, and the toolbar text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the points stay null, and null is what the toolbar
                // receives.
                if (viewModel != null) {
                    // read viewModel.formattedPoints
                    viewModelFormattedPoints = viewModel.getFormattedPoints();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.vPoints.setFormattedPoints(viewModelFormattedPoints);
        }
        // Runs regardless of the flags, so the child's own dirty bits are flushed in the same
        // pass.
        executeBindingsOn(vPoints);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
