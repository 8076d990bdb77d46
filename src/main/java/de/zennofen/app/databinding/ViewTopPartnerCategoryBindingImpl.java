/*
 * Binds an OnlineShopsTopPartnerViewModel to the top-partner category layout. The partner's logo
 * goes to adImageView, its favorite flag sets the visibility of ivFavoriteBadge, and clicks on
 * filterLayout go to the view model. setViewModel and onFieldChange record changes as bits in
 * mDirtyFlags under the instance lock and schedule a rebind. executeBindings snapshots and clears
 * the bits, then refreshes only the affected views. The partner is re-registered on every pass
 * that reads it, so changes to either the partner or the view model lead back into
 * executeBindings.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewTopPartnerCategoryBindingImpl extends ViewTopPartnerCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 4 and 5 of the bindings array. Slots 0 to 3 come from
        // tagged views.
        sViewsWithIds.put(R.id.srl_favorite_info, 4);
        sViewsWithIds.put(R.id.v_bottom_margin, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickTopPartnerAndroidViewViewOnClickListener;

    public ViewTopPartnerCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTopPartnerCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[2]
            , (de.zennofen.app.views.SquareRelativeLayout) bindings[1]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[3]
            , (de.zennofen.app.views.SquareRelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.adImageView.setTag(null);
        this.filterLayout.setTag(null);
        // ivFavoriteBadge is found by tag, so its tag is cleared with the others. srlFavoriteInfo
        // and vBottomMargin were found by id and keep their tags.
        this.ivFavoriteBadge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass read the partner, its favorite flag and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Local field 1 is the view model. Registering it here means its later field-0
        // notifications set bit 0x2 through onChangeViewModel.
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
        // The favorite flag and the logo share bit 0x1, so any field-0 change on the partner
        // refreshes both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a change made during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel viewModel = this.viewModel;
        // These defaults reach the views when the view model or the partner is null: setVisible
        // receives false and setImageUri receives null.
        boolean viewModelTopPartnerIsFavorite = false;
        java.lang.String viewModelTopPartnerImgLogo = null;
        de.zennofen.app.repositories.dc.repositories.partner.Partner viewModelTopPartner = null;
        OnClickListenerImpl viewModelOnClickTopPartnerAndroidViewViewOnClickListener = null;

        // Every bit passes 0x7, so the partner is re-read on any change. Example: with only 0x1
        // set, 0x1 & 0x6 = 0, so the click listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.topPartner
                    viewModelTopPartner = viewModel.getTopPartner();
                }
                // Points local field 0 at the partner just read, so that partner's notifications
                // arrive as local field 0.
                updateRegistration(0, viewModelTopPartner);


                if (viewModelTopPartner != null) {
                    // read viewModel.topPartner.isFavorite()
                    viewModelTopPartnerIsFavorite = viewModelTopPartner.isFavorite();
                    // read viewModel.topPartner.imgLogo
                    viewModelTopPartnerImgLogo = viewModelTopPartner.getImgLogo();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                // The single listener instance is retargeted to the current view model. Without a
                // view model the local stays null, and filterLayout is cleared.
                if (viewModel != null) {
                    // read viewModel.onClickTopPartner(android.view.View)
                    viewModelOnClickTopPartnerAndroidViewViewOnClickListener = (((mViewModelOnClickTopPartnerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTopPartnerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickTopPartnerAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            de.zennofen.app.utils.BindingAdapters.setImageUri(this.adImageView, viewModelTopPartnerImgLogo);
            // Badge visibility follows the partner's isFavorite value, read in the same pass as
            // the logo.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivFavoriteBadge, viewModelTopPartnerIsFavorite);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.filterLayout.setOnClickListener(viewModelOnClickTopPartnerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel value) {
            this.value = value;
            // Null in gives null out, so a missing view model leaves filterLayout with no click
            // listener.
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
        flag 2 (0x4L): null
    flag mapping end*/
}
