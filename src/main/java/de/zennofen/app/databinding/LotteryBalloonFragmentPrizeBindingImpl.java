/*
 * Keeps the views of the balloon prize layout in step with a LuckyBalloonPrizeFragmentViewModel.
 * setViewModel registers the model in observer slot 0, so its property changes come back through
 * onFieldChange, where onChangeViewModel turns each field id into a dirty bit; setViewModel and
 * invalidateAll set bits directly. Each change schedules a rebind. executeBindings then takes a
 * snapshot of the bits, reads only the model properties whose masks match, and writes only the
 * views whose masks match. The dirty bits are guarded by synchronized(this), while the view writes
 * happen outside the lock.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonPrizeFragmentViewModel;
import de.zennofen.app.lotteries.models.LotteryWin;
import de.zennofen.app.utils.BindingAdapters;

/**
 * Dirty bits: 0x1 model swap or whole-model change, 0x2 hdl, 0x4 couponVisible, 0x8
 * prizeBackgroundVisible, 0x10 imageUrl, 0x20 rotationButtonEnabled, 0x40 full invalidate. Every
 * mask in executeBindings() includes 0x1 and 0x40.
 */
public class LotteryBalloonFragmentPrizeBindingImpl extends LotteryBalloonFragmentPrizeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only the views that no expression touches, at indices 13 to 20. The bound views at
        // indices 0 to 12 are not listed here, though the constructor still reads them from those
        // slots, for example clCoupon from 6 and tvHdl from 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon_actionimage, 13);
        sViewsWithIds.put(R.id.barrier_coupon, 14);
        sViewsWithIds.put(R.id.btn_coupon_invisible, 15);
        sViewsWithIds.put(R.id.cl_selection, 16);
        sViewsWithIds.put(R.id.guideline_50, 17);
        sViewsWithIds.put(R.id.iv_select_rotation, 18);
        sViewsWithIds.put(R.id.tv_or, 19);
        sViewsWithIds.put(R.id.iv_select_prize, 20);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public LotteryBalloonFragmentPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers indices 0 through 20, the highest being iv_select_prize at 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LotteryBalloonFragmentPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, which setViewModel registers at id 0. Arguments follow
        // the superclass parameter order, not index order, so the indices jump around (14, 15, 6,
        // ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[13]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[9]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[5]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of every view that has an expression, including the three private views
        // below, once mapBindings has read them.
        this.clCoupon.setTag(null);
        this.ivCouponLogo.setTag(null);
        this.ivPrize.setTag(null);
        this.ivPrizeBackground.setTag(null);
        // The root ScrollView, the TextView at 12 and the ConstraintLayout at 3 have no public
        // field; executeBindings writes to the latter two.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCouponHdl.setTag(null);
        this.tvCouponTxt.setTag(null);
        this.tvHdl.setTag(null);
        this.tvSelectPrize.setTag(null);
        this.tvSelectRotation.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // Invalidate through binding if needed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone dirties every expression, because every mask in executeBindings() contains it.
                mDirtyFlags = 0x40L;
        }
        // Leaves the scheduling of executeBindings to the base class.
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
        // 293 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false, and a value of the wrong type fails with
        // ClassCastException.
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonPrizeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonPrizeFragmentViewModel ViewModel) {
        // Ties observer slot 0 to the new model, which is how later changes on it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A model swap dirties every expression: with flags at 0x1, each of the masks 0x43,
            // 0x51, 0x61, 0x41, 0x49 and 0x45 matches.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model changed, then schedules the rebind.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonPrizeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    // Maps the changed view model property to its dirty flag
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonPrizeFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change of the whole object and shares the model-swap bit, so
        // everything refreshes. Each recognised id returns true so the base class schedules a
        // rebind; unrecognised ids fall through to false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            // hdl
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // couponVisible
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 200) {
            // prizeBackgroundVisible
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // imageUrl
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 220) {
            // rotationButtonEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets a new bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against a single model.
        LuckyBalloonPrizeFragmentViewModel viewModel = mViewModel;
        // With a null model these defaults stay: all four texts are set to null, setVisible gets
        // false for clCoupon and ivPrizeBackground, and mboundView3 gets VISIBLE.
        String viewModelLotteryWinIncentive = null;
        String viewModelLotteryWinName = null;
        String viewModelLotteryWinDescription = null;
        String viewModelImageUrl = null;
        String viewModelHdl = null;
        boolean viewModelCouponVisible = false;
        boolean viewModelPrizeBackgroundVisible = false;
        int viewModelCouponVisibleViewGONEViewVISIBLE = 0;
        int viewModelRotationButtonEnabledViewVISIBLEViewINVISIBLE = 0;
        int viewModelRotationButtonEnabledViewINVISIBLEViewVISIBLE = 0;

        // 0x7f covers all seven defined bits, so the read phase is skipped when none is set. Each
        // mask pairs one property bit with 0x1 and 0x40; for example, 0x43 = 0x40 | 0x2 | 0x1
        // re-reads hdl on its own change, on a model swap or on a full invalidate.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hdl
                        viewModelHdl = viewModel.getHdl();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    // Stays false when the model is null, so the two visibilities are still
                    // computed, giving INVISIBLE for the select texts and VISIBLE for
                    // mboundView12.
                    boolean viewModelRotationButtonEnabled = false;
                    if (viewModel != null) {
                        // read viewModel.rotationButtonEnabled
                        viewModelRotationButtonEnabled = viewModel.getRotationButtonEnabled();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelRotationButtonEnabled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // The two results are always opposite: true gives VISIBLE here and INVISIBLE
                    // below, false the reverse. INVISIBLE still takes up layout space.
                    viewModelRotationButtonEnabledViewVISIBLEViewINVISIBLE = ((viewModelRotationButtonEnabled) ? (View.VISIBLE) : (View.INVISIBLE));
                    if((dirtyFlags & 0x61L) != 0) {
                        if(!viewModelRotationButtonEnabled) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    viewModelRotationButtonEnabledViewINVISIBLEViewVISIBLE = ((viewModelRotationButtonEnabled) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // lotteryWin has no bit of its own, so the three texts it feeds refresh only on a
            // model swap, a whole-model change or invalidateAll, never on a single-property
            // notification.
            if ((dirtyFlags & 0x41L) != 0) {
                    LotteryWin viewModelLotteryWin = null;
                    if (viewModel != null) {
                        // read viewModel.lotteryWin
                        viewModelLotteryWin = viewModel.getLotteryWin();
                    }
                    // A null lotteryWin, like a null model, leaves all three strings null.
                    if (viewModelLotteryWin != null) {
                        // read viewModel.lotteryWin.incentive
                        viewModelLotteryWinIncentive = viewModelLotteryWin.getIncentive();
                        // read viewModel.lotteryWin.name
                        viewModelLotteryWinName = viewModelLotteryWin.getName();
                        // read viewModel.lotteryWin.description
                        viewModelLotteryWinDescription = viewModelLotteryWin.getDescription();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.prizeBackgroundVisible
                        viewModelPrizeBackgroundVisible = viewModel.getPrizeBackgroundVisible();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponVisible
                        viewModelCouponVisible = viewModel.getCouponVisible();
                    }
                    if((dirtyFlags & 0x45L) != 0) {
                        if(viewModelCouponVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // mboundView3 gets GONE when couponVisible is true and VISIBLE when it is
                    // false, while clCoupon receives the flag itself through setVisible. GONE also
                    // frees the layout space.
                    viewModelCouponVisibleViewGONEViewVISIBLE = ((viewModelCouponVisible) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // The write phase tests the same masks as the read phase, so a view is touched only when a
        // value it depends on was read in this pass.
        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapterExtensionKt.setVisible(this.clCoupon, viewModelCouponVisible);
            this.mboundView3.setVisibility(viewModelCouponVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // One imageUrl feeds two views through different adapters, so both refresh on bit
            // 0x10.
            BindingAdapters.setPartnerLogo(this.ivCouponLogo, viewModelImageUrl);
            BindingAdapters.setImageUri(this.ivPrize, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapterExtensionKt.setVisible(this.ivPrizeBackground, viewModelPrizeBackgroundVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // mboundView12 always takes the opposite visibility of the two select texts below.
            this.mboundView12.setVisibility(viewModelRotationButtonEnabledViewINVISIBLEViewVISIBLE);
            this.tvSelectPrize.setVisibility(viewModelRotationButtonEnabledViewVISIBLEViewINVISIBLE);
            this.tvSelectRotation.setVisibility(viewModelRotationButtonEnabledViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvCouponHdl, viewModelLotteryWinIncentive);
            TextViewBindingAdapter.setText(this.tvCouponTxt, viewModelLotteryWinName);
            TextViewBindingAdapter.setText(this.tvTxt, viewModelLotteryWinDescription);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.tvHdl, viewModelHdl);
        }
    }
    /**
     * The all-ones initializer runs right after super returns and before the constructor body, so
     * the invalidateAll call there replaces it with 0x40 before any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
