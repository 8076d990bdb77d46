/*
 * Binds a HeroPrizeViewModel to the hero win dialog layout: title, description, image URL,
 * coupon-fallback image, video, and the visibility and text of a primary and a secondary button.
 * The constructor maps the tree into an eleven-slot array, passes the views to the superclass and
 * marks everything dirty. setViewModel and property callbacks set one bit per property in
 * mDirtyFlags. executeBindings takes and clears those bits, then calls only the getters and
 * adapters whose masks match. mDirtyFlags is read and written under the instance lock.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class DialogHeroWinLayerBindingImpl extends DialogHeroWinLayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 8 to 10, after the root at 0 and the tagged views at 1 to 7;
        // ivClose at slot 9 has no binding in this class.
        sViewsWithIds.put(R.id.ll_coupon, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogHeroWinLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogHeroWinLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count for the single observed model; indices 8, 9 and 10 must match
        // sViewsWithIds for llCoupon, ivClose and flFullscreenContainer.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[5]
            );
        // Clears binding tags only on tagged views; ivClose, llCoupon and flFullscreenContainer
        // are not touched here.
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.ivCouponNotFound.setTag(null);
        this.ivPraemie.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Last step, once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 sits above the eleven property bits 0x1 to 0x400 and appears in every
                // mask, so setting it alone refreshes all views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 295 return false.
        boolean variableSet = true;
        // viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_hero.prize.HeroPrizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_hero.prize.HeroPrizeViewModel ViewModel) {
        // Registers the model at observable slot 0, where onFieldChange expects it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new or null model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_hero.prize.HeroPrizeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit. For example buttonSecondaryVisible (38) sets 0x200 and
     * txtButtonSecondary (277) sets 0x400, while fieldId 0 sets 0x1 and so refreshes everything.
     * An unknown id returns false without setting a bit.
     */
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_hero.prize.HeroPrizeViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // txtTitle
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // txtDescription
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // couponFallbackVisible
        else if (fieldId == 57) {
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
        // imageVisible
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // videoVisible
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // buttonPrimaryVisible
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // txtButtonPrimary
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // buttonSecondaryVisible
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // txtButtonSecondary
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so changes made during the update are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewModel the views receive these defaults: null text and false for every
        // visibility flag.
        java.lang.String viewModelImageUrl = null;
        boolean viewModelButtonPrimaryVisible = false;
        boolean viewModelButtonSecondaryVisible = false;
        boolean viewModelImageVisible = false;
        boolean viewModelCouponFallbackVisible = false;
        android.text.Spanned viewModelTxtDescription = null;
        boolean viewModelVideoVisible = false;
        java.lang.String viewModelTxtButtonSecondary = null;
        java.lang.String viewModelTxtButtonPrimary = null;
        // A local copy keeps all getters in this pass on the same model.
        de.zennofen.app.lotteries.lottery_hero.prize.HeroPrizeViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtTitle = null;

        // 0xfff covers all twelve bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Masks are property bit OR 0x1 OR 0x800; imageUrl gives 0x10|0x1|0x800 = 0x811.
            if (((dirtyFlags & 0x811L) != 0) && (viewModel != null)) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
            }
            // 0xc01 does not contain 0x200, so a change to buttonSecondaryVisible alone refreshes
            // the button's visibility but not its text.
            if (((dirtyFlags & 0xc01L) != 0) && (viewModel != null)) {
                // read viewModel.txtButtonSecondary
                viewModelTxtButtonSecondary = viewModel.getTxtButtonSecondary();
            }
            if (((dirtyFlags & 0x821L) != 0) && (viewModel != null)) {
                // read viewModel.imageVisible
                viewModelImageVisible = viewModel.getImageVisible();
            }
            if (((dirtyFlags & 0x841L) != 0) && (viewModel != null)) {
                // read viewModel.videoVisible
                viewModelVideoVisible = viewModel.getVideoVisible();
            }
            if (((dirtyFlags & 0xa01L) != 0) && (viewModel != null)) {
                // read viewModel.buttonSecondaryVisible
                viewModelButtonSecondaryVisible = viewModel.getButtonSecondaryVisible();
            }
            if (((dirtyFlags & 0x805L) != 0) && (viewModel != null)) {
                // read viewModel.txtDescription
                viewModelTxtDescription = viewModel.getTxtDescription();
            }
            if (((dirtyFlags & 0x809L) != 0) && (viewModel != null)) {
                // read viewModel.couponFallbackVisible
                viewModelCouponFallbackVisible = viewModel.getCouponFallbackVisible();
            }
            if (((dirtyFlags & 0x901L) != 0) && (viewModel != null)) {
                // read viewModel.txtButtonPrimary
                viewModelTxtButtonPrimary = viewModel.getTxtButtonPrimary();
            }
            if (((dirtyFlags & 0x803L) != 0) && (viewModel != null)) {
                // read viewModel.txtTitle
                viewModelTxtTitle = viewModel.getTxtTitle();
            }
            // 0x881 pairs buttonPrimaryVisible (0x80) with the new-model and invalidate bits.
            if (((dirtyFlags & 0x881L) != 0) && (viewModel != null)) {
                // read viewModel.buttonPrimaryVisible
                viewModelButtonPrimaryVisible = viewModel.getButtonPrimaryVisible();
            }
        }
        // btnPrimary has two independent bindings, visibility under 0x881 and text under 0x901.
        if ((dirtyFlags & 0x881L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnPrimary, viewModelButtonPrimaryVisible);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrimary, viewModelTxtButtonPrimary);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnSecondary, viewModelButtonSecondaryVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSecondary, viewModelTxtButtonSecondary);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivCouponNotFound, viewModelCouponFallbackVisible);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // The image URL and image visibility of ivPraemie use separate masks, 0x811 and 0x821.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPraemie, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivPraemie, viewModelImageVisible);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelTxtTitle);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelTxtDescription);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // videoView visibility follows only videoVisible (0x40), plus the new-model and
            // invalidate bits.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.videoView, viewModelVideoVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
