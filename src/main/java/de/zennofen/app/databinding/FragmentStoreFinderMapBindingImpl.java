/*
 * Connects the store finder map layout to a StoreFinderMapFragmentViewModel. The constructor maps
 * the view tree into four slots: the root layout, the search button, the map view and an included
 * store view binding. It then marks everything dirty. Setting the view model or calling
 * invalidateAll sets bits in mDirtyFlags and schedules a rebind. executeBindings later takes and
 * clears those bits under the instance lock, attaches a click listener that forwards to the view
 * model's searchHere, and then runs the included store view's own bindings. Invalidation and
 * pending-binding checks are passed on to that included binding as well.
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
public class FragmentStoreFinderMapBindingImpl extends FragmentStoreFinderMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total: the root at index 0, the two id-mapped views at 1 and 2,
        // and the included layout at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the layout at slot 0 contains the view_store include, whose binding goes
        // into slot 3.
        sIncludes.setIncludes(0,
            new String[] {"view_store"},
            new int[] {3},
            new int[] {R.layout.view_store});
        // Views found by these ids are placed at the given slot indexes. Slot 1 is the button and
        // slot 2 is the map, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_search_here, 1);
        sViewsWithIds.put(R.id.map_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelSearchHereAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentStoreFinderMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStoreFinderMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (de.zennofen.app.databinding.ViewStoreBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so that it is tied to this binding.
        setContainedBinding(this.storeView);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 0x2 only. The constructor's call therefore overwrites
                // the all-ones starting value, and executeBindings still runs because it tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // The included view is invalidated too, so a full refresh also redraws the store view.
        storeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here as well.
        if (storeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.storefinder.StoreFinderMapFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.storefinder.StoreFinderMapFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending, for example 0x2 from invalidateAll becomes 0x3.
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
        // The flags are copied and cleared inside the lock, so a change made while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.storefinder.StoreFinderMapFragmentViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSearchHereAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, so the button's click listener
                // is removed.
                if (viewModel != null) {
                    // read viewModel::searchHere
                    viewModelSearchHereAndroidViewViewOnClickListener = (((mViewModelSearchHereAndroidViewViewOnClickListener == null) ? (mViewModelSearchHereAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSearchHereAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btSearchHere.setOnClickListener(viewModelSearchHereAndroidViewViewOnClickListener);
        }
        // The included binding is executed after this binding's own views are updated.
        executeBindingsOn(storeView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.storefinder.StoreFinderMapFragmentViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.storefinder.StoreFinderMapFragmentViewModel value) {
            this.value = value;
            // Returns null for a null view model, so executeBindings installs no listener rather
            // than one that would call into null. The same instance is reused and only its target
            // changes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model's searchHere.
            this.value.searchHere(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
