/*
 * Pushes values from a CouponRallyePrizeFragmentViewModel into the prize layout's views. The view
 * model is observed in slot 0. Each property change it reports sets one bit in mDirtyFlags, and
 * setViewModel and invalidateAll set further bits before a rebind is requested. executeBindings
 * later takes a snapshot of the bits under the lock and clears them. It then re-reads only the
 * getters whose bits are set and writes those results to the affected views. Every mask it tests
 * includes 0x80 from invalidateAll and 0x1 for a replaced view model, so either one forces a full
 * refresh.
 */
package de.zennofen.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyePrizeFragmentViewModel;
import de.zennofen.app.utils.BindingAdapters;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;

public class LotteryCouponRallyeFragmentPrizeBindingImpl extends LotteryCouponRallyeFragmentPrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in slots 11
        // to 20 of the bindings array; slots 0 to 10 hold the root and the views that
        // executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon_actionimage, 11);
        sViewsWithIds.put(R.id.tv_coupon_hdl, 12);
        sViewsWithIds.put(R.id.tv_coupon_txt, 13);
        sViewsWithIds.put(R.id.barrier_coupon, 14);
        sViewsWithIds.put(R.id.btn_coupon_invisible, 15);
        sViewsWithIds.put(R.id.cl_selection, 16);
        sViewsWithIds.put(R.id.guideline_50, 17);
        sViewsWithIds.put(R.id.iv_select_rotation, 18);
        sViewsWithIds.put(R.id.tv_or, 19);
        sViewsWithIds.put(R.id.iv_select_prize, 20);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ConstraintLayout mboundView3;

    public LotteryCouponRallyeFragmentPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count, slots 0 through 20, and it must match the highest index used
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LotteryCouponRallyeFragmentPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the view model is observed. The casts
        // depend on the slot layout, for example clCoupon from slot 6, ivPrize from slot 5 and
        // tvHdl from slot 1, so a shifted index would hand a view to the wrong field or throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (Barrier) bindings[14]
            , (MaterialButton) bindings[15]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[16]
            , (Guideline) bindings[17]
            , (RoundedCornersImageView) bindings[11]
            , (WrapContentDraweeView) bindings[7]
            , (WrapContentDraweeView) bindings[5]
            , (RoundedCornersImageView) bindings[4]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // Clears the tags that the library used to locate these views; setRootTag then records
        // this binding on the root so the binding can be looked up from it.
        this.clCoupon.setTag(null);
        this.ivCouponLogo.setTag(null);
        this.ivPrize.setTag(null);
        this.ivPrizeBackground.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHdl.setTag(null);
        this.tvSelectPrize.setTag(null);
        this.tvSelectRotation.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 alone is enough: every mask in
                // executeBindings contains it, so all views are recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 293 is the only variable id this binding accepts, and it is routed to setViewModel; any
        // other id returns false so the caller can tell that the variable does not belong to this
        // layout.
        if (293 == variableId) {
            setViewModel((CouponRallyePrizeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponRallyePrizeFragmentViewModel ViewModel) {
        // Registering in slot 0 makes later property callbacks from this view model arrive in
        // onFieldChange with localFieldId 0, and it replaces whatever was observed in that slot
        // before.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new or null view model refreshes
            // all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that the view model variable changed, then
        // schedules the rebind that applies the new values.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so callbacks for any other slot are reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CouponRallyePrizeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id that the view model reports to its own dirty bit, and returns true to
     * request a rebind. Judging by the masks in executeBindings, 0x2 refreshes the headline, 0x4
     * the body text, 0x8 the coupon visibility, 0x10 the prize background, 0x20 the image URL and
     * 0x40 the rotation-button state. fieldId 0 sets 0x1, which has the same effect as a whole new
     * view model. Unknown ids return false and change nothing.
     */
    private boolean onChangeViewModel(CouponRallyePrizeFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 220) {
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
            // Copying and clearing under the lock lets changes that arrive while the views are
            // written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPrizeBackgroundVisible = false;
        String viewModelHdlGetValue = null;
        String viewModelImageUrl = null;
        boolean viewModelRotationButtonEnabled = false;
        Spanned viewModelTxtGetValue = null;
        int viewModelRotationButtonEnabledViewInvisibleViewVISIBLE = 0;
        int viewModelRotationButtonEnabledViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelCouponVisible = false;
        // Read once, so every getter below runs against the same instance.
        CouponRallyePrizeFragmentViewModel viewModel = mViewModel;
        int viewModelCouponVisibleViewGONEViewVISIBLE = 0;

        // 0xff covers every bit that the setters and callbacks can set; when none of them is set,
        // the view model is not read at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block re-reads one property when its own bit, 0x1 or 0x80 is set; for example
            // 0x85 is 0x80 | 0x4 | 0x1 for the body text. With a null view model the defaults
            // stay: null strings and false flags.
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txt
                        viewModelTxtGetValue = viewModel.getTxt();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hdl
                        viewModelHdlGetValue = viewModel.getHdl();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            // Both visibilities are derived even when the view model is null. false gives
            // mboundView10 VISIBLE and the two select labels INVISIBLE, and true swaps them, so
            // exactly one side is shown.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rotationButtonEnabled
                        viewModelRotationButtonEnabled = viewModel.getRotationButtonEnabled();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelRotationButtonEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.rotationButtonEnabled ? View.VISIBLE : View.INVISIBLE
                    viewModelRotationButtonEnabledViewVISIBLEViewINVISIBLE = ((viewModelRotationButtonEnabled) ? (View.VISIBLE) : (View.INVISIBLE));
                if((dirtyFlags & 0xc1L) != 0) {
                    if(!viewModelRotationButtonEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.rotationButtonEnabled ? View.INVISIBLE : View.VISIBLE
                    viewModelRotationButtonEnabledViewInvisibleViewVISIBLE = ((viewModelRotationButtonEnabled) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.prizeBackgroundVisible
                        viewModelPrizeBackgroundVisible = viewModel.getPrizeBackgroundVisible();
                    }
            }
            // mboundView3 becomes GONE when couponVisible is true and VISIBLE otherwise, while
            // clCoupon gets the raw flag through setVisible; a null view model counts as false.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponVisible
                        viewModelCouponVisible = viewModel.getCouponVisible();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelCouponVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.couponVisible ? View.GONE : View.VISIBLE
                    viewModelCouponVisibleViewGONEViewVISIBLE = ((viewModelCouponVisible) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Views are written only when their source bits are set, so a change to the headline
        // alone, 0x2, leaves these views untouched because 0x2 & 0x89 is 0.
        if ((dirtyFlags & 0x89L) != 0) {

            BindingAdapterExtensionKt.setVisible(this.clCoupon, viewModelCouponVisible);
            this.mboundView3.setVisibility(viewModelCouponVisibleViewGONEViewVISIBLE);
        }
        // The same imageUrl feeds both the coupon logo and the prize image, each through its own
        // adapter, so one change to the URL updates both.
        if ((dirtyFlags & 0xa1L) != 0) {

            BindingAdapters.setPartnerLogo(this.ivCouponLogo, viewModelImageUrl);
            BindingAdapters.setImageUri(this.ivPrize, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            BindingAdapterExtensionKt.setVisible(this.ivPrizeBackground, viewModelPrizeBackgroundVisible);
        }
        // tvSelectPrize and tvSelectRotation always share one visibility, which is the opposite of
        // mboundView10.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView10.setVisibility(viewModelRotationButtonEnabledViewInvisibleViewVISIBLE);
            this.tvSelectPrize.setVisibility(viewModelRotationButtonEnabledViewVISIBLEViewINVISIBLE);
            this.tvSelectRotation.setVisibility(viewModelRotationButtonEnabledViewVISIBLEViewINVISIBLE);
        }
        // Headline and body text are written independently; 0x83 and 0x85 differ only in the
        // property bit.
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.tvHdl, viewModelHdlGetValue);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.tvTxt, viewModelTxtGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
