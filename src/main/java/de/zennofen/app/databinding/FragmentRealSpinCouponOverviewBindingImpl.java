/*
 * Enables the redeem-code button exactly when the view model's codeValid flag holds true. The view
 * model itself is not observed. Instead, the ObservableBoolean returned by getCodeValid is
 * registered in slot 0 during each executeBindings, so flipping the flag reaches
 * onChangeViewModelCodeValid, sets a dirty bit and requests a rebind. Replacing the view model
 * sets another bit, and any set bit makes executeBindings reread the flag and call setEnabled.
 * With no view model or no flag object, the button is disabled.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentRealSpinCouponOverviewBindingImpl extends FragmentRealSpinCouponOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. Slot 0, the RelativeLayout root, and slot 1, btnRedeemCode, are
        // absent; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.cl_code, 6);
        sViewsWithIds.put(R.id.ll_code, 7);
        sViewsWithIds.put(R.id.et_code_left, 8);
        sViewsWithIds.put(R.id.btn_camera_toggle, 9);
        sViewsWithIds.put(R.id.tv_result, 10);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 11);
        sViewsWithIds.put(R.id.cl_win_overlay, 12);
        sViewsWithIds.put(R.id.tv_text_1, 13);
        sViewsWithIds.put(R.id.tv_text_2, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRealSpinCouponOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRealSpinCouponOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which executeBindings fills with the codeValid flag.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (de.zennofen.app.views.CodeEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.VideoView) bindings[5]
            );
        this.btnRedeemCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full refresh and replaces the all-ones starting value.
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
        // 293: binding id of the viewModel variable
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponOverviewFragmentViewModel ViewModel) {
        // No registration happens here: the model is only read. Bit 0x2 marks it as replaced, so
        // the next pass fetches its codeValid object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(293);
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
    /**
     * ObservableBoolean reports its changes with field id 0, and other ids are ignored. Example:
     * codeValid.set(true) sets bit 0x1; the rebind reads true and calls setEnabled(true).
     */
    private boolean onChangeViewModelCodeValid(androidx.databinding.ObservableBoolean ViewModelCodeValid, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelCodeValid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCodeValidGet = false;
        de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponOverviewFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.codeValid
                viewModelCodeValid = viewModel.getCodeValid();
            }
            // Re-registering on every pass moves the listener from an old flag object to the
            // current one. A null flag, as happens with no view model, unregisters the old flag so
            // it stops triggering rebinds.
            updateRegistration(0, viewModelCodeValid);


            // If the flag object is null, the value stays false and the button is disabled.
            if (viewModelCodeValid != null) {
                // read viewModel.codeValid.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelCodeValidGet = viewModelCodeValid.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnRedeemCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeValidGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
