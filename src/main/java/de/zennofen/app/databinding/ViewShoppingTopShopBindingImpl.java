/*
 * Binds one shop tile's views to a ShoppingTopShopsViewModel. The model's observable properties
 * drive the favorite badge visibility, the partner logo, the two incentive texts, the coupon row
 * visibility and the root click handler. Changes arrive either through setViewModel or through
 * property callbacks into onFieldChange. Each change sets one bit in mDirtyFlags and queues a
 * rebind. executeBindings later takes and clears those bits under the instance lock and refreshes
 * only the views whose mask matches a set bit. One OnClickListenerImpl is kept and pointed at the
 * current model instead of being recreated on each pass.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewShoppingTopShopBindingImpl extends ViewShoppingTopShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only v_incentive is looked up by id, into slot 6; the other six views, in slots 0 to 5,
        // are found by mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_incentive, 6);
    }
    /**
     * Reused across passes so executeBindings keeps one listener object; it stays null until a
     * pass sees a non-null view model.
     */
    private OnClickListenerImpl mViewModelShowTeaserDetailsAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewShoppingTopShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots match the seven views handed to the super constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewShoppingTopShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, which is the view model registered
        // in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views; v_incentive in slot 6 was
        // found by id and keeps its tag.
        this.clRoot.setTag(null);
        this.ivFavoriteBadge.setTag(null);
        this.ivPartnerLogo.setTag(null);
        this.llCouponPoints.setTag(null);
        this.tvIncentiveCoupon.setTag(null);
        this.tvIncentives.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass fills every view even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the whole-layout bit and every mask in executeBindings includes it, so
                // all views are refreshed. Bits 0x1 to 0x20 stand for the view model and the five
                // watched properties, as listed in onChangeViewModel.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the one variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel ViewModel) {
        // Registers the new model as observed field 0, so its property changes call onFieldChange;
        // a null argument leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel ViewModel, int fieldId) {
        // Field id 0 means any property may have changed, so it sets the same bit as replacing the
        // view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // favoriteStatus
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // partnerLogoUrl
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // incentivesText
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // couponSizeVisible
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // couponIncentivesText
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties not bound in this layout leave the flags unchanged and return false, so no
        // rebind is queued.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCouponSizeVisible = false;
        boolean viewModelFavoriteStatus = false;
        java.lang.String viewModelIncentivesText = null;
        java.lang.String viewModelPartnerLogoUrl = null;
        boolean viewModelCouponSizeVisibleJavaLangBooleanFalseViewVISIBLEViewGONE = false;
        de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel viewModel = this.viewModel;
        java.lang.String viewModelCouponIncentivesText = null;
        android.view.View.OnClickListener viewModelShowTeaserDetailsAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x51 covers a new view model, a couponSizeVisible change or a full invalidation.
                // The flag and its negation are computed only here and are read by the later block
                // that uses the same mask.
                if((dirtyFlags & 0x51L) != 0) {

                        // With no view model the flag stays false, so its negation is true: the
                        // coupon row receives false and tvIncentives receives true.
                        if (viewModel != null) {
                            // read viewModel.couponSizeVisible
                            viewModelCouponSizeVisible = viewModel.getCouponSizeVisible();
                        }

                    // read !viewModel.couponSizeVisible
                    viewModelCouponSizeVisibleJavaLangBooleanFalseViewVISIBLEViewGONE = !viewModelCouponSizeVisible;
                }
        }

        if ((dirtyFlags & 0x41L) != 0) {

                if (viewModel != null) {
                            // setValue returns null for a null model, but this branch runs only
                            // for a non-null one, so the result is always the cached listener.
                            if (mViewModelShowTeaserDetailsAndroidViewViewOnClickListener == null) {
                                mViewModelShowTeaserDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewModelShowTeaserDetailsAndroidViewViewOnClickListener = mViewModelShowTeaserDetailsAndroidViewViewOnClickListener.setValue(viewModel);
                    }

            // When the view model is null the local stays null, so any earlier click handler on
            // clRoot is removed.
            this.clRoot.setOnClickListener(viewModelShowTeaserDetailsAndroidViewViewOnClickListener);
        }
        // Example: a favoriteStatus callback alone sets 0x2. Since 0x2 & 0x43 is non-zero the
        // badge is updated, while 0x2 & 0x45 and the other masks give zero and leave those views
        // untouched.
        if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.favoriteStatus
                    viewModelFavoriteStatus = viewModel.getFavoriteStatus();
                }

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivFavoriteBadge, viewModelFavoriteStatus);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                if (viewModel != null) {
                    // read viewModel.partnerLogoUrl
                    viewModelPartnerLogoUrl = viewModel.getPartnerLogoUrl();
                }

            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPartnerLogo, viewModelPartnerLogoUrl);
        }
        // couponSizeVisible drives two views in opposite ways: llCouponPoints receives the flag
        // and tvIncentives receives its negation.
        if ((dirtyFlags & 0x51L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.llCouponPoints, viewModelCouponSizeVisible);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvIncentives, viewModelCouponSizeVisibleJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponIncentivesText
                    viewModelCouponIncentivesText = viewModel.getCouponIncentivesText();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncentiveCoupon, viewModelCouponIncentivesText);
        }
        // tvIncentives also gets its visibility in the 0x51 block above; this block sets only its
        // text.
        if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.incentivesText
                    viewModelIncentivesText = viewModel.getIncentivesText();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncentives, viewModelIncentivesText);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel value;
        /**
         * Returns itself for a non-null model and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to showTeaserDetails on the model that setValue last
            // stored.
            this.value.showTeaserDetails(arg0); 
        }
    }
}
