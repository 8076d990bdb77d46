/*
 * Keeps a coupon tile in step with a DashboardCouponsViewModel by means of a five-bit dirty mask.
 * setViewModel and observed property changes OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears the mask under the lock, reads from the model only the values
 * whose bits are set, and then writes badge visibility, points visibility, the incentive text and
 * the tile's click listener. Bit 0 (a new model, or all properties changed) and bit 4
 * (invalidateAll) reach every view, while bits 1 to 3 each refresh a single view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class ViewDashboardCouponBindingImpl extends ViewDashboardCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the partner logo is looked up by id, in slot 4. No expression touches it, so its tag is
     * left in place. Slots 0 to 3 come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_partner_logo, 4);
    }
    // views
    @NonNull
    private final de.zennofen.app.views.SquareRelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelShowCouponsDetailsAndroidViewViewOnClickListener;

    public ViewDashboardCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDashboardCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivFavoriteBadge.setTag(null);
        this.llCouponPoints.setTag(null);
        this.mboundView0 = (de.zennofen.app.views.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIncentiveCoupon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is set by nothing else, and every mask in executeBindings includes it, so
                // it forces all view updates.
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
            setViewModel((de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel ViewModel) {
        // Slot 0 is the observed model. The base class drops its listener on any previous model
        // and listens to the new one, whose changes then come back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown property ids return
        // false and leave the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel) _localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to all properties sets bit 0, which every mask in executeBindings
                    // includes, so all four views refresh.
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
            // Copying and clearing inside the lock means a change that arrives while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponIncentivesText = null;
        de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel viewModel = mViewModel;
        boolean viewModelFavoriteStatus = false;
        boolean viewModelCouponSizeVisible = false;
        OnClickListenerImpl viewModelShowCouponsDetailsAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a favoriteStatus change on its own sets 0x2. Since 0x2 & 0x15 is 0,
            // couponSizeVisible is not read, while 0x2 & 0x13 is nonzero, so only the badge is
            // updated below.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponSizeVisible
                        viewModelCouponSizeVisible = viewModel.getCouponSizeVisible();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponIncentivesText
                        viewModelCouponIncentivesText = viewModel.getCouponIncentivesText();
                    }
            }
            // The listener object is created once and reused; each pass only swaps its target
            // model, so a rebind allocates nothing new.
            if ((dirtyFlags & 0x11L) != 0) {
                    // With a null model the locals keep their defaults: both visibility calls
                    // receive false, the text is set to null and the click listener is removed.
                    if (viewModel != null) {
                        // read viewModel::showCouponsDetails
                        viewModelShowCouponsDetailsAndroidViewViewOnClickListener = (((mViewModelShowCouponsDetailsAndroidViewViewOnClickListener == null) ? (mViewModelShowCouponsDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowCouponsDetailsAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.favoriteStatus
                        viewModelFavoriteStatus = viewModel.getFavoriteStatus();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivFavoriteBadge, viewModelFavoriteStatus);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.llCouponPoints, viewModelCouponSizeVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setOnClickListener(viewModelShowCouponsDetailsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncentiveCoupon, viewModelCouponIncentivesText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener instead of one with no
         * target.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever model the last setValue stored.
            this.value.showCouponsDetails(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.favoriteStatus
        flag 2 (0x4L): viewModel.couponSizeVisible
        flag 3 (0x8L): viewModel.couponIncentivesText
        flag 4 (0x10L): null
    flag mapping end*/
}
