/*
 * Concrete win-screen binding that copies view-model values into the views: the text, coupon
 * visibility, bonus-shop visibility, the image URL, and the win's name and description. Each
 * observed property has its own bit in mDirtyFlags (bits 1 to 4), bit 0 marks a replaced view
 * model, and bit 5 is set by invalidateAll. setViewModel and onFieldChange only set bits and
 * request a rebind. executeBindings later takes a snapshot of the bits, calls only the getters
 * whose mask matches, and pushes the values out through the app's binding adapters and
 * TextViewBindingAdapter.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutWinFragmentViewModel;

public class LotteryNutFragmentWinBindingImpl extends LotteryNutFragmentWinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids take slots 9 to 14, and slots 0 to 8 hold views found by their binding
        // tags, which gives the 15 slots requested from mapBindings.
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.tv_hdl, 10);
        sViewsWithIds.put(R.id.iv_prize_background, 11);
        sViewsWithIds.put(R.id.iv_coupon_actionimage, 12);
        sViewsWithIds.put(R.id.barrier_coupon, 13);
        sViewsWithIds.put(R.id.btn_proceed, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public LotteryNutFragmentWinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LotteryNutFragmentWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model. The casts select views by slot number, for
        // example btnBonusshop is slot 8 and tvTxt is slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[12]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[7]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[3]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on each view that executeBindings writes to, plus the root
        // container, before setRootTag ties this binding to the root view.
        this.btnBonusshop.setTag(null);
        this.clCoupon.setTag(null);
        this.ivCouponLogo.setTag(null);
        this.ivPrize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCouponHdl.setTag(null);
        this.tvCouponTxt.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 5, which every update mask includes, so all views are
        // filled once even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough because every update mask in executeBindings contains
                // 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because mDirtyFlags starts as all ones, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 293 selects the viewModel variable; any other id returns false and changes nothing.
        if (293 == variableId) {
            setViewModel((NutWinFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NutWinFragmentViewModel ViewModel) {
        // Moves change listening in slot 0 to the new view model; with null, the old registration
        // is only dropped.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings;
        // bit 0 is in every mask, so all values are reread.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so changes reported for any other slot are ignored.
                return onChangeViewModel((NutWinFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NutWinFragmentViewModel ViewModel, int fieldId) {
        // BR._all sets bit 0 as if the view model had been replaced, so everything is refreshed,
        // including nutWin's name and description.
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.txt
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.couponVisible
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.imageUrl
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.bonushopVisible
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids, including any change notice for nutWin, return false and cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so changes that arrive while views are
            // updated set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutWinFragmentViewModel viewModel = this.viewModel;
        java.lang.String viewModelTxt = null;
        boolean viewModelBonushopVisible = false;
        boolean viewModelCouponVisible = false;
        java.lang.String viewModelNutWinName = null;
        de.zennofen.app.lotteries.models.LotteryWin viewModelNutWin = null;
        java.lang.String viewModelNutWinDescription = null;
        boolean viewModelCouponVisibleViewGONEViewVISIBLE = false;

        // 0x3f is all six bits. Each inner mask is bit 0 plus bit 5 plus at most one property bit,
        // for example 0x29 = 0x20 | 0x8 | 0x1 for imageUrl.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    // With a null view model the locals keep their defaults, so views receive null
                    // strings and false flags.
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txt
                        viewModelTxt = viewModel.getTxt();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonushopVisible
                        viewModelBonushopVisible = viewModel.getBonushopVisible();
                    }
            }
            // Mask 0x25 covers bits 0, 2 and 5. The negation gives mboundView2 the opposite of
            // clCoupon: couponVisible true passes true to clCoupon and false to mboundView2, and a
            // null view model passes false and then true.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponVisible
                        viewModelCouponVisible = viewModel.getCouponVisible();
                    }


                    // read !viewModel.couponVisible
                    viewModelCouponVisibleViewGONEViewVISIBLE = !viewModelCouponVisible;
            }
            // Mask 0x21 has no property bit, so the win's name and description are reread only
            // after setViewModel, BR._all or invalidateAll.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nutWin
                        viewModelNutWin = viewModel.getNutWin();
                    }


                    // A null nutWin leaves both strings null, and they are passed to setText as
                    // they are.
                    if (viewModelNutWin != null) {
                        // read viewModel.nutWin.name
                        viewModelNutWinName = viewModelNutWin.getName();
                        // read viewModel.nutWin.description
                        viewModelNutWinDescription = viewModelNutWin.getDescription();
                    }
            }
        }
        // Each write uses the same mask as its read, so views whose value was not reread keep
        // their current content.
        if ((dirtyFlags & 0x31L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnBonusshop, viewModelBonushopVisible);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.clCoupon, viewModelCouponVisible);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView2, viewModelCouponVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The same URL goes to both the coupon logo and the prize image.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivCouponLogo, viewModelImageUrl);
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPrize, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponHdl, viewModelNutWinName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTxt, viewModelNutWinDescription);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.txt
        flag 2 (0x4L): viewModel.couponVisible
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel.bonushopVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
