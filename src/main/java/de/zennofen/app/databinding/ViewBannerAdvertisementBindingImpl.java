/*
 * Binds a banner view model to a constraint layout with one image view. The banner's image URL
 * goes into the image, and image clicks go to the view model. setViewModel and the field-change
 * callbacks record what changed as bits in mDirtyFlags and request a rebind, and executeBindings
 * then applies only the affected updates. Bit 0x1 stands for the banner, 0x2 for the view model
 * and 0x4 for a full refresh.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewBannerAdvertisementBindingImpl extends ViewBannerAdvertisementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on first use and then reused, with each rebind pointing it at the current view
     * model.
     */
    private de.zennofen.app.databinding.ViewBannerAdvertisementBindingImpl.OnClickListenerImpl mViewModelOnClickBannerAndroidViewViewOnClickListener;

    public ViewBannerAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root layout at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBannerAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed objects: slot 0 holds the banner and slot 1 holds the view model.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.adImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first rebind sets both the image and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not ORed. 0x4 matches both the 0x7 and the 0x6 masks, so
            // every update runs.
            mDirtyFlags = 0x4L;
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
        // Any id other than 295 returns false and changes nothing. A value that is not a
        // BannerViewModel fails at the cast.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.coupons.viewmodel.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.coupons.viewmodel.BannerViewModel ViewModel) {
        // Registers the view model in slot 1, so later property changes arrive through
        // onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside both masks, so a new view model refreshes the listener and the
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBanner((de.zennofen.app.repositories.dc.repositories.banner.Banner) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.ui.coupons.viewmodel.BannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBanner(de.zennofen.app.repositories.dc.repositories.banner.Banner ViewModelBanner, int fieldId) {
        // Only a whole-object change counts. Other property ids on the banner return false and
        // cause no rebind.
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.coupons.viewmodel.BannerViewModel ViewModel, int fieldId) {
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock keeps bits that are set during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBannerImageUrl = null;
        de.zennofen.app.repositories.dc.repositories.banner.Banner viewModelBanner = null;
        de.zennofen.app.ui.coupons.viewmodel.BannerViewModel viewModel = mViewModel;
        de.zennofen.app.databinding.ViewBannerAdvertisementBindingImpl.OnClickListenerImpl viewModelOnClickBannerAndroidViewViewOnClickListener = null;

        // Example: a flag value of 0x1, 0x2 or 0x4 each gives a nonzero result with 0x7, so the
        // banner and URL are read on every rebind.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                }
                // Moves slot 0 onto the current banner, so later changes to it arrive as local
                // field 0.
                updateRegistration(0, viewModelBanner);


                if (viewModelBanner != null) {
                    // read viewModel.banner.imageUrl
                    viewModelBannerImageUrl = viewModelBanner.getImageUrl();
                }
        }
        // A banner-only value of 0x1 fails this test (0x1 & 0x6 is 0), so the existing listener
        // stays.
        if ((dirtyFlags & 0x6L) != 0) {

                // When the view model is null, nothing is built here, and the null passed below
                // removes the click handler.
                if (viewModel != null) {
                    // read (model::onClickBanner)
                    viewModelOnClickBannerAndroidViewViewOnClickListener = (((mViewModelOnClickBannerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBannerAndroidViewViewOnClickListener = new de.zennofen.app.databinding.ViewBannerAdvertisementBindingImpl.OnClickListenerImpl()) : mViewModelOnClickBannerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.adImageView.setOnClickListener(viewModelOnClickBannerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL may be null, for example when there is no view model or no banner. Handling
            // that case is left to setImageUri.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.adImageView, viewModelBannerImageUrl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.coupons.viewmodel.BannerViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.coupons.viewmodel.BannerViewModel value) {
            this.value = value;
            // A null view model yields null, so no handler is installed. A non-null one returns
            // this same reused instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates the click to the view model set most recently.
            this.value.onClickBanner(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.banner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
