/*
 * Connects the offerista category bottom sheet to OfferistaCategoryBottomSheetViewModel, where the
 * only bound value is buttonEnabled, applied to both the confirm and the reset button. Changes are
 * recorded as bits in mDirtyFlags by setViewModel, onChangeViewModel and invalidateAll, and
 * executeBindings later reads and clears those bits under the object's lock before touching views.
 * The constructor maps the views and clears their tags before invalidateAll schedules the first
 * bind.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class BottomSheetOfferistaCategoryBindingImpl extends BottomSheetOfferistaCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are absent because mapBindings
     * finds those views by their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 3);
        sViewsWithIds.put(R.id.ll_filter, 4);
        sViewsWithIds.put(R.id.nsv_filter, 5);
        sViewsWithIds.put(R.id.tv_top, 6);
        sViewsWithIds.put(R.id.rv_category, 7);
        sViewsWithIds.put(R.id.cl_buttons, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
    }

    public BottomSheetOfferistaCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one for each index 0 through 9 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetOfferistaCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, slot 0 being the view model; bindings[2] is the
        // confirm button and bindings[1] the reset button.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.btnConfirm.setTag(null);
        this.btnReset.setTag(null);
        this.standardBottomSheet.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // Runs last, once every view field is set, so the first bind can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 0x4 has no property of its own but lies inside
                // the 0x7 mask in executeBindings, so it forces the button update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: view model variable id
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.offerista.OfferistaCategoryBottomSheetViewModel) variable);
        }
        else {
            // Any other id returns false so the caller knows this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.offerista.OfferistaCategoryBottomSheetViewModel ViewModel) {
        // Moves observation from the previous model to this one in slot 0, so its property
        // notifications reach onFieldChange with localFieldId 0; null only drops the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that its view model variable changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.offerista.OfferistaCategoryBottomSheetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.offerista.OfferistaCategoryBottomSheetViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed; 33 sets flag 1, which the mapping lists as
        // buttonEnabled; any other property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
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
            // Snapshot and clear happen together under the lock, so a change arriving during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model is null, so both buttons end up disabled.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled = false;
        de.zennofen.app.ui.offerista.OfferistaCategoryBottomSheetViewModel viewModel = mViewModel;

        // 0x7 covers all three flags; for example a buttonEnabled change sets 0x2, and 0x2 & 0x7
        // is nonzero, so the value is reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled = viewModel.getButtonEnabled();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled);
            this.btnReset.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.buttonEnabled
        flag 2 (0x4L): null
    flag mapping end*/
}
