/*
 * Wires the nearest store fragment's view model to the my-location button and passes the store
 * view model on to the included store view binding. Setters and change notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits, installs or clears the click
 * listener, hands the store view model to the nested binding, and then runs that binding's pending
 * work in the same pass. The refresh, the pending check and the lifecycle owner are also forwarded
 * to the nested binding so both bindings stay in step.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import de.zennofen.app.R;

public class FragmentNearestStoreBindingImpl extends FragmentNearestStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the layout at slot 1 includes view_store, whose binding goes into
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_store"},
            new int[] {3},
            new int[] {R.layout.view_store});
        // The toolbar and the map view have no bound expressions and are found by id into slots 4
        // and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.map_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickMyLocationAndroidViewViewOnClickListener;

    public FragmentNearestStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNearestStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local slots: 0 is storeView, 1 is storeViewModel and 2 is viewModel,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (de.zennofen.app.databinding.ViewStoreBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.ibMyLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one so its rebinds are driven from this binding.
        setContainedBinding(this.storeView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and it is in both masks 0xc and 0xa, so the next pass
                // reinstalls the listener and resets the store view model; the nested binding is
                // invalidated as well.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included binding counts as pending here too.
        if (storeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 selects the fragment view model and 241 the store view model, the same ids the
        // setters notify; any other id returns false.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.coupons.NearestStoreFragmentViewModel) variable);
        }
        else if (241 == variableId) {
            setStoreViewModel((de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.coupons.NearestStoreFragmentViewModel ViewModel) {
        // Slot 2 now receives change events from the new view model, and the old one is
        // unregistered.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setStoreViewModel(@Nullable de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel StoreViewModel) {
        updateRegistration(1, StoreViewModel);
        this.mStoreViewModel = StoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe lifecycle-aware data with the
        // same owner.
        storeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreView((de.zennofen.app.databinding.ViewStoreBinding) object, fieldId);
            case 1 :
                return onChangeStoreViewModel((de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((de.zennofen.app.ui.coupons.NearestStoreFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreView(de.zennofen.app.databinding.ViewStoreBinding StoreView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreViewModel(de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel StoreViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.coupons.NearestStoreFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel storeViewModel = mStoreViewModel;
        de.zennofen.app.ui.coupons.NearestStoreFragmentViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickMyLocationAndroidViewViewOnClickListener = null;

        // 0xc is viewModel (0x4) plus full refresh (0x8); one listener object is created once and
        // reused, and setValue points it at the current view model.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel::onClickMyLocation
                if (mViewModelOnClickMyLocationAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickMyLocationAndroidViewViewOnClickListener = (new OnClickListenerImpl());
                }
                viewModelOnClickMyLocationAndroidViewViewOnClickListener = mViewModelOnClickMyLocationAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // With a null view model the listener stays null, so the button's click listener is
        // removed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ibMyLocation.setOnClickListener(viewModelOnClickMyLocationAndroidViewViewOnClickListener);
        }
        // 0xa is storeViewModel (0x2) plus full refresh (0x8); a null store view model is passed
        // on as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.storeView.setViewModel(storeViewModel);
        }
        // Runs the included binding's pending bindings now, so the store view model just set is
        // shown in the same pass.
        executeBindingsOn(storeView);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current target of clicks; each rebind that runs the 0xc branch replaces it.
         */
        private de.zennofen.app.ui.coupons.NearestStoreFragmentViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.coupons.NearestStoreFragmentViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings install no listener
            // rather than one with no target.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view to the view model's onClickMyLocation.
            this.value.onClickMyLocation(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeView
        flag 1 (0x2L): storeViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
