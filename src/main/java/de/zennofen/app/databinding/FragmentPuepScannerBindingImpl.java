/*
 * Binds the scanner layout, whose one live expression enables btnRedeemCode from the view model's
 * codeValid ObservableBoolean. setViewModel sets bit 0x2 and requests a rebind, and a change to
 * codeValid, observed in slot 0, sets bit 0x1. invalidateAll sets 0x4. executeBindings copies and
 * clears the flags under a lock, re-registers on the current codeValid, then writes the button's
 * enabled state.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentPuepScannerBindingImpl extends FragmentPuepScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 11; slot 0 is the root rlMain and slot 1 is btnRedeemCode, which is
        // found by its binding tag instead of an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl_camera, 3);
        sViewsWithIds.put(R.id.surface_camera_preview, 4);
        sViewsWithIds.put(R.id.vw_camera_frame, 5);
        sViewsWithIds.put(R.id.cv_placeholder, 6);
        sViewsWithIds.put(R.id.cl_code, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.ll_code, 9);
        sViewsWithIds.put(R.id.et_code_one, 10);
        sViewsWithIds.put(R.id.tv_result, 11);
    }

    public FragmentPuepScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots: the root, the tagged button and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPuepScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, codeValid in slot 0; note slot 1 becomes btnRedeemCode and slot 0
        // becomes rlMain in the base constructor's order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.SurfaceView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        // Clears the tags used to find the bound button and the root once they are mapped.
        this.btnRedeemCode.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is a full-refresh bit; executeBindings tests 0x7, so it still
                // updates the button.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepScannerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepScannerFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before notifying and requesting the rebind, so the scheduled pass
            // sees the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableBoolean registered in executeBindings, not the view
                // model itself.
                return onChangeViewModelCodeValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeValid(androidx.databinding.ObservableBoolean ViewModelCodeValid, int fieldId) {
        // Only field id 0 marks codeValid dirty; other ids return false without touching the
        // flags.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a change arriving during the update sets a
            // fresh bit for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepScannerFragmentViewModel viewModel = mViewModel;
        // read viewModel.codeValid != null
        boolean viewModelCodeValidBoolean = false;

        // The mask 0x7 covers all three bits, so a new model, a codeValid change or invalidateAll
        // all reach the button.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel.codeValid
                androidx.databinding.ObservableBoolean viewModelCodeValid = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelCodeValid = viewModel.getCodeValid();
                }
                // Runs even with null, which drops the listener on any earlier codeValid; a
                // non-null value is observed from now on in slot 0.
                updateRegistration(0, viewModelCodeValid);


                // Example: with no view model, codeValid stays null, the boolean keeps its default
                // false, and the button is disabled.
                if ((viewModelCodeValid) != (null)) {
                    // read viewModel.codeValid != null ? viewModel.codeValid : false
                    viewModelCodeValidBoolean = viewModelCodeValid.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnRedeemCode.setEnabled(viewModelCodeValidBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeValid
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
