/*
 * Binds a CouponViewModel to the coupon card views, observes it through a single registration and
 * refreshes only the views whose properties changed. setViewModel and property-change callbacks
 * set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears
 * those bits, reads each needed getter once if the model is non-null, and pushes the values to the
 * views. Bit 0 (the model itself) and bit 18 (invalidateAll) are in every mask, so either one
 * refreshes everything, while each other bit covers one property. Clicks on the inner container go
 * through one reused OnClickListenerImpl to the model's onCouponSelected.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import de.zennofen.app.R;

public class ViewCouponNewBindingImpl extends ViewCouponNewBinding  {

    /**
     * No layouts are included here, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 16 to 20 in the bindings
        // array, so mapBindings can still place them. Bound views fill slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_margin, 16);
        sViewsWithIds.put(R.id.cl_action_container, 17);
        sViewsWithIds.put(R.id.ll_cont_text, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.btn_coupon, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bound views without a public field are kept privately. mboundView1 gets the click listener,
     * mboundView14 and mboundView15 show the coupon counter, mboundView7 and mboundView8 show
     * contingent status and valid days, and mboundView9 takes the status bar tint.
     */
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final View mboundView9;
    // variables
    private OnClickListenerImpl mViewModelOnCouponSelectedAndroidViewViewOnClickListener;

    /**
     * Walks the inflated tree once into a 21-slot array (indexes 0 to 20) and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public ViewCouponNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewCouponNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only the view model is observed, at local field id
        // 0. This matches updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (de.zennofen.app.views.couponbutton.CouponButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[2]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[13]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        // Each bound view's tag is reset to null before the first pass; llCoupon's tag is later
        // overwritten with the coupon tag from the model.
        this.clContingent.setTag(null);
        this.clTimeDistanceFmcg.setTag(null);
        this.ivActionImage.setTag(null);
        this.ivBadge.setTag(null);
        this.ivPartnerLogo.setTag(null);
        this.llCoupon.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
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
        // Stores this binding on the root view, so later lookups by that view return the same
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidateAll bit alone and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 18 is set. Every mask tested in executeBindings includes 0x40000, so
                // the next pass still rereads and reapplies every property; with no model, all
                // views get the default values.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including one left by a change that arrived after
        // the last pass.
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
        // Only variable id 295 is accepted and forwarded to setViewModel, through an unchecked
        // cast, so an object of the wrong type throws ClassCastException. Any other id leaves the
        // binding untouched and returns false.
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
        // Observation moves to the new model before it is stored, so its property changes reach
        // onFieldChange through local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every executeBindings mask, so a new model, or null, refreshes all views
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Id 295 is the same id setVariable accepts, so listeners on this binding learn that the
        // model changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Returning true tells the base class the change
        // matters and a rebind should follow; false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.coupons.viewmodel.CouponViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one dirty bit. For example, fieldId 64 sets 0x2, so in the next
     * pass only the blocks whose mask includes 0x2 run: the getCouponTag read and the llCoupon tag
     * update. fieldId 0 sets bit 0, which every mask contains, so it refreshes everything.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.coupons.viewmodel.CouponViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place whenever the model is null, and the views receive them:
        // colors 0, flags false, and null for the texts, drawable and listener.
        int ViewModelContingentStatusTextColor = 0;
        boolean viewModelActionImageVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPreviewTime = false;
        int ViewModelContingentStatusBarColor = 0;
        boolean viewModelHasContingent = false;
        int ViewModelValidDaysTextColor = 0;
        java.lang.String ViewModelPreviewText = null;
        java.lang.String ViewModelCouponTag = null;
        java.lang.String ViewModelCouponTitle = null;
        java.lang.String ViewModelPartnerLogoUrl = null;
        java.lang.String viewModelContingentStatusText = null;
        boolean viewModelHasContingentViewClThermometer = false;
        boolean viewModelNotNull = false;
        android.graphics.drawable.Drawable ViewModelBadgeDrawable = null;
        java.lang.String ViewModelCouponSubline = null;
        // The model is read once into a local, so every getter in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        de.zennofen.app.ui.coupons.viewmodel.CouponViewModel viewModel = mViewModel;
        java.lang.String viewModelActionImageUrl = null;
        java.lang.String ViewModelCouponCounterText = null;
        java.lang.String viewModelValidDaysText = null;
        boolean viewModelCouponCounterVisible = false;
        OnClickListenerImpl viewModelOnCouponSelectedAndroidViewViewOnClickListener = null;

        // 0x7ffff covers bits 0 to 18, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask combines bit 18, bit 0 and one property bit. Here 0x40201 reads
            // contingentStatusTextColor when its own bit 9 (0x200), a new model or invalidateAll
            // is pending.
            if (((dirtyFlags & 0x40201L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.contingentStatusTextColor
                    ViewModelContingentStatusTextColor = viewModel.getContingentStatusTextColor();
                }
            }
            if (((dirtyFlags & 0x40801L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.contingentStatusBarColor
                    ViewModelContingentStatusBarColor = viewModel.getContingentStatusBarColor();
                }
            }
            if (((dirtyFlags & 0x40009L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getActionImageVisible()
                    viewModelActionImageVisible = viewModel.getActionImageVisible();
                }
            }
            if (((dirtyFlags & 0x40003L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getCouponTag()
                    ViewModelCouponTag = viewModel.getCouponTag();
                }
            }
            if (((dirtyFlags & 0x40101L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.contingentStatusText
                    viewModelContingentStatusText = viewModel.getContingentStatusText();
                }
            }
            if (((dirtyFlags & 0x40021L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.couponTitle
                    ViewModelCouponTitle = viewModel.getCouponTitle();
                }
            }
            if (((dirtyFlags & 0x42001L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.isPreviewTime()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPreviewTime = viewModel.isPreviewTime();
                }
            }
            if (((dirtyFlags & 0x60001L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getCouponCounterText()
                    ViewModelCouponCounterText = viewModel.getCouponCounterText();
                }
            }
            if (((dirtyFlags & 0x44001L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getPreviewText()
                    ViewModelPreviewText = viewModel.getPreviewText();
                }
            }
            if (((dirtyFlags & 0x48001L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getBadgeDrawable()
                    ViewModelBadgeDrawable = viewModel.getBadgeDrawable();
                }
            }
            if (((dirtyFlags & 0x40041L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getCouponSubline()
                    ViewModelCouponSubline = viewModel.getCouponSubline();
                }
            }
            // The inverse is computed outside the null check, so with no model hasContingent is
            // false and its inverse is true.
            if (((dirtyFlags & 0x40081L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getHasContingent()
                    viewModelHasContingent = viewModel.getHasContingent();
                }
                    // read !viewModel.getHasContingent()
                    viewModelHasContingentViewClThermometer = !viewModelHasContingent;
            }
            if (((dirtyFlags & 0x40011L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getPartnerLogoUrl()
                    ViewModelPartnerLogoUrl = viewModel.getPartnerLogoUrl();
                }
            }
            if (((dirtyFlags & 0x50001L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getCouponCounterVisible()
                    viewModelCouponCounterVisible = viewModel.getCouponCounterVisible();
                }
            }
            // Mask 0x40001 has no property bit, so the listener is wired only for a new model or
            // invalidateAll. The listener object is created once and reused; setValue points it at
            // the current model and returns the same instance.
            if (((dirtyFlags & 0x40001L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel::onCouponSelected
                    if (mViewModelOnCouponSelectedAndroidViewViewOnClickListener == null) {
                        mViewModelOnCouponSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnCouponSelectedAndroidViewViewOnClickListener = mViewModelOnCouponSelectedAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if (((dirtyFlags & 0x41001L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getValidDaysTextColor()
                    ViewModelValidDaysTextColor = viewModel.getValidDaysTextColor();
                }
            }
            if (((dirtyFlags & 0x40401L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getValidDaysText()
                    viewModelValidDaysText = viewModel.getValidDaysText();
                }
            }
            if (((dirtyFlags & 0x40005L) != 0)) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // read viewModel.getActionImageUrl()
                    viewModelActionImageUrl = viewModel.getActionImageUrl();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40081L) != 0) {
            // clContingent receives hasContingent and clTimeDistanceFmcg receives its inverse, so
            // exactly one of the two calls is passed true.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.clContingent, viewModelHasContingent);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.clTimeDistanceFmcg, viewModelHasContingentViewClThermometer);
        }
        if ((dirtyFlags & 0x40005L) != 0) {
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivActionImage, viewModelActionImageUrl);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivActionImage, viewModelActionImageVisible);
        }
        if ((dirtyFlags & 0x48001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBadge, ViewModelBadgeDrawable);
        }
        if ((dirtyFlags & 0x40011L) != 0) {
            de.zennofen.app.utils.BindingAdapters.setPartnerLogo(this.ivPartnerLogo, ViewModelPartnerLogoUrl);
        }
        if ((dirtyFlags & 0x40003L) != 0) {
            // The model's coupon tag replaces the tag cleared in the constructor, or null when
            // there is no model.
            this.llCoupon.setTag(ViewModelCouponTag);
        }
        if ((dirtyFlags & 0x40001L) != 0) {
            // With no model the local listener is still null, so any earlier click listener is
            // removed. With a model, clicks reach the reused OnClickListenerImpl.
            this.mboundView1.setOnClickListener(viewModelOnCouponSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView14, viewModelCouponCounterVisible);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, ViewModelCouponCounterText);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelContingentStatusText);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            this.mboundView7.setTextColor(ViewModelContingentStatusTextColor);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            // The same valid-days text goes to both mboundView8 and tvClock, while tvClock's color
            // follows its own bit 12 (0x1000).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelValidDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClock, viewModelValidDaysText);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older builds the status bar
            // color is not applied.
            if(getBuildSdkInt() >= 21) {
                this.mboundView9.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewModelContingentStatusBarColor));
            }
        }
        if ((dirtyFlags & 0x41001L) != 0) {
            this.tvClock.setTextColor(ViewModelValidDaysTextColor);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            // Both calls take the same previewTime value, tvClock through setInvisible and
            // tvPreview through setVisible, so one previewTime change updates the two views
            // together.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setInvisible(this.tvClock, androidxDatabindingViewDataBindingSafeUnboxViewModelPreviewTime);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvPreview, androidxDatabindingViewDataBindingSafeUnboxViewModelPreviewTime);
        }
        if ((dirtyFlags & 0x40021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, ViewModelCouponTitle);
        }
        if ((dirtyFlags & 0x44001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreview, ViewModelPreviewText);
        }
        if ((dirtyFlags & 0x40041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, ViewModelCouponSubline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.couponTag
        flag 2 (0x4L): viewModel.actionImageUrl
        flag 3 (0x8L): viewModel.actionImageVisible
        flag 4 (0x10L): viewModel.partnerLogoUrl
        flag 5 (0x20L): viewModel.couponTitle
        flag 6 (0x40L): viewModel.couponSubline
        flag 7 (0x80L): viewModel.hasContingent
        flag 8 (0x100L): viewModel.contingentStatusText
        flag 9 (0x200L): viewModel.contingentStatusTextColor
        flag 10 (0x400L): viewModel.validDaysText
        flag 11 (0x800L): viewModel.contingentStatusBarColor
        flag 12 (0x1000L): viewModel.validDaysTextColor
        flag 13 (0x2000L): viewModel.previewTime
        flag 14 (0x4000L): viewModel.previewText
        flag 15 (0x8000L): viewModel.badgeDrawable
        flag 16 (0x10000L): viewModel.couponCounterVisible
        flag 17 (0x20000L): viewModel.couponCounterText
        flag 18 (0x40000L): invalidateAll
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose onCouponSelected receives clicks; it is reassigned on each pass
         * that wires the listener.
         */
        private de.zennofen.app.ui.coupons.viewmodel.CouponViewModel value;
        /**
         * Returns null for a null model so no listener would be installed; otherwise it returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.coupons.viewmodel.CouponViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model. executeBindings installs this listener only
            // after setValue has given it a non-null model.
            this.value.onCouponSelected(arg0);
        }
    }
}
