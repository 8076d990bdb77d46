/*
 * Concrete store finder binding that resolves six views and an included toolbar layout into a
 * 7-slot array and drives the nested toolbar binding. setToolbarViewModel and setViewModel set
 * their own dirty bits, 0x1 and 0x2, and request a rebind. invalidateAll sets 0x4 and also
 * invalidates the toolbar. executeBindings clears the flags and, on every pass whichever bits are
 * set, gives mToolbarViewModel to the toolbar binding and runs its bindings at once. Nothing in
 * the binding pass reads mViewModel.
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
public class ActivityStoreFinderBindingImpl extends ActivityStoreFinderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all seven slots; setIncludes(0, ...) says the root at index 0 contains the
        // include tagged "toolbar_stores", whose binding goes into slot 3 and is inflated from
        // R.layout.toolbar_stores.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_stores"},
            new int[] {3},
            new int[] {R.layout.toolbar_stores});
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2, 4, 5 and 6 are views found by id; slot 3 is left to the include, so none of
        // these numbers may reuse it.
        sViewsWithIds.put(R.id.iv_list, 1);
        sViewsWithIds.put(R.id.iv_map, 2);
        sViewsWithIds.put(R.id.tv_list, 4);
        sViewsWithIds.put(R.id.tv_map, 5);
        sViewsWithIds.put(R.id.vp_fragments, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStoreFinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five views with ids, and the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStoreFinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (de.zennofen.app.databinding.ToolbarStoresBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale. The toolbar keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar binding counts as pending here, even when this
        // binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter; an unknown id returns false.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel) variable);
        }
        else         if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.storefinder.StoreFinderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // The toolbar view model owns bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable de.zennofen.app.ui.storefinder.StoreFinderActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel variable owns bit 0x2; setting it still triggers a full pass, which
            // rebinds the toolbar.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but not tested: the steps below run on every pass.
            mDirtyFlags = 0;
        }
        // Runs even when only viewModel changed; with a null mToolbarViewModel the toolbar
        // receives null.
        toolbar.setViewModel(mToolbarViewModel);
        // Runs the toolbar's pending bindings right now, inside this pass, instead of waiting for
        // its own scheduled rebind.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
