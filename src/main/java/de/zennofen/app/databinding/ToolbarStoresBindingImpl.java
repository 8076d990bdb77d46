/*
 * Binds the toolbar_stores layout to a StoreFinderToolbarViewModel so that a tap on ivToolbarClose
 * calls the model's onClickClose. setViewModel, also reached through setVariable, registers the
 * model in observable slot 0, stores it, sets dirty flag 0x1 and requests a rebind; a whole-object
 * change notification on that slot sets the same flag through onFieldChange. executeBindings takes
 * and clears the flags under the lock and then installs or removes the click listener, reusing one
 * OnClickListenerImpl instance that is pointed at the current model on each pass.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ToolbarStoresBindingImpl extends ToolbarStoresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the location text and the clear button are mapped by id; the toolbar root at slot 0
        // and the close image at slot 1 are found through their tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_text, 2);
        sViewsWithIds.put(R.id.ib_clear_location_text, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    /**
     * Holds the listener across rebinds; it is created lazily the first time a pass runs with a
     * non-null model.
     */
    private de.zennofen.app.databinding.ToolbarStoresBindingImpl.OnClickListenerImpl mViewModelOnClickCloseAndroidViewViewOnClickListener;

    public ToolbarStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the view model; the casts take the clear button
        // from slot 3, the close image from slot 1 and the location text from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            );
        this.ivToolbarClose.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, so the first pass runs with dirtyFlags 0x2; that still
                // matches the 0x3 mask and installs the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field change returns false and leaves
        // the flags untouched, since the only binding reads a method rather than a property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel ViewModel) {
        // Registering before assigning moves the observer in slot 0 from the previous model to the
        // new one, so a replaced model no longer marks this binding dirty.
        updateRegistration(0, ViewModel);
        this.storeFinderToolbarViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel viewModel = storeFinderToolbarViewModel;
        android.view.View.OnClickListener viewModelOnClickCloseAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the view model flag and the invalidate flag; with a null model
        // the listener variable stays null and the close image loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onClickClose
                    viewModelOnClickCloseAndroidViewViewOnClickListener = (((mViewModelOnClickCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCloseAndroidViewViewOnClickListener = new de.zennofen.app.databinding.ToolbarStoresBindingImpl.OnClickListenerImpl()) : mViewModelOnClickCloseAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivToolbarClose.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener,
            // which then clears the listener instead of installing one whose onClick would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
