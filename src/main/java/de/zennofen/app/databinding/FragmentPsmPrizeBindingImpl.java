/*
 * Keeps a set of views in step with one PSMPrizeFragmentViewModel through the Android Data Binding
 * library. setViewModel and the field-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits, reads just the view-model getters
 * whose bits are set, and pushes the values into the views through binding adapters. Bit 0 stands
 * for a new view model and bit 8 for a full invalidation, so either one refreshes every view,
 * while bits 1 to 7 each refresh only the views fed by one property.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentPsmPrizeBindingImpl extends FragmentPsmPrizeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id get fixed slots 7 to 13 in the bindings array; slots 0 to 6
        // hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_prizes, 7);
        sViewsWithIds.put(R.id.tv_hdl, 8);
        sViewsWithIds.put(R.id.ll_coupon, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.ll_buttons, 11);
        sViewsWithIds.put(R.id.btn_primary, 12);
        sViewsWithIds.put(R.id.btn_secondary, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentPsmPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 14-element array, one slot per
        // captured view; the private constructor reads these slots by index, so the indices must
        // stay in step with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPsmPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, which setViewModel
        // registers as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[5]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Once the bound views are captured, the tag markers that mapBindings used to find them
        // are cleared.
        this.ivPartnerLogo.setTag(null);
        this.ivPraemie.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs when the superclass constructor returns, so this
        // call replaces it with 0x100. The first executeBindings then fills every view even before
        // a view model is set; with no model, every text gets null and every visibility flag
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped; bit 8 alone
                // already selects every branch in executeBindings, because each mask there
                // includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including a bit left by a change that
            // arrived after the last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2023_06_psm.ui.PSMPrizeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2023_06_psm.ui.PSMPrizeFragmentViewModel ViewModel) {
        // Moves the change listener in local field slot 0 to the new view model, so its later
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the slot used in updateRegistration, the only slot registered here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2023_06_psm.ui.PSMPrizeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2023_06_psm.ui.PSMPrizeFragmentViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // txt
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // couponVisible
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // txtCouponHdl
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // txtCouponSub
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // txtCouponSubVisible
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // imageVisible
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change reported while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        boolean viewModelImageVisible = false;
        android.text.Spanned viewModelTxtCouponHdl = null;
        android.text.Spanned viewModelTxtCouponSub = null;
        boolean viewModelTxtCouponSubVisible = false;
        android.text.Spanned viewModelTxt = null;
        boolean viewModelCouponVisible = false;
        // Reading the model once into a local keeps all reads in this pass on the same object,
        // even if setViewModel runs meanwhile.
        de.zennofen.app.lotteries.lottery_2023_06_psm.ui.PSMPrizeFragmentViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8, every flag in use.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is bit 8 (full invalidation), bit 0 (new model) and one property bit. For
            // example, 0x141 = 0x100 + 0x40 + 0x1, so imageUrl is re-read only for those three
            // causes. With a null model, the locals keep their null or false defaults.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageVisible
                        viewModelImageVisible = viewModel.getImageVisible();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txtCouponHdl
                        viewModelTxtCouponHdl = viewModel.getTxtCouponHdl();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txtCouponSub
                        viewModelTxtCouponSub = viewModel.getTxtCouponSub();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txtCouponSubVisible
                        viewModelTxtCouponSubVisible = viewModel.getTxtCouponSubVisible();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txt
                        viewModelTxt = viewModel.getTxt();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponVisible
                        viewModelCouponVisible = viewModel.getCouponVisible();
                    }
            }
        }
        // Both image views get the same URL, but only ivPraemie has its visibility bound.
        if ((dirtyFlags & 0x141L) != 0) {
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPartnerLogo, viewModelImageUrl);
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPraemie, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivPraemie, viewModelImageVisible);
        }
        // Coupon visibility is applied to the LinearLayout in slot 2.
        if ((dirtyFlags & 0x105L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView2, viewModelCouponVisible);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelTxtCouponSub);
        }
        // tvDescription gets its text and its visibility from separate properties with separate
        // bits, so either can change alone.
        if ((dirtyFlags & 0x121L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvDescription, viewModelTxtCouponSubVisible);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTxtCouponHdl);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.txt
        flag 2 (0x4L): viewModel.couponVisible
        flag 3 (0x8L): viewModel.txtCouponHdl
        flag 4 (0x10L): viewModel.txtCouponSub
        flag 5 (0x20L): viewModel.txtCouponSubVisible
        flag 6 (0x40L): viewModel.imageUrl
        flag 7 (0x80L): viewModel.imageVisible
        flag 8 (0x100L): null
    flag mapping end*/
}
