/*
 * Binds fragment_esso_danke_prize to an EssoCodePrizeFragmentViewModel, observed as a whole in
 * local slot 0. onFieldChange turns each property-change id into its own dirty bit.
 * executeBindings rereads only the properties whose bit, the view-model bit or the initial bit is
 * set, then applies them. Headline and text go to two TextViews, image URL and visibility to
 * ivPrize, and visibility to the coupon container and an error image. Every flag update happens
 * under the instance lock, and executeBindings clears the flags before it reads the view model.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentEssoDankePrizeBindingImpl extends FragmentEssoDankePrizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views carry ids but no bound values. Slots 0 to 5 are filled from binding
        // tags on the root and the bound views.
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_coupon_not_found, 7);
        sViewsWithIds.put(R.id.tv_coupon_not_found, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentEssoDankePrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one past the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEssoDankePrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot is enough because only the view model object is watched. Its
        // individual properties are told apart by the fieldId.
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
        // Tags are cleared only on the views that carried binding tags. The id-only views never
        // had one.
        this.ivPrize.setTag(null);
        this.llCoupon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x80 appears in 0xff and in every per-property mask (0x91, 0x85, 0xa1,
                // 0xc1, 0x83, 0x89). The first pass therefore reads and applies all six values.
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
        // 295: viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoCodePrizeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoCodePrizeFragmentViewModel ViewModel) {
        // The view model is registered before it is stored, replacing any earlier registration in
        // slot 0. Its property notifications then arrive in onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new view model refreshes all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoCodePrizeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one bit, so only the views that depend on it are refreshed. For
     * example, hdl (121) sets 0x2, which only the 0x83 mask matches, so tvHdl alone is rewritten.
     */
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoCodePrizeFragmentViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 121: hdl
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 244: text
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 66: couponVisible
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 134: imageUrl
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 204: prizeVisible
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 85: errorImageVisible
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // For an unlisted property id, no bit is set and false is returned, so no rebind is
        // scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        java.lang.String viewModelHdl = null;
        boolean viewModelCouponVisible = false;
        boolean viewModelErrorImageVisible = false;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelPrizeVisible = false;
        de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoCodePrizeFragmentViewModel viewModel = this.viewModel;

        // 0xff covers all eight flags, so the value block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            // 0x91 is the imageUrl bit 0x10 plus the view-model bit 0x1 plus the initial bit 0x80,
            // and the other masks are built the same way. A text-only change, 0x4, fails this test
            // and leaves the URL unread.
            if ((dirtyFlags & 0x91L) != 0) {
                // read viewModel != null ? viewModel.imageUrl : null
                viewModelImageUrl = ((viewModelJavaLangObjectNull) ? (viewModel.getImageUrl()) : (null));
            }
            if ((dirtyFlags & 0x85L) != 0) {
                // read viewModel != null ? viewModel.text : null
                viewModelText = ((viewModelJavaLangObjectNull) ? (viewModel.getText()) : (null));
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // read viewModel != null ? viewModel.prizeVisible : false
                viewModelPrizeVisible = ((viewModelJavaLangObjectNull) ? (viewModel.getPrizeVisible()) : (false));
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel != null ? viewModel.errorImageVisible : false
                viewModelErrorImageVisible = ((viewModelJavaLangObjectNull) ? (viewModel.getErrorImageVisible()) : (false));
            }
            if ((dirtyFlags & 0x83L) != 0) {
                // read viewModel != null ? viewModel.hdl : null
                viewModelHdl = ((viewModelJavaLangObjectNull) ? (viewModel.getHdl()) : (null));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                // read viewModel != null ? viewModel.couponVisible : false
                viewModelCouponVisible = ((viewModelJavaLangObjectNull) ? (viewModel.getCouponVisible()) : (false));
            }
        }
        // Each apply step reuses its read mask, so an adapter runs only in a pass that also read
        // its value.
        if ((dirtyFlags & 0x91L) != 0) {
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPrize, viewModelImageUrl);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // ivPrize is driven by two separate properties, imageUrl and prizeVisible. A change to
            // one leaves the other's adapter untouched.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivPrize, viewModelPrizeVisible);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.llCoupon, viewModelCouponVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // mboundView5 has no public field, so its visibility is reachable only through
            // errorImageVisible.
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
