/*
 * Binds the hint layout's views to CrimeHintFragmentViewModel and to the CrimePrize the view model
 * exposes. One dirty bit exists per observed source, and each view update is guarded by a mask
 * that combines its source's bit, the whole-view-model bit 0x2 and the initial bit 0x80. Setters
 * and change callbacks only set bits under the lock and request a rebind. executeBindings then
 * takes the bits, reads the values whose masks are dirty and writes only the views those values
 * feed. The crime prize is registered as an observable inside the bind pass, so its changes feed
 * back in as bit 0x1.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LotteryCrimeFragmentHintBindingImpl extends LotteryCrimeFragmentHintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        // Views that have ids but no expressions take indices 10 to 14; indices 0 to 9 hold the
        // views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.iv_close, 10);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_hint_background, 11);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_coupon_actionimage, 12);
        sViewsWithIds.put(de.zennofen.app.R.id.barrier_coupon, 13);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_next, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public LotteryCrimeFragmentHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LotteryCrimeFragmentHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the crime prize and slot 1 observes the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[12]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the views that carry bindings, the ones taken from indices 0 to
        // 9.
        this.btnOfficeOrCouponCenter.setTag(null);
        this.clCoupon.setTag(null);
        this.ivCouponLogo.setTag(null);
        this.ivHiddenObject.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCouponHdl.setTag(null);
        this.tvCouponTxt.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask contains 0x80, so this single bit makes the next pass reread
                // and rewrite all the views.
                mDirtyFlags = 0x80L;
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
        // There is no child binding, so the flags alone decide whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 293: viewModel
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeHintFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeHintFragmentViewModel ViewModel) {
        // Observes the new view model in slot 1. The crime prize is not registered here; that
        // waits for the next bind pass.
        updateRegistration(1, ViewModel);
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
                // Slot 0 is registered in executeBindings, so a change here means the currently
                // shown prize changed.
                return onChangeViewModelCrimePrize((de.zennofen.app.lotteries.lottery_2019_09_crime.models.CrimePrize) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeHintFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCrimePrize(de.zennofen.app.lotteries.lottery_2019_09_crime.models.CrimePrize ViewModelCrimePrize, int fieldId) {
        // Flag 0x1 appears only in mask 0x83, so a prize change refreshes only the logo and the
        // two coupon texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeHintFragmentViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2, which is part of every mask, so every value is read
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // headline
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // text
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // couponVisible
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // imageResId
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // btnText
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        // These defaults are what the adapters receive when the view model or the prize is null:
        // 0, null or false.
        int imageResIdViewModel = 0;
        java.lang.String viewModelHeadline = null;
        java.lang.String viewModelCrimePrizeName = null;
        boolean viewModelCouponVisibleInvViewModelCouponVisibleViewModelViewModelCrimePrize = false;
        java.lang.String viewModelBtnText = null;
        java.lang.String viewModelText = null;
        de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeHintFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelCrimePrizeImageUrl = null;
        boolean viewModelCouponVisible = false;
        java.lang.String viewModelCrimePrizeDescription = null;
        de.zennofen.app.lotteries.lottery_2019_09_crime.models.CrimePrize viewModelCrimePrize = null;

        // 0xff covers every flag bit, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btnText
                            viewModelBtnText = viewModel.getBtnText();
                        }
                }
                if ((dirtyFlags & 0x86L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headline
                            viewModelHeadline = viewModel.getHeadline();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageResId
                            imageResIdViewModel = viewModel.getImageResId();
                        }
                }
                if ((dirtyFlags & 0x8aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.getText();
                        }
                }
                // The prize is fetched again whenever the view model or the prize itself changes,
                // or on the first pass; 0x83 is 0x80, 0x2 and 0x1 combined.
                if ((dirtyFlags & 0x83L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.crimePrize
                            viewModelCrimePrize = viewModel.getCrimePrize();
                        }
                        // Moves the slot-0 listener to the prize just read, so later changes to
                        // that prize set 0x1. This runs even when the view model is null.
                        updateRegistration(0, viewModelCrimePrize);


                        if (viewModelCrimePrize != null) {
                            // read viewModel.crimePrize.imageUrl
                            viewModelCrimePrizeImageUrl = viewModelCrimePrize.getImageUrl();
                            // read viewModel.crimePrize.description
                            viewModelCrimePrizeDescription = viewModelCrimePrize.getDescription();
                            // read viewModel.crimePrize.name
                            viewModelCrimePrizeName = viewModelCrimePrize.getName();
                        }
                }
                // The inverse is taken only here, so clCoupon and mboundView3 always get opposite
                // visibility values. With a null view model, couponVisible stays false, so
                // clCoupon gets false and mboundView3 gets true.
                if ((dirtyFlags & 0x92L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.couponVisible
                            viewModelCouponVisible = viewModel.getCouponVisible();
                        }


                        // read !viewModel.couponVisible
                        viewModelCouponVisibleInvViewModelCouponVisibleViewModelViewModelCrimePrize = !viewModelCouponVisible;
                }
        }
        // Writes happen only after all reads, and each write uses the same mask as its read, so a
        // view is touched only when its source changed.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOfficeOrCouponCenter, viewModelBtnText);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Both containers are updated together under 0x92, so they cannot drift apart.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.clCoupon, viewModelCouponVisible);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView3, viewModelCouponVisibleInvViewModelCouponVisibleViewModelViewModelCrimePrize);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The prize logo and the two coupon texts share mask 0x83, because all three come from
            // the same CrimePrize.
            de.zennofen.app.utils.BindingAdapters.setPartnerLogo(this.ivCouponLogo, viewModelCrimePrizeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponHdl, viewModelCrimePrizeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTxt, viewModelCrimePrizeDescription);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // When the view model is null, imageResIdViewModel stays 0 and the adapter is still
            // called with that 0.
            de.zennofen.app.utils.BindingAdapters.setImageResource(this.ivHiddenObject, imageResIdViewModel);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHeadline);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.crimePrize
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.headline
        flag 3 (0x8L): viewModel.text
        flag 4 (0x10L): viewModel.couponVisible
        flag 5 (0x20L): viewModel.imageResId
        flag 6 (0x40L): viewModel.btnText
        flag 7 (0x80L): null
    flag mapping end*/
}
