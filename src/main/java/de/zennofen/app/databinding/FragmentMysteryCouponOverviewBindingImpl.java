/*
 * Binds the mystery-coupon layout so that the redeem button is enabled exactly when the view
 * model's codeValid ObservableBoolean holds true. The view model itself is stored without being
 * observed. Instead, codeValid is registered as local field 0 inside executeBindings, so its
 * callbacks flow through onFieldChange into bit 0x1 of mDirtyFlags. setViewModel sets bit 0x2 and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, re-reads
 * codeValid and updates the button.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentMysteryCouponOverviewBindingImpl extends FragmentMysteryCouponOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Sixteen ids map to slots 2 to 17; slot 0 (the root RelativeLayout) and slot 1 (the
        // redeem button) are views found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.mystery, 3);
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.tv_hdl, 5);
        sViewsWithIds.put(R.id.cl_camera, 6);
        sViewsWithIds.put(R.id.surface_camera_preview, 7);
        sViewsWithIds.put(R.id.vw_camera_frame, 8);
        sViewsWithIds.put(R.id.cv_placeholder, 9);
        sViewsWithIds.put(R.id.tv_result, 10);
        sViewsWithIds.put(R.id.cl_code, 11);
        sViewsWithIds.put(R.id.ll_code, 12);
        sViewsWithIds.put(R.id.et_code_left, 13);
        sViewsWithIds.put(R.id.btn_camera_toggle, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
        sViewsWithIds.put(R.id.adImageView, 16);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMysteryCouponOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, 0 to 17, matching the highest slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMysteryCouponOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for codeValid rather than for the view model.
        super(bindingComponent, root, 1
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[16]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (de.zennofen.app.views.CodeEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.SurfaceView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Only the two views bound by expression, the redeem button and the root, have their
        // mapping tags cleared.
        this.btnRedeemCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask, so the first pass enables or disables the button.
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
        // 295: viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponOverviewFragmentViewModel ViewModel) {
        // There is no updateRegistration here, so the view model is not observed and changes to
        // its own properties start no rebind; only codeValid is watched.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch codeValid from the new view model and
            // register on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is codeValid, as registered in executeBindings.
                return onChangeViewModelCodeValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeValid(androidx.databinding.ObservableBoolean ViewModelCodeValid, int fieldId) {
        // 0: all properties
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
            // Taking and clearing the bits together keeps a codeValid change that arrives during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponOverviewFragmentViewModel viewModel = this.viewModel;
        boolean viewModelCodeValidGet = false;
        androidx.databinding.ObservableBoolean viewModelCodeValid = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.codeValid
                    viewModelCodeValid = viewModel.getCodeValid();
                }
                // Registering on every pass moves observation to the current codeValid object, so
                // the ObservableBoolean of a replaced view model no longer drives slot 0. Null is
                // passed when the view model or codeValid is null.
                updateRegistration(0, viewModelCodeValid);


                // A null codeValid leaves the value false, so the button stays disabled.
                if (viewModelCodeValid != null) {
                    // read viewModel.codeValid.get()
                    viewModelCodeValidGet = viewModelCodeValid.get();
                }
        }
        // Example: setting codeValid to true sets bit 0x1; 0x1 & 0x7 is nonzero, so the value is
        // re-read as true and the button is enabled.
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
