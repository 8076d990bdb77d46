/*
 * Keeps the redeem button's enabled state in step with the view model's codeValid
 * ObservableBoolean. The constructor maps the inflated view tree into a 21-slot array, passes the
 * typed views to the superclass and schedules a first bind. setViewModel and change callbacks from
 * the observed codeValid set bits in mDirtyFlags under the instance lock. executeBindings takes
 * and clears those bits, re-registers the current codeValid and copies its value into
 * btnRedeemCode.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentEssoCodeBindingImpl extends FragmentEssoCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is a slot in the bindings array. Slots 0 and 1 are not listed here: the root
        // and the redeem button reach the array through their binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.tv_hdl, 4);
        sViewsWithIds.put(R.id.tv_info_text, 5);
        sViewsWithIds.put(R.id.cl_code, 6);
        sViewsWithIds.put(R.id.ll_code, 7);
        sViewsWithIds.put(R.id.et_code_hint, 8);
        sViewsWithIds.put(R.id.et_code_left, 9);
        sViewsWithIds.put(R.id.vl_1, 10);
        sViewsWithIds.put(R.id.vl_2, 11);
        sViewsWithIds.put(R.id.vl_3, 12);
        sViewsWithIds.put(R.id.vl_4, 13);
        sViewsWithIds.put(R.id.vl_5, 14);
        sViewsWithIds.put(R.id.vl_6, 15);
        sViewsWithIds.put(R.id.rl_camera_enabled, 16);
        sViewsWithIds.put(R.id.btn_camera_toggle, 17);
        sViewsWithIds.put(R.id.rl_camera_disabled, 18);
        sViewsWithIds.put(R.id.tv_result, 19);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEssoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is one more than the highest slot, 20, so every listed id and both
        // tagged views fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEssoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, local id 0, which executeBindings fills
        // with codeValid. The casts must follow the superclass constructor's parameter order, so
        // bindings[1] lands in the redeem button field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.zennofen.app.views.CodeEditText) bindings[8]
            , (de.zennofen.app.views.CodeEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // The tags were only needed while mapBindings filled the array, so they are reset to null.
        this.btnRedeemCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bind on that view finds it
        // instead of creating a new one.
        setRootTag(root);
        // This sets flag 0x4, which the 0x7 mask in executeBindings matches. The button therefore
        // gets a value on the first pass, false while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x4 already forces the full
                // update, so no other pending bit matters.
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
        // Only id 295 is accepted. Any other id returns false, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // 295: viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoCodeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoCodeFragmentViewModel ViewModel) {
        // The view model itself is not registered as an observable. Only its codeValid field is
        // watched, and that registration happens in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings uses for codeValid, so it is the only case
        // that can arrive here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeValid(androidx.databinding.ObservableBoolean ViewModelCodeValid, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is within the 0x7 mask, so the next pass rereads codeValid.
                    // Returning true makes the base class schedule that pass.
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
            // The flags are copied and cleared in one locked step. A change that arrives while
            // bindings run sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanViewModelCodeValid = false;
        de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoCodeFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCodeValid = null;

        // Mask 0x7 covers all three flags. For example, a codeValid change leaves 0x1, and 0x1 &
        // 0x7 is not 0, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.codeValid
            viewModelCodeValid = viewModel != null ? viewModel.getCodeValid() : null;
            // This replaces whatever observable was registered in slot 0. A swapped view model
            // stops driving the button, and a null codeValid leaves the slot empty.
            updateRegistration(0, viewModelCodeValid);

            // read viewModel.codeValid.get()
            if (viewModelCodeValid != null) {
                javaLangBooleanViewModelCodeValid = viewModelCodeValid.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or a null codeValid the value stays false, so the button is
            // disabled.
            this.btnRedeemCode.setEnabled(javaLangBooleanViewModelCodeValid);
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
