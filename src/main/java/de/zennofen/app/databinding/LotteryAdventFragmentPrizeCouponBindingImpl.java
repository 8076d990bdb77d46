/*
 * Binds the coupon prize layout to an AdventPrizeCouponFragmentViewModel, where the only bound
 * value is copyTextVisible, which sets the visibility of the copy view. The other child views are
 * only located by id through sViewsWithIds. setViewModel and property callbacks set bits in
 * mDirtyFlags, and executeBindings takes and clears them under the lock. The constructor's call to
 * invalidateAll ensures a first full pass.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryAdventFragmentPrizeCouponBindingImpl extends LotteryAdventFragmentPrizeCouponBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every child except copy is found by id. copy, in slot 1, is the only bound child and is
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_hdl, 3);
        sViewsWithIds.put(R.id.tv_txt, 4);
        sViewsWithIds.put(R.id.ll_coupon, 5);
        sViewsWithIds.put(R.id.iv_coupon_not_found, 6);
        sViewsWithIds.put(R.id.tv_coupon_not_found, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LotteryAdventFragmentPrizeCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LotteryAdventFragmentPrizeCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, so tvTxt comes from slot 4 and tvHdl
        // from slot 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only copy and the root have their tags cleared, matching the single bound view.
        this.copy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still matches the single read mask 0x7, so the first pass sets copy's
                // visibility.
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
            setViewModel((de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeCouponFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeCouponFragmentViewModel ViewModel) {
        // Observer slot 0 is the only one; replacing the model moves the listener from the old
        // model to the new one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeCouponFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeCouponFragmentViewModel ViewModel
            , int fieldId) {
        // Field 0 dirties the whole model and 53 the copyTextVisible bit. Both are inside mask
        // 0x7, so either one updates copy, while other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during the
            // update sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCopyTextVisible = false;
        de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeCouponFragmentViewModel ViewModel = viewModel;

        // 0x7 is 0x4|0x2|0x1, every defined flag, so any pending bit rereads the value, and a null
        // model yields false.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.copyTextVisible
            viewModelCopyTextVisible = (ViewModel != null) ? ViewModel.getCopyTextVisible() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This check uses the same mask as the read above, so the value written is always the
            // one just read.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.copy, viewModelCopyTextVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.copyTextVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
