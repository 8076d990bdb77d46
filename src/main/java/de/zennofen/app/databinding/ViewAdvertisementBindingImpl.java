/*
 * Binds a BannerViewModel to an advertisement layout made of a root ConstraintLayout and a
 * SimpleDraweeView. setViewModel and change callbacks from the observed view model and its banner
 * set bits in mDirtyFlags while holding the instance lock. executeBindings takes and clears those
 * bits, then loads the banner's image URL into the image view through BindingAdapters.setImageUri.
 * It also attaches a reused click listener that forwards to the view model's onClickBanner. Bit
 * 0x1 stands for the banner, 0x2 for the view model and 0x4 for a full invalidation.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAdvertisementBindingImpl extends ViewAdvertisementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so both slots of the two-element bindings array come from
        // tags: slot 0 holds the root and slot 1 the image view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickBannerAndroidViewViewOnClickListener;

    public ViewAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared. Id 0 tracks the view model's banner and id 1
        // the view model itself, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Clears the tags on the views once they have been mapped into the bindings array.
        this.adImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, but executeBindings tests the masks 0x7 and
                // 0x6, and both contain 0x4, so every view update runs.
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
        // Any other id returns false, which tells the caller this binding holds no such variable.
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
        // Registers the new view model as local field 1, so its change notifications reach
        // onChangeViewModel; a null model leaves nothing observed in that slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is needed, because the 0x7 test in executeBindings rereads
            // the banner whenever 0x2 is set.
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
        // Any change on the banner object sets only the banner bit. That bit refreshes the image,
        // but because 0x1 lies outside the 0x6 mask the click listener is left as it was.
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
            // A view-model change reported with field id 18 sets the banner bit, so the banner is
            // fetched again and re-registered. A full change sets the view-model bit instead,
            // which also rebuilds the listener.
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
            // The flags are copied and cleared under the lock, so flags set by another thread
            // while the views below are updated stay pending for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBannerImageUrl = null;
        de.zennofen.app.ui.coupons.viewmodel.BannerViewModel viewModel = mViewModel;
        de.zennofen.app.repositories.dc.repositories.banner.Banner viewModelBanner = null;
        android.view.View.OnClickListener viewModelOnClickBannerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                }
                // This call runs on every banner-related pass, moving observation to the current
                // banner, or dropping it when the view model or its banner is null.
                updateRegistration(0, viewModelBanner);


                if (viewModelBanner != null) {
                    // read viewModel.banner.imageUrl
                    viewModelBannerImageUrl = viewModelBanner.getImageUrl();
                }

                if ((dirtyFlags & 0x6L) != 0) {

                        // One OnClickListenerImpl is created lazily and then retargeted on later
                        // passes. With no view model the local listener stays null, and the image
                        // view's click listener is cleared below.
                        if (viewModel != null) {
                            // read viewModel::onClickBanner
                            viewModelOnClickBannerAndroidViewViewOnClickListener = (((mViewModelOnClickBannerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBannerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickBannerAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, after only a banner change the flags are 0x1, and 0x1 & 0x6 is 0, so
            // the listener is not reassigned; after setViewModel the flags are 0x2 and it is.
            this.adImageView.setOnClickListener(viewModelOnClickBannerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit; the URL stays null when the view model or its banner is
            // missing.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.adImageView, viewModelBannerImageUrl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.coupons.viewmodel.BannerViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.coupons.viewmodel.BannerViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the view model given at the last setValue call.
            this.value.onClickBanner(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.banner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
