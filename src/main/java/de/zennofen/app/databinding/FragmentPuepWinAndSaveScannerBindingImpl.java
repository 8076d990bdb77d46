/*
 * Binds the scanner layout and keeps the redeem button's enabled state in step with the view
 * model's codeValid observable. setViewModel stores the model, sets its dirty bit and requests a
 * rebind. executeBindings then reads codeValid, registers it as local field 0 and enables or
 * disables the button from its value. A later change to codeValid arrives through onFieldChange,
 * which sets its own bit so the same pass runs again.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentPuepWinAndSaveScannerBindingImpl extends FragmentPuepWinAndSaveScannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten views are found by id and fill slots 2 to 11, while the root at slot 0 and the
        // button at slot 1 are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FragmentPuepWinAndSaveScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, for indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPuepWinAndSaveScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the codeValid observable, which executeBindings registers at
        // id 0.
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
        // Only the button and the root were found through binding tags, so only their tags are
        // reset.
        this.btnRedeemCode.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and because executeBindings tests against the mask
                // 0x7, this bit alone forces the button to be updated.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 295, the same id setViewModel announces, is accepted; any other id returns false
        // and leaves the binding untouched.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepScannerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepScannerFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a codeValid bit that may already be pending, adding 0x2 for the model
            // itself.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the new model before the rebind is requested.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeValid(androidx.databinding.ObservableBoolean ViewModelCodeValid, int fieldId) {
        // Only fieldId 0 marks codeValid dirty with 0x1; any other field id is declined.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCodeValidGet = false;
        androidx.databinding.ObservableBoolean viewModelCodeValid = null;
        de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepScannerFragmentViewModel viewModel = mViewModel;

        // The mask 0x7 covers codeValid, the model and full refresh, so any one of them makes the
        // pass read codeValid again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.codeValid
                    viewModelCodeValid = viewModel.getCodeValid();
                }
                // Registration runs even with a null value, so local field 0 follows the current
                // model's observable, or none, after each pass.
                updateRegistration(0, viewModelCodeValid);


                // A null model or a null observable leaves viewModelCodeValidGet at false; for
                // example, setViewModel(null) sets 0x2 and the pass disables the button.
                if (viewModelCodeValid != null) {
                    // read viewModel.codeValid.get()
                    viewModelCodeValidGet = viewModelCodeValid.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnRedeemCode.setEnabled(viewModelCodeValidGet);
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
