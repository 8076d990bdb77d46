/*
 * Implements the bingo code binding: it maps the layout's views into the base class and keeps the
 * redeem button enabled only while the view model's codeValid flag is true. mDirtyFlags uses bit
 * 0x1 for a change of codeValid, 0x2 for a new view model and 0x4 for invalidateAll. setViewModel
 * only records the model. executeBindings reads codeValid, registers it at local field 0 and
 * applies its value, so later toggles of the flag come back through onFieldChange and trigger
 * another pass.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentBingoCodeBindingImpl extends FragmentBingoCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds gives the bindings slot for each view id; slots 0 and 1, the root layout
        // and the redeem button, are filled from layout tags instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.tv_campaign_endet, 6);
        sViewsWithIds.put(R.id.cl_code, 7);
        sViewsWithIds.put(R.id.ll_code, 8);
        sViewsWithIds.put(R.id.et_code_hint, 9);
        sViewsWithIds.put(R.id.et_code_left, 10);
        sViewsWithIds.put(R.id.vl_1, 11);
        sViewsWithIds.put(R.id.vl_2, 12);
        sViewsWithIds.put(R.id.vl_3, 13);
        sViewsWithIds.put(R.id.vl_4, 14);
        sViewsWithIds.put(R.id.vl_5, 15);
        sViewsWithIds.put(R.id.vl_6, 16);
        sViewsWithIds.put(R.id.rl_camera_enabled, 17);
        sViewsWithIds.put(R.id.btn_camera_toggle, 18);
        sViewsWithIds.put(R.id.rl_camera_disabled, 19);
        sViewsWithIds.put(R.id.tv_result, 20);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 21);
    }
    /**
     * Holds the root RelativeLayout, kept here because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBingoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover indices 0 to 21; the fullscreen container at 21 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBingoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.zennofen.app.views.CodeEditText) bindings[9]
            , (de.zennofen.app.views.CodeEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.VideoView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Only the tag-located views, the redeem button and the root, need their tags cleared.
        this.btnRedeemCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeValid((androidx.databinding.ObservableBoolean) variable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1; the return value tells the base class whether a rebind is needed.
     */
    private boolean onChangeViewModelCodeValid(androidx.databinding.ObservableBoolean ViewModelCodeValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_bingo.ui.BingoCodeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_bingo.ui.BingoCodeFragmentViewModel ViewModel) {
        // No registration happens here: the model itself is not observed, only its codeValid flag,
        // which executeBindings registers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        de.zennofen.app.lotteries.lottery_bingo.ui.BingoCodeFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCodeValid = null;
        boolean viewModelCodeValidGet = false;

        // Any of the three bits reloads codeValid, because the flag object can change with the
        // model and its value can change with the flag.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.codeValid
                    viewModelCodeValid = viewModel.getCodeValid();
                }
                // This runs even when the model is null, so passing null drops the previous flag's
                // registration and its notifications stop.
                updateRegistration(0, viewModelCodeValid);


                if (viewModelCodeValid != null) {
                    // read viewModel.codeValid.get()
                    viewModelCodeValidGet = viewModelCodeValid.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose codeValid is true enables the button; a null model or a null
            // flag leaves the default false and disables it.
            this.btnRedeemCode.setEnabled(viewModelCodeValidGet);
        }
    }
        /* flag mapping
            flag 0 (0x1L): viewModel.codeValid
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): null
        flag mapping end*/
}
