/*
 * Keeps the home teaser tile in sync with a DCPHomeTeaserViewModel by using a five-bit dirty mask.
 * setViewModel registers the model as observed field 0 and sets bit 0x1. Change callbacks from the
 * model arrive through onFieldChange and onChangeViewModel, which set one bit per property.
 * executeBindings takes and clears the mask under the lock and reads only the properties whose own
 * bit, model bit or full-refresh bit is set. It then pushes them to the click listener, the badge
 * and coupon-row visibility, and the incentive text.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewDcpHomeTeaserBindingImpl extends ViewDcpHomeTeaserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the partner logo is found by id, at slot 4; slots 1 to 3 are the views that
        // executeBindings updates, located through their layout tags.
        sViewsWithIds.put(R.id.iv_partner_logo, 4);
    }
    @Nullable
    private OnClickListenerImpl mViewModelShowTeaserDetailsAndroidViewViewOnClickListener;

    public ViewDcpHomeTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDcpHomeTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel fills with the model at index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the four views that executeBindings writes
        // to.
        this.clRoot.setTag(null);
        this.ivFavoriteBadge.setTag(null);
        this.llCouponPoints.setTag(null);
        this.tvIncentiveCoupon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so each view is updated on the next pass.
                mDirtyFlags = 0x10L;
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
            setViewModel((de.zennofen.app.ui.dashboard.adapter.DCPHomeTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.dashboard.adapter.DCPHomeTeaserViewModel ViewModel) {
        // Moves observation from any previous model to this one, so later property changes on the
        // old model no longer reach this binding.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the model itself changed; every property branch in executeBindings
            // tests it, so a new model re-reads all four values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.dashboard.adapter.DCPHomeTeaserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the property ids this tile binds, which lets the change trigger a
     * rebind; any other id leaves the mask untouched and returns false.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.dashboard.adapter.DCPHomeTeaserViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 89: favoriteStatus
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 61: couponSizeVisible
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 58: couponIncentivesText
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a change that arrives while the
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponIncentivesText = null;
        de.zennofen.app.ui.dashboard.adapter.DCPHomeTeaserViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelShowTeaserDetailsAndroidViewViewOnClickListener = null;
        boolean viewModelCouponSizeVisible = false;
        boolean viewModelFavoriteStatus = false;

        // 0x1f means any of the five bits. Example: only favoriteStatus changed, so dirtyFlags is
        // 0x2; 0x13 & 0x2 is nonzero but 0x11, 0x15 and 0x19 give zero, so only the badge
        // visibility is read and applied.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read viewModel.couponSizeVisible
                viewModelCouponSizeVisible = ((dirtyFlags & 0x15L) != 0 && viewModel != null) ? viewModel.getCouponSizeVisible() : false;
                // read viewModel.couponIncentivesText
                viewModelCouponIncentivesText = ((dirtyFlags & 0x19L) != 0 && viewModel != null) ? viewModel.getCouponIncentivesText() : null;
            // The click listener depends only on the model reference, so only the model bit and
            // the full-refresh bit (0x11) trigger it.
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null model the listener stays null, and the setOnClickListener call below
                // removes any earlier click handler.
                if (viewModel != null) {
                    // read (viewModel::showTeaserDetails)
                    viewModelShowTeaserDetailsAndroidViewViewOnClickListener = (((mViewModelShowTeaserDetailsAndroidViewViewOnClickListener == null) ? (mViewModelShowTeaserDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowTeaserDetailsAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
                // read viewModel.favoriteStatus
                viewModelFavoriteStatus = ((dirtyFlags & 0x13L) != 0 && viewModel != null) ? viewModel.getFavoriteStatus() : false;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.clRoot.setOnClickListener(viewModelShowTeaserDetailsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivFavoriteBadge, viewModelFavoriteStatus);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.llCouponPoints, viewModelCouponSizeVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncentiveCoupon, viewModelCouponIncentivesText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives clicks on the root tile; executeBindings sets it, and only with a
         * non-null model.
         */
        private de.zennofen.app.ui.dashboard.adapter.DCPHomeTeaserViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.dashboard.adapter.DCPHomeTeaserViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller clear the view's click handler instead
            // of installing a listener with nothing behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the model last given to setValue.
            this.value.showTeaserDetails(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.favoriteStatus
        flag 2 (0x4L): viewModel.couponSizeVisible
        flag 3 (0x8L): viewModel.couponIncentivesText
        flag 4 (0x10L): null
    flag mapping end*/
}
