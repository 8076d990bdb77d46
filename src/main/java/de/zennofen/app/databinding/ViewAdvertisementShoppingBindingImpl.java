/*
 * Binds a banner view model to a constraint layout that holds one image view. It loads the
 * banner's image URL into that image and sends image clicks to the view model. setViewModel and
 * the observed-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and refreshes only the views the bits cover. Bit 0x1 marks the
 * banner, 0x2 the view model and 0x4 a full refresh.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAdvertisementShoppingBindingImpl extends ViewAdvertisementShoppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener per binding, created on first use and re-pointed at each new view model rather
     * than rebuilt on every rebind.
     */
    private de.zennofen.app.databinding.ViewAdvertisementShoppingBindingImpl.OnClickListenerImpl mViewModelOnClickBannerAndroidViewViewOnClickListener;

    public ViewAdvertisementShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views, the root at index 0 and the image at index
        // 1, and the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAdvertisementShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects: the view model in slot 1 and its banner in slot
        // 0.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.adImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind sets both the image and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is assignment, not OR: 0x4 alone falls inside both masks used in
            // executeBindings (0x7 and 0x6), so every view update runs.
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
        // Only variable id 295 is handled, and any other id returns false with nothing changed. A
        // value of the wrong type throws ClassCastException at the cast.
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
        // Observes the new view model as slot 1, so its property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is set, but 0x2 lies in both 0x6 and 0x7, so the next rebind
            // refreshes both the listener and the image.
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
        // A whole-object banner change sets only 0x1. The next rebind then reloads the image URL
        // and keeps the current click listener.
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
            // The flags are copied and zeroed under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBannerImageUrl = null;
        de.zennofen.app.repositories.dc.repositories.banner.Banner viewModelBanner = null;
        de.zennofen.app.ui.coupons.viewmodel.BannerViewModel viewModel = mViewModel;
        de.zennofen.app.databinding.ViewAdvertisementShoppingBindingImpl.OnClickListenerImpl viewModelOnClickBannerAndroidViewViewOnClickListener = null;

        // Any of the three bits means the banner is read again, because a new view model or a full
        // refresh can bring a different banner.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                }
                // Points slot 0 at whichever banner is current now, so observation follows the
                // banner when the view model replaces it.
                updateRegistration(0, viewModelBanner);


                if (viewModelBanner != null) {
                    // read viewModel.banner.imageUrl
                    viewModelBannerImageUrl = viewModelBanner.getImageUrl();
                }
        }
        // Worked case: with flags 0x1 (banner only), 0x1 & 0x6 is 0, so this block is skipped.
        // Flags 0x2 or 0x4 pass.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the listener stays null, and the setOnClickListener call
                // below removes any earlier click handler.
                if (viewModel != null) {
                    // read (model::onClickBanner)
                    viewModelOnClickBannerAndroidViewViewOnClickListener = (((mViewModelOnClickBannerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBannerAndroidViewViewOnClickListener = new de.zennofen.app.databinding.ViewAdvertisementShoppingBindingImpl.OnClickListenerImpl()) : mViewModelOnClickBannerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.adImageView.setOnClickListener(viewModelOnClickBannerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs even when the URL is null, so setImageUri decides how a missing image is
            // shown.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.adImageView, viewModelBannerImageUrl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.coupons.viewmodel.BannerViewModel value;
        /**
         * Returns null for a null view model, so no handler gets installed. Otherwise it returns
         * this, so the same instance is reused.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.coupons.viewmodel.BannerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the view model given by the most recent setValue.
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
