/*
 * Implements the store-detail binding by forwarding its StoreViewModel into the nested
 * ViewStoreBinding of the included view_store layout. setViewModel registers the model as
 * observable field 1, while the included binding is field 0. Either change sets a dirty bit and
 * leads to executeBindings. There the model is pushed down when the model bit or the
 * invalidate-all bit is set, and the nested binding is executed every time. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to the nested binding so the two stay in
 * step.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentStoreFinderDetailBindingImpl extends FragmentStoreFinderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes one include inside root slot 0: the view_store layout goes into slot 1. The
        // array therefore needs two entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_store"},
            new int[] {1},
            new int[] {de.zennofen.app.R.layout.view_store});
        // No views are mapped by id; the included layout is the only child the binding tracks.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStoreFinderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: the root in slot 0 and the included binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentStoreFinderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for viewStore and 1 for the model, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (de.zennofen.app.databinding.ViewStoreBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes viewStore a child of this binding, so its rebinds are tied to this one's
        // lifecycle.
        setContainedBinding(this.viewStore);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings hands the model down even if it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, otherwise its own views would not refresh on a
        // full invalidate.
        viewStore.invalidateAll();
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
        if (viewStore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the id of the viewModel variable
        if (295 == variableId) {
            // A value of another type throws ClassCastException here instead of returning false.
            setViewModel((de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel ViewModel) {
        // Swaps the observed object in slot 1: the previous model stops notifying and the new one,
        // if it is observable, starts. Null clears the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData read by the included layout is observed with the same
        // lifecycle.
        viewStore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration indices. Any other slot returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStore((de.zennofen.app.databinding.ViewStoreBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStore(de.zennofen.app.databinding.ViewStoreBinding ViewStore, int fieldId) {
        // Only fieldId 0 marks the included binding dirty. Other ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel ViewModel, int fieldId) {
        // The same rule applies to the model: only fieldId 0 sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so flags set while binding runs are kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel viewModel = mViewModel;
        // 0x6 covers the model and invalidate-all bits. After setViewModel the flags are 0x2, and
        // 0x2 & 0x6 is nonzero, so the model is pushed down. A viewStore-only change leaves 0x1,
        // and 0x1 & 0x6 is 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.viewStore.setViewModel(viewModel);
        }
        // Runs the included binding's pending work even when no model was pushed in this pass.
        executeBindingsOn(viewStore);
    }
    /* dirty flags:
        0x1L: viewStore
        0x2L: viewModel
        0x4L: invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
