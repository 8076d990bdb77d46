/*
 * Binds a BannerViewModel to a coupon advertisement layout with a LinearLayout root, an image
 * view, a filter layout and a bottom-margin view. Setting the view model, or a change on it or on
 * its banner, sets bits in mDirtyFlags under the instance lock. executeBindings then takes those
 * bits, reloads the banner image through BindingAdapters.setImageUri and, when the view model
 * itself changed, sets a reused click listener that calls onClickBanner. Bit 0x1 marks the banner,
 * 0x2 the view model and 0x4 a full invalidation.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewAdvertisementCouponBindingImpl extends ViewAdvertisementCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The filter layout and the bottom-margin view are found by id in slots 2 and 3. The root
        // in slot 0 and the image view in slot 1 are found by tag, giving four slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_layout, 2);
        sViewsWithIds.put(R.id.v_bottom_margin, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickBannerAndroidViewViewOnClickListener;

    public ViewAdvertisementCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAdvertisementCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes two observable local fields: 0 for the view model's banner and 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The tags are cleared once the image view and the root have been placed in the bindings
        // array.
        this.adImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 is enough to force both the image update and the listener update,
                // because both tests in executeBindings include that bit.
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
        // Only this variable id is accepted; for any other id the method returns false and stores
        // nothing.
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
        // Observation moves to the new view model as local field 1, so later changes on it arrive
        // in onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit alone also reloads the banner, since the 0x7 test covers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        // Schedules executeBindings instead of updating the views at once.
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
        // A full change on the banner sets only bit 0x1, so the next pass reloads the image and
        // keeps the current listener.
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
            // A view-model change with field id 18 marks only the banner bit, so the banner is
            // read and registered again and the image is updated, but the listener is not rebuilt.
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
            // The snapshot is taken under the lock, so bits set while views are updated are not
            // lost but wait for the next pass.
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
                // Always runs when any bit is set; a null banner removes the observation held in
                // slot 0.
                updateRegistration(0, viewModelBanner);


                if (viewModelBanner != null) {
                    // read viewModel.banner.imageUrl
                    viewModelBannerImageUrl = viewModelBanner.getImageUrl();
                }

                if ((dirtyFlags & 0x6L) != 0) {

                        // The listener object is made once and pointed at the current view model.
                        // When the model is null the local listener stays null, and the click
                        // listener is removed below.
                        if (viewModel != null) {
                            // read viewModel::onClickBanner
                            viewModelOnClickBannerAndroidViewViewOnClickListener = (((mViewModelOnClickBannerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBannerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickBannerAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Unlike the other advertisement binding, the image is set before the listener. A null
            // URL is passed on when the view model or its banner is absent.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.adImageView, viewModelBannerImageUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs only for bits 0x2 or 0x4; for example, with flags 0x1 the test 0x1 & 0x6
            // gives 0 and the listener is kept.
            this.adImageView.setOnClickListener(viewModelOnClickBannerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.coupons.viewmodel.BannerViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.coupons.viewmodel.BannerViewModel value) {
            this.value = value;
            // A null model yields null, so the image view gets no listener instead of this object.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click goes to the view model given at the last setValue call.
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
