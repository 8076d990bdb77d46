/*
 * Connects a BannerViewModel to the view_advertisement_points layout: the banner's image URL goes
 * into the image view, and clicks on that view go to the view model's onClickBanner. setViewModel
 * sets bit 0x2 and invalidateAll sets 0x4. The banner's own changes and the view model's banner
 * property set 0x1. executeBindings then takes the bits under the lock and updates only the
 * matching views. Observable slot 0 tracks the view model's current banner and slot 1 the view
 * model.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAdvertisementPointsBindingImpl extends ViewAdvertisementPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickBannerAndroidViewViewOnClickListener;

    public ViewAdvertisementPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings holds 2 views: the root ConstraintLayout at 0 and the image
        // view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAdvertisementPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the banner read from the view model, 1 for the view model
        // itself.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.adImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the views are filled on the first pass even with no view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 replaces any earlier bits because it alone passes both masks in executeBindings.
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
        // Only id 295, the view model, is accepted; any other id returns false.
        boolean variableSet = true;
        // 295: viewModel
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
        // Slot 1 now watches the new view model, and the previous one's changes no longer cause
        // rebinds.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass redo both the image and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result asks for a rebind; an unrecognised slot returns false and nothing changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBanner((de.zennofen.app.repositories.dc.repositories.banner.Banner) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.ui.coupons.viewmodel.BannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBanner(de.zennofen.app.repositories.dc.repositories.banner.Banner ViewModelBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.coupons.viewmodel.BannerViewModel ViewModel, int fieldId) {
        // fieldId 0 counts as a new view model (bit 0x2); fieldId 18, the banner, sets only 0x1
        // and so refreshes just the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 18: banner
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
            // Flags are taken and zeroed in one locked step, so a change flagged while views
            // update is kept for the next call.
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.coupons.viewmodel.BannerViewModel viewModel = mViewModel;
        java.lang.String viewModelBannerImageUrl = null;
        android.view.View.OnClickListener viewModelOnClickBannerAndroidViewViewOnClickListener = null;
        de.zennofen.app.repositories.dc.repositories.banner.Banner viewModelBanner = null;

        // Example: a banner-only change leaves the flags at 0x1, which passes this 0x7 mask but
        // not the 0x6 mask below, so the image is redone while the listener stays.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                }
                // Re-registering slot 0 on the current banner means a banner replaced on the view
                // model stops being observed.
                updateRegistration(0, viewModelBanner);


                if (viewModelBanner != null) {
                    // read viewModel.banner.imageUrl
                    viewModelBannerImageUrl = viewModelBanner.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener object is made once and reused; setValue gives null for a null view
                // model, which removes the click handler.
                if (viewModel != null) {
                    // read (viewModel::onClickBanner)::android.view.View.OnClickListener::android.view.View
                    viewModelOnClickBannerAndroidViewViewOnClickListener = (((mViewModelOnClickBannerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBannerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickBannerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.adImageView.setOnClickListener(viewModelOnClickBannerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            de.zennofen.app.utils.BindingAdapters.setImageUri(this.adImageView, viewModelBannerImageUrl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.coupons.viewmodel.BannerViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.coupons.viewmodel.BannerViewModel value) {
            this.value = value;
            // Null is returned for a null view model, so no listener is attached and onClick never
            // sees a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBanner(arg0);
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
