/*
 * Keeps the redeem button's enabled state in step with the overview view model's codeValid flag.
 * The view model itself is only stored; the ObservableBoolean returned by getCodeValid is what
 * gets observed. executeBindings registers that flag in slot 0 on every pass, so replacing the
 * view model also moves the listener to the new flag. Dirty bits share one word guarded by the
 * instance lock: 0x1 for a flag change, 0x2 for a new view model and 0x4 for invalidateAll. The
 * single binding runs when any of the three is set.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.BR;
import de.zennofen.app.R;

public class FragmentLuckySwingCouponOverviewBindingImpl extends FragmentLuckySwingCouponOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 2 to 15 of the 16-entry array. Slot 0 is the root RelativeLayout and
        // slot 1 is the redeem button, the only view that receives a bound value.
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLuckySwingCouponOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLuckySwingCouponOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observed slot, used for codeValid. Each view argument is cast from its
        // slot, for example the camera toggle from slot 9.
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
        // Starts a first pass, so the button stays disabled until a view model whose codeValid is
        // true is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which is still within the 0x7 mask.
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
        // Only id 293 sets the view model; any other id returns false.
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingCouponOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingCouponOverviewFragmentViewModel ViewModel) {
        // No updateRegistration here, so property changes the view model itself announces do not
        // reach this binding. Only codeValid is heard, once executeBindings registers it.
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
    private boolean onChangeViewModelCodeValid(androidx.databinding.ObservableBoolean ViewModelCodeValid, int fieldId) {
        // ObservableBoolean.set notifies with BR._all when the value changes, so for example
        // set(true) sets bit 0x1 and returns true to request a rebind. Other field ids are
        // ignored.
        if (fieldId == BR._all) {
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
            // Snapshot and reset happen under one lock, so a flag change during this pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelCodeValid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCodeValid = false;
        // read viewModel
        de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingCouponOverviewFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, viewModelCodeValid stays null, and the call below then
                // unregisters any flag observed before.
                if (viewModel != null) {
                    // read viewModel.codeValid
                    viewModelCodeValid = viewModel.getCodeValid();
                }
                // Re-registering on each pass is needed because a replaced view model brings a new
                // flag. The old flag's listener is removed and the new flag's listener is added.
                updateRegistration(0, viewModelCodeValid);


                // A null flag leaves the default false. Example: flags are 0x2 after setViewModel
                // with codeValid true; 0x2 & 0x7 is nonzero, the flag reads true, and the button
                // is enabled.
                if (viewModelCodeValid != null) {
                    // read viewModel.codeValid.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCodeValid = viewModelCodeValid.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnRedeemCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeValid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
