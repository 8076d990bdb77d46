/*
 * Binds an OnlineShopsTopPartnerViewModel to the top-partner dashboard layout. The partner's logo
 * goes to adImageView, the view model's favorite status drives ivFavorite's visibility, and clicks
 * on filterLayout go to the view model. Favorite status has its own dirty bit, so a favorite-only
 * notification from the view model refreshes just the icon. Setters and change callbacks set bits
 * in mDirtyFlags under the instance lock and schedule a rebind. executeBindings snapshots and
 * clears the bits, then tests masks to decide which values to re-read and which views to update.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewTopPartnerDashboardBindingImpl extends ViewTopPartnerDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views here, so all four bound views are located by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickTopPartnerAndroidViewViewOnClickListener;

    public ViewTopPartnerDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 filterLayout, 2 adImageView and 3 ivFavorite.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTopPartnerDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.adImageView.setTag(null);
        this.filterLayout.setTag(null);
        this.ivFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all is bit 0x8 here, because bits 0x1, 0x2 and 0x4 are taken by the
                // partner, the view model and favorite status.
                mDirtyFlags = 0x8L;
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
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopPartner((de.zennofen.app.repositories.dc.repositories.partner.Partner) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopPartner(de.zennofen.app.repositories.dc.repositories.partner.Partner ViewModelTopPartner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed and sets 0x2. Field id 89 sets only 0x4.
        // Any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel viewModel = this.viewModel;
        boolean viewModelFavoriteStatus = false;
        java.lang.String viewModelTopPartnerImgLogo = null;
        de.zennofen.app.repositories.dc.repositories.partner.Partner viewModelTopPartner = null;
        OnClickListenerImpl viewModelOnClickTopPartnerAndroidViewViewOnClickListener = null;

        // 0xf is every bit, so any change enters this block, and the inner masks choose what to
        // re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers the partner, view-model and invalidate-all bits. For a favorite-only
            // change (0x4), 0x4 & 0xb = 0, so the partner is neither re-read nor re-registered.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.topPartner
                    viewModelTopPartner = viewModel.getTopPartner();
                }
                // Points local field 0 at the current partner so its field-0 notifications set bit
                // 0x1.
                updateRegistration(0, viewModelTopPartner);


                if (viewModelTopPartner != null) {
                    // read viewModel.topPartner.imgLogo
                    viewModelTopPartnerImgLogo = viewModelTopPartner.getImgLogo();
                }
            }
            // 0xe covers favorite status, view model and invalidate-all. The same 0x4 change gives
            // 0x4 & 0xe = 4, so this read runs and the icon is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.FavoriteStatus
                    viewModelFavoriteStatus = viewModel.getFavoriteStatus();
                }
            }
            // 0xa leaves out the partner and favorite bits, because the listener depends only on
            // which view model is set.
            if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickTopPartner(android.view.View)
                    viewModelOnClickTopPartnerAndroidViewViewOnClickListener = (((mViewModelOnClickTopPartnerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTopPartnerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickTopPartnerAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            de.zennofen.app.utils.BindingAdapters.setImageUri(this.adImageView, viewModelTopPartnerImgLogo);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.filterLayout.setOnClickListener(viewModelOnClickTopPartnerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, viewModelFavoriteStatus stays false, and that is the value
            // setVisible receives.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivFavorite, viewModelFavoriteStatus);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel value) {
            this.value = value;
            // Returns null for a null view model, so filterLayout gets no listener instead of one
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTopPartner(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelTopPartner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): favoriteStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
