/*
 * Keeps the online shop row's views in step with an OnlineShopViewModel through a long of dirty
 * bits. setViewModel and observed property changes set bit 0, invalidateAll sets bit 1, and each
 * path then asks for a rebind instead of binding at once. executeBindings takes and clears the
 * bits under the instance lock, reads the model once and writes text, visibility, logo and click
 * listener to the views. The model sits in observable slot 0, so its property notifications reach
 * onFieldChange.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewOnlineShopBindingImpl extends ViewOnlineShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelShowOnlineShopDetailsAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ViewOnlineShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the views' binding tags, index 0 being the root; with
        // no included layouts and no id-only views, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOnlineShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the view model; slot order differs from
        // field order, e.g. ivPartnerLogo comes from index 1 and ivFavoriteBadge from index 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on each bound view once mapBindings has used them; setRootTag
        // then stores this binding on the root so bind can find it later.
        this.clRoot.setTag(null);
        this.ivFavoriteBadge.setTag(null);
        this.ivPartnerLogo.setTag(null);
        this.tvIncentiveCoupon.setTag(null);
        this.tvIncentives.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones field initializer is replaced when the
                // constructor calls this; bit 1 alone still causes a full pass because
                // executeBindings tests mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel ViewModel) {
        // Moves the slot 0 observer from the old model to the new one before the field changes, so
        // the previous model's notifications stop reaching onFieldChange; a null model leaves the
        // slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel ViewModel, int fieldId) {
        // the coupon headline (couponIncentivesText, couponSizeVisible) and the favourite state come later
        if (fieldId == BR._all || fieldId == BR.couponIncentivesText || fieldId == BR.couponSizeVisible || fieldId == BR.favoriteStatus) {
            // Only these property ids mark the row dirty; a notification for another id, such as
            // incentivesText alone, returns false and leaves the views unchanged until a listed or
            // model-wide change arrives.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means changes made during binding set fresh bits
            // and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass is bound from the same model even if setViewModel
        // runs meanwhile.
        de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model is null: flags false, texts and
        // logo URL null, listener null.
        boolean viewModelCouponSizeVisible = false;
        boolean viewModelFavoriteStatus = false;
        java.lang.String viewModelIncentivesText = null;
        java.lang.String viewModelPartnerLogoUrl = null;
        java.lang.String viewModelCouponIncentivesText = null;
        android.view.View.OnClickListener viewModelShowOnlineShopDetailsAndroidViewViewOnClickListener = null;

        // Both bits share mask 0x3, so any change rereads all getters; e.g. 0x2 after
        // invalidateAll gives 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is created on first use and reused; setValue points it at
                // the current model.
                if (viewModel != null) {
                    // read viewModel.couponSizeVisible
                    viewModelCouponSizeVisible = viewModel.getCouponSizeVisible();
                    // read viewModel.favoriteStatus
                    viewModelFavoriteStatus = viewModel.getFavoriteStatus();
                    // read viewModel.incentivesText
                    viewModelIncentivesText = viewModel.getIncentivesText();
                    // read viewModel.partnerLogoUrl
                    viewModelPartnerLogoUrl = viewModel.getPartnerLogoUrl();
                    // read viewModel.couponIncentivesText
                    viewModelCouponIncentivesText = viewModel.getCouponIncentivesText();
                    // read viewModel::showOnlineShopDetails
                    viewModelShowOnlineShopDetailsAndroidViewViewOnClickListener = (((mViewModelShowOnlineShopDetailsAndroidViewViewOnClickListener == null) ? (mViewModelShowOnlineShopDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowOnlineShopDetailsAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.clRoot.setOnClickListener(viewModelShowOnlineShopDetailsAndroidViewViewOnClickListener);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivFavoriteBadge, viewModelFavoriteStatus);
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPartnerLogo, viewModelPartnerLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncentiveCoupon, viewModelCouponIncentivesText);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvIncentiveCoupon, viewModelCouponSizeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncentives, viewModelIncentivesText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel value;
        /**
         * Returns null for a null model, so the root's click listener is removed rather than left
         * on an empty holder.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model stored by the last setValue.
            this.value.showOnlineShopDetails(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
