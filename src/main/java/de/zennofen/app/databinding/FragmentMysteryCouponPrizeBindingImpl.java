/*
 * Binds the mystery coupon prize view model to the headline, the body text, the prize image, the
 * coupon block and the error image of its layout. Setting the view model, or a change notification
 * from it, sets bits in mDirtyFlags, and requestRebind then schedules executeBindings. That method
 * takes and clears the bits under the lock, reads only the view model properties whose bits are
 * set, and pushes them into the views through binding adapters. Bit 0x80 stands for a full
 * refresh; invalidateAll sets it, and the constructor calls invalidateAll so the first pass writes
 * every view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentMysteryCouponPrizeBindingImpl extends FragmentMysteryCouponPrizeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no bound expression to their slots in the
        // bindings array so mapBindings can find them; the bound views in slots 0 to 5 are found
        // through their layout tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_coupon_not_found, 7);
        sViewsWithIds.put(R.id.tv_coupon_not_found, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentMysteryCouponPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree into an array of 10 entries, one for each slot index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMysteryCouponPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, which setViewModel
        // registers at slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags mapBindings used to find these views once they are held in
        // fields.
        this.ivPrize.setTag(null);
        this.llCoupon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x80 alone makes every mask in
                // executeBindings match, since each mask includes 0x80.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the id this binding uses for the viewModel variable, as setViewModel also
        // notifies it; any other id returns false so the caller knows nothing was set.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponPrizeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponPrizeFragmentViewModel ViewModel) {
        // Moves the change listener from the previous view model to this one in local slot 0, so
        // its property notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable here, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponPrizeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponPrizeFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model as changed, so bit 0x1 is set and every property
        // read in executeBindings reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hdl
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // text
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // couponVisible
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // prizeVisible
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // errorImageVisible
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Properties outside the six bound ones return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets changes that arrive during this pass
        // set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model is null: each text becomes null and each
        // visibility flag false.
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelText = null;
        java.lang.String viewModelHdl = null;
        boolean viewModelPrizeVisible = false;
        boolean viewModelCouponVisible = false;
        boolean viewModelErrorImageVisible = false;
        de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponPrizeFragmentViewModel viewModel = mViewModel;

        // 0xff covers all eight flags, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's own bit plus 0x1 (view model replaced) and 0x80 (full
            // refresh); for example, 0x91 is 0x80 | 0x10 | 0x1, so a change to only the text (0x4)
            // skips the image URL read.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.prizeVisible
                        viewModelPrizeVisible = viewModel.getPrizeVisible();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorImageVisible
                        viewModelErrorImageVisible = viewModel.getErrorImageVisible();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hdl
                        viewModelHdl = viewModel.getHdl();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponVisible
                        viewModelCouponVisible = viewModel.getCouponVisible();
                    }
            }
        }
        // The same masks guard the writes, so a view is touched only when its value was re-read in
        // this pass; ivPrize gets an image from imageUrl here and its visibility from prizeVisible
        // below.
        if ((dirtyFlags & 0x91L) != 0) {

            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPrize, viewModelImageUrl);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivPrize, viewModelPrizeVisible);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.llCoupon, viewModelCouponVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView5 has no public field; its visibility follows errorImageVisible.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView5, viewModelErrorImageVisible);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHdl);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hdl
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.couponVisible
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel.prizeVisible
        flag 6 (0x40L): viewModel.errorImageVisible
        flag 7 (0x80L): null
    flag mapping end*/
}
