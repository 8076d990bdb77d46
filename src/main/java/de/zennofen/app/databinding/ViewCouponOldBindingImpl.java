/*
 * Binds a CouponViewModel to the old-style coupon card. The constructor captures the layout's
 * views and schedules a first bind, and the view model is observed through local slot 0. Each
 * property change it reports sets one bit in mDirtyFlags; executeBindings takes and clears those
 * bits under the lock, reads only the values whose masks match, then writes them into the views,
 * so one property change touches only the views that depend on it. Bit 0x1 (a new view model or a
 * whole-object change) and bit 0x80000 (invalidateAll) appear in every mask, so either one
 * refreshes the whole card. Clicks on the card or its context-menu icon go through one reusable
 * OnClickListenerImpl that forwards to the current view model.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewCouponOldBindingImpl extends ViewCouponOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in this table are found by resource id and stored at the given bindings index (18 to
     * 23); the indexes below 18 are filled by mapBindings from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_margin, 18);
        sViewsWithIds.put(R.id.ll_cont_text, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.barrier_bottom, 21);
        sViewsWithIds.put(R.id.cl_coupon_details, 22);
        sViewsWithIds.put(R.id.btn_coupon, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Holds the coupon counter row, whose visibility follows couponCounterVisible.
     */
    @NonNull
    private final LinearLayout mboundView16;
    /**
     * Shows couponCounterText.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Shows contingentStatusText in contingentStatusTextColor.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Shows validDaysText, the same text tvClock receives.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Plain View whose background tint follows contingentStatusBarColor on API 21 and later.
     */
    @NonNull
    private final View mboundView9;
    // variables
    private OnClickListenerImpl mViewModelOnCouponSelectedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 24 slots, one per indexed view, which the
     * private constructor then casts and stores.
     */
    public ViewCouponOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only the view model in slot 0 is observed; each
     * cast must match the view type at that bindings index, or construction fails with a
     * ClassCastException.
     */
    private ViewCouponOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (de.zennofen.app.views.couponbutton.CouponButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[2]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags once the views are captured removes the binding markers from them;
        // llCoupon's tag is later reused to hold the coupon tag.
        this.clContingent.setTag(null);
        this.clTimeDistanceFmcg.setTag(null);
        this.ivActionImage.setTag(null);
        this.ivBadge.setTag(null);
        this.ivClock.setTag(null);
        this.ivContextMenu.setTag(null);
        this.ivPartnerlogo.setTag(null);
        this.llCoupon.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvClock.setTag(null);
        this.tvHdl.setTag(null);
        this.tvPreview.setTag(null);
        this.tvTxt.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is part of every mask in executeBindings, so this one bit refreshes
                // every view even though no view-model bit is set.
                mDirtyFlags = 0x80000L;
        }
        // requestRebind only schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the only variable id this binding accepts and it is routed to setViewModel; any
        // other id leaves the binding unchanged and returns false.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.coupons.viewmodel.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.coupons.viewmodel.CouponViewModel ViewModel) {
        // Moves the observer in slot 0 from the previous view model to the new one before the
        // field is replaced, so changes on the old object stop reaching this binding; passing null
        // just stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model re-reads all properties; a null view
            // model resets the views to 0, false and null.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own view model property know it changed before the
        // rebind is queued.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; returning true tells the base class that the
        // change matters and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.coupons.viewmodel.CouponViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.coupons.viewmodel.CouponViewModel ViewModel, int fieldId) {
        // Each known property id sets its own bit, and fieldId 0 means the whole object changed
        // and maps to 0x1, which refreshes everything. For example fieldId 51 sets 0x200, which
        // only the 0x80201 mask contains, so the next pass just re-reads contingentStatusTextColor
        // and recolors mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from a local copy keeps one view model for the whole pass even if setViewModel
        // runs meanwhile.
        de.zennofen.app.ui.coupons.viewmodel.CouponViewModel viewModel = mViewModel;
        // These defaults stay in place when the view model is null; values whose mask did not
        // match are neither read nor written, so their defaults never reach the views.
        int viewModelContingentStatusTextColor = 0;
        int viewModelContingentStatusBarColor = 0;
        boolean viewModelActionImageVisible = false;
        java.lang.String viewModelCouponTag = null;
        boolean viewModelContextMenuVisible = false;
        java.lang.String viewModelContingentStatusText = null;
        java.lang.String viewModelCouponTitle = null;
        boolean viewModelIsPreviewTime = false;
        java.lang.String viewModelCouponCounterText = null;
        java.lang.String viewModelPreviewText = null;
        android.graphics.drawable.Drawable viewModelBadgeDrawable = null;
        java.lang.String viewModelCouponSubline = null;
        boolean viewModelHasContingent = false;
        boolean viewModelHasContingentNot = false;
        java.lang.String viewModelPartnerLogoUrl = null;
        boolean viewModelCouponCounterVisible = false;
        OnClickListenerImpl viewModelOnCouponSelectedListener = null;
        int viewModelValidDaysTextColor = 0;
        java.lang.String viewModelValidDaysText = null;
        java.lang.String viewModelActionImageUrl = null;

        // 0xfffff covers all twenty flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfffffL) != 0) {

            if ((dirtyFlags & 0x80201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contingentStatusTextColor
                    viewModelContingentStatusTextColor = viewModel.getContingentStatusTextColor();
                }
            }
            if ((dirtyFlags & 0x80801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contingentStatusBarColor
                    viewModelContingentStatusBarColor = viewModel.getContingentStatusBarColor();
                }
            }
            if ((dirtyFlags & 0x80009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionImageVisible
                    viewModelActionImageVisible = viewModel.getActionImageVisible();
                }
            }
            if ((dirtyFlags & 0x80003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponTag
                    viewModelCouponTag = viewModel.getCouponTag();
                }
            }
            if ((dirtyFlags & 0x84001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contextMenuVisible
                    viewModelContextMenuVisible = viewModel.getContextMenuVisible();
                }
            }
            if ((dirtyFlags & 0x80101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contingentStatusText
                    viewModelContingentStatusText = viewModel.getContingentStatusText();
                }
            }
            if ((dirtyFlags & 0x80021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponTitle
                    viewModelCouponTitle = viewModel.getCouponTitle();
                }
            }
            if ((dirtyFlags & 0x82001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPreviewTime
                    viewModelIsPreviewTime = viewModel.isPreviewTime();
                }
            }
            // 0xc0001 is 0x80000 plus 0x40000 plus 0x1, so couponCounterText is re-read on
            // invalidateAll, on a new view model or on fieldId 55.
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponCounterText
                    viewModelCouponCounterText = viewModel.getCouponCounterText();
                }
            }
            if ((dirtyFlags & 0x88001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.previewText
                    viewModelPreviewText = viewModel.getPreviewText();
                }
            }
            if ((dirtyFlags & 0x90001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBadgeDrawable()
                    viewModelBadgeDrawable = viewModel.getBadgeDrawable();
                }
            }
            if ((dirtyFlags & 0x80041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponSubline
                    viewModelCouponSubline = viewModel.getCouponSubline();
                }
            }
            // hasContingent and its negation are set under the same mask, so clContingent and
            // clTimeDistanceFmcg are always updated together.
            if ((dirtyFlags & 0x80081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasContingent
                    viewModelHasContingent = viewModel.getHasContingent();
                }
                // the time/distance block is shown whenever no contingent is shown
                viewModelHasContingentNot = !viewModelHasContingent;
            }
            if ((dirtyFlags & 0x80011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.partnerLogoUrl
                    viewModelPartnerLogoUrl = viewModel.getPartnerLogoUrl();
                }
            }
            if ((dirtyFlags & 0xa0001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponCounterVisible
                    viewModelCouponCounterVisible = viewModel.getCouponCounterVisible();
                }
            }
            // The click listener depends only on the view model object itself, not on any property
            // bit.
            if ((dirtyFlags & 0x80001L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onCouponSelected
                    if (mViewModelOnCouponSelectedAndroidViewViewOnClickListener == null) {
                        // Created once and reused across passes; it is only retargeted when a view
                        // model is present, so with a null view model the views get a null
                        // listener.
                        mViewModelOnCouponSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnCouponSelectedListener = mViewModelOnCouponSelectedAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x81001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validDaysTextColor
                    viewModelValidDaysTextColor = viewModel.getValidDaysTextColor();
                }
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validDaysText
                    viewModelValidDaysText = viewModel.getValidDaysText();
                }
            }
            if ((dirtyFlags & 0x80005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionImageUrl
                    viewModelActionImageUrl = viewModel.getActionImageUrl();
                }
            }
        }
        // Each write block uses the same mask as its read above, so a view is written only when
        // the values it shows were read in this pass.
        if ((dirtyFlags & 0x80081L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.clContingent, viewModelHasContingent);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.clTimeDistanceFmcg, viewModelHasContingentNot);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivActionImage, viewModelActionImageUrl);
        }
        if ((dirtyFlags & 0x80009L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivActionImage, viewModelActionImageVisible);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBadge, viewModelBadgeDrawable);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            // Tint lists on ImageView need API 21; on older devices only the clock text takes the
            // color.
            if (getBuildSdkInt() >= 21) {

                this.ivClock.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelValidDaysTextColor));
            }
            this.tvClock.setTextColor(viewModelValidDaysTextColor);
        }
        if ((dirtyFlags & 0x82001L) != 0) {

            // The same isPreviewTime value drives the clock icon, the clock text and the preview
            // text in one block.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setInvisible(this.ivClock, viewModelIsPreviewTime);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setInvisible(this.tvClock, viewModelIsPreviewTime);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvPreview, viewModelIsPreviewTime);
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivContextMenu, viewModelContextMenuVisible);
        }
        if ((dirtyFlags & 0x80001L) != 0) {

            // The context-menu icon and the card container share one listener; when it is null,
            // both click handlers are cleared.
            this.ivContextMenu.setOnClickListener(viewModelOnCouponSelectedListener);
            this.mboundView1.setOnClickListener(viewModelOnCouponSelectedListener);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            de.zennofen.app.utils.BindingAdapters.setPartnerLogo(this.ivPartnerlogo, viewModelPartnerLogoUrl);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            // llCoupon's tag carries the coupon tag string, refreshed on bit 0x2 (fieldId 64).
            this.llCoupon.setTag(viewModelCouponTag);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView16, viewModelCouponCounterVisible);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCouponCounterText);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelContingentStatusText);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            this.mboundView7.setTextColor(viewModelContingentStatusTextColor);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            // validDaysText goes to both mboundView8 and tvClock, so the two always show the same
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelValidDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClock, viewModelValidDaysText);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            // setBackgroundTintList needs API 21; below that mboundView9 keeps the background from
            // its layout.
            if (getBuildSdkInt() >= 21) {

                this.mboundView9.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelContingentStatusBarColor));
            }
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelCouponTitle);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreview, viewModelPreviewText);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelCouponSubline);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.coupons.viewmodel.CouponViewModel value;
        /**
         * Retargets the shared listener and returns it only for a non-null value, so the caller
         * gets null instead of a listener with no target.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.coupons.viewmodel.CouponViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the current view model's onCouponSelected.
            this.value.onCouponSelected(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
