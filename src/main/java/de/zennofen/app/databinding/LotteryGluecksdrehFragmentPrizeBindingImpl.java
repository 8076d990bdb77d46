/*
 * Implements the prize binding by keeping one dirty bit per observed view-model property and
 * rewriting only the views that depend on bits that changed. setViewModel and the onFieldChange
 * callbacks set bits under the object lock and request a rebind. executeBindings then takes a
 * snapshot of the bits and clears them, reads only the getters whose masks match, and writes text,
 * images and visibility through binding adapters. Bit 0x1 marks a new model, bit 0x40 marks a full
 * invalidation, and every mask includes both, so either one refreshes every view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

/**
 * Besides the superclass fields, it holds three views that have no public field: the root, the
 * coupon container and the rotation hint.
 */
public class LotteryGluecksdrehFragmentPrizeBindingImpl extends LotteryGluecksdrehFragmentPrizeBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 17 of the bindings array; slots 0 to 10 are found through the
     * tags that mapBindings reads from the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_prize, 11);
        sViewsWithIds.put(R.id.cl_action_container, 12);
        sViewsWithIds.put(R.id.iv_action_image, 13);
        sViewsWithIds.put(R.id.tv_preview, 14);
        sViewsWithIds.put(R.id.btn_primary, 15);
        sViewsWithIds.put(R.id.cl_selection, 16);
        sViewsWithIds.put(R.id.guideline_50, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout couponContainer;
    @NonNull
    private final android.widget.TextView rotationHint;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public LotteryGluecksdrehFragmentPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, and every index from 0 to 17 is cast to exactly one view below or in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LotteryGluecksdrehFragmentPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single observed object, the view model,
        // registered at index 0 in setViewModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[13]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[6]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the views carry no
        // leftover tag values.
        this.btnSecondary.setTag(null);
        this.ivPartnerLogo.setTag(null);
        this.ivPrize.setTag(null);
        this.llCoupon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.couponContainer.setTag(null);
        this.rotationHint = (android.widget.TextView) bindings[9];
        this.rotationHint.setTag(null);
        this.tvCouponHdl.setTag(null);
        this.tvCouponTxt.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Guarantees a full first pass, because 0x40 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 already covers every dependency, so any partial
                // bits set earlier are redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock because setters and field callbacks may set bits from other
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the variable id that this method itself passes to notifyPropertyChanged; any
        // other id returns false so the caller knows it was not handled.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragmentViewModel ViewModel) {
        // Registers the new model as observed field 0 so that its property changes reach
        // onFieldChange; the previous registration at that slot is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a model swap rereads every property.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the view model registered in setViewModel, and it is the only observed
            // field.
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 marks every property as changed and sets 0x1; each specific id sets one bit
        // that only its own read block checks. For example, 121 sets 0x2, which only the hdl mask
        // 0x43 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 275) {
            // Read by the txt mask 0x45 only.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    // Read by the couponVisible mask 0x49 only, so a notification here updates
                    // just the two coupon views.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    // Read by the imageUrl mask 0x51, which drives both the partner logo and the
                    // prize image.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    // Read by the rotationButtonEnabled mask 0x61, which toggles the secondary
                    // button and the rotation hint.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so bits set while views are being updated
        // trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragmentViewModel viewModel = mViewModel;
        android.text.Spanned viewModelTxt = null;
        java.lang.String lotteryWinIncentive = null;
        java.lang.String viewModelImageUrl = null;
        int viewModelCouponVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelHdl = null;
        boolean viewModelCouponVisible = false;
        boolean viewModelRotationButtonEnabled = false;
        de.zennofen.app.lotteries.models.LotteryWin lotteryWin = null;
        boolean viewModelRotationButtonEnabledNot = false;
        java.lang.String lotteryWinName = null;

        // 0x7f covers the seven bits 0x1 to 0x40; if none is set, no getter is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 = 0x40 | 0x4 | 0x1, so txt is reread after a full invalidation, a model swap,
            // or its own property change.
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.txt
                        viewModelTxt = viewModel.getTxt();
                    }
            }
            if (((dirtyFlags & 0x43L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.hdl
                        viewModelHdl = viewModel.getHdl();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            // With a null model the flag stays false, its negation is true, and the hint is shown
            // while the button is hidden.
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.rotationButtonEnabled
                        viewModelRotationButtonEnabled = viewModel.getRotationButtonEnabled();
                    }


                    // read !viewModel.rotationButtonEnabled
                    viewModelRotationButtonEnabledNot = !viewModelRotationButtonEnabled;
            }
            // 0x41 has no property bit, so lotteryWin is reread only after a model swap or a full
            // invalidation; a change inside lotteryWin alone does not refresh the coupon texts.
            if (((dirtyFlags & 0x41L) != 0)) {



                    // read viewModel.lotteryWin
                    lotteryWin = (viewModel != null) ? viewModel.getLotteryWin() : null;


                    if (lotteryWin != null) {
                        // read lotteryWin.incentive
                        lotteryWinIncentive = lotteryWin.getIncentive();
                        // read lotteryWin.name
                        lotteryWinName = lotteryWin.getName();
                    }
            }
            // For example, if only field 66 fired, dirtyFlags is 0x8; 0x8 & 0x49 is nonzero here,
            // while the masks 0x45, 0x43, 0x51, 0x61 and 0x41 all miss it.
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.couponVisible
                        viewModelCouponVisible = viewModel.getCouponVisible();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewModelCouponVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.couponVisible ? View.GONE : View.VISIBLE
                    viewModelCouponVisibleViewGONEViewVISIBLE = ((viewModelCouponVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The button and the hint get opposite values, so exactly one of them is visible.
        if ((dirtyFlags & 0x61L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnSecondary, viewModelRotationButtonEnabled);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.rotationHint, viewModelRotationButtonEnabledNot);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The same URL feeds both image views through different adapters.
            de.zennofen.app.utils.BindingAdapters.setPartnerLogo(this.ivPartnerLogo, viewModelImageUrl);
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPrize, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // llCoupon and couponContainer show opposite states: when couponVisible is true the
            // container is GONE, and when it is false the container is VISIBLE.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.llCoupon, viewModelCouponVisible);
            this.couponContainer.setVisibility(viewModelCouponVisibleViewGONEViewVISIBLE);
        }
        // Null lotteryWin leaves both strings null, and both coupon text views are set to null.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponHdl, lotteryWinIncentive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTxt, lotteryWinName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHdl);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelTxt);
        }
    }
}
