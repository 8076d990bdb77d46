/*
 * Connects the receipt filter bottom sheet to CouponFilterFragmentViewModel:
 * offlineCouponActionText becomes the text of tvSelectAll, and buttonEnabled enables or disables
 * the confirm and reset buttons together. Each property owns one bit in mDirtyFlags, so a change
 * to one rebinds only its views, while bit 0x8 from invalidateAll and bit 0x1 from a new or fully
 * changed model rebind everything. setViewModel and onChangeViewModel set bits, and
 * executeBindings reads and clears them under the object's lock before updating views.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class BottomSheetReceiptFilterBindingImpl extends BottomSheetReceiptFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here fill slots 4 to 11; slots 0 to 3 are found by their binding tags, which the
     * constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 4);
        sViewsWithIds.put(R.id.ll_filter, 5);
        sViewsWithIds.put(R.id.nsv_filter, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.rv_data, 9);
        sViewsWithIds.put(R.id.cl_buttons, 10);
        sViewsWithIds.put(R.id.btn_close, 11);
    }

    public BottomSheetReceiptFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetReceiptFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root sheet, 1 tvSelectAll, 2 btnReset and 3 btnConfirm; the 1 before them
        // is the single observable slot, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.btnConfirm.setTag(null);
        this.btnReset.setTag(null);
        this.standardBottomSheet.setTag(null);
        this.tvSelectAll.setTag(null);
        // Stores this binding on the root so a later bind on that view finds it.
        setRootTag(root);
        // Runs after the views and the root tag are in place, so the first bind reaches every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no property but lies inside both the 0xb and 0xd masks, so the
                // next bind refreshes the text and the buttons.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: view model variable id
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel) variable);
        }
        else {
            // Any other id returns false so the caller knows this binding lacks that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel ViewModel) {
        // Swaps which model slot 0 observes so its notifications arrive in onFieldChange; null
        // just drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding that the view model variable changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel ViewModel, int fieldId) {
        // 0 means all properties changed and sets the model bit; 173 sets flag 1, listed as
        // offlineCouponActionText, and 33 sets flag 2, listed as buttonEnabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Properties not listed are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under one lock so changes made during the bind are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both defaults stand when the model is null: the text becomes null and the buttons are
        // disabled.
        java.lang.String viewModelOfflineCouponActionText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled = false;
        de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is bits 0, 1 and 3: a new model, the text property or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.offlineCouponActionText
                    viewModelOfflineCouponActionText = viewModel.getOfflineCouponActionText();
                }
            }
            // 0xd is bits 0, 2 and 3; for example fieldId 173 sets 0x2, and 0x2 & 0xb is 0x2 so
            // the text is reread, while 0x2 & 0xd is 0 so the buttons keep their state.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled = viewModel.getButtonEnabled();
                }
            }
        }
        // Uses the same mask as the read above, so a view is written only when its value was just
        // read.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled);
            this.btnReset.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null text, as from a null model, is handed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAll, viewModelOfflineCouponActionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.offlineCouponActionText
        flag 2 (0x4L): viewModel.buttonEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
