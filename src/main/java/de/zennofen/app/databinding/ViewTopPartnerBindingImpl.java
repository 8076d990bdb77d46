/*
 * Binds an OnlineShopsTopPartnerViewModel to the top-partner layout. It shows the current
 * partner's logo in adImageView and sends clicks on filterLayout to the view model. setViewModel
 * and the change callbacks record what changed as bits in mDirtyFlags, under the instance lock,
 * and then schedule a rebind. executeBindings later snapshots and clears those bits and updates
 * only the views whose inputs they cover.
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

public class ViewTopPartnerBindingImpl extends ViewTopPartnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in this map are found by resource id, not by tag. The value is their slot in the
        // bindings array, so srl_favorite_info lands in bindings[3] and v_bottom_margin in
        // bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_favorite_info, 3);
        sViewsWithIds.put(R.id.v_bottom_margin, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickTopPartnerAndroidViewViewOnClickListener;

    public ViewTopPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots. Slots 0 to 2 come from tagged views (root, filterLayout,
        // adImageView) and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTopPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds the partner and slot 1 the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[2]
            , (de.zennofen.app.views.SquareRelativeLayout) bindings[1]
            , (de.zennofen.app.views.SquareRelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views. The two views mapped by id keep
        // their tags.
        this.adImageView.setTag(null);
        this.filterLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the invalidate-all bit 0x4, so the first pass
        // binds every view.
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
        // Only variable id 295 belongs to this layout. Any other id returns false and changes
        // nothing.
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
        // Registers the model as local field 1 before storing it, so its field-0 notifications
        // reach onChangeViewModel and set bit 0x2.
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
        // Only field id 0 from the partner marks it dirty. Any other id returns false and no
        // rebind follows.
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
        // Reading and zeroing the flags together means a change made during this pass sets fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel viewModel = this.viewModel;
        java.lang.String viewModelTopPartnerImgLogo = null;
        de.zennofen.app.repositories.dc.repositories.partner.Partner viewModelTopPartner = null;
        OnClickListenerImpl viewModelOnClickTopPartnerAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers all three bits, so any change re-reads the partner. Example: a
        // partner-only change (0x1) passes here, but 0x1 & 0x6 = 0, so the click listener stays as
        // it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.topPartner
                    viewModelTopPartner = viewModel.getTopPartner();
                }
                // Points local field 0 at whichever partner the view model now returns. If there
                // is no view model, that partner is null.
                updateRegistration(0, viewModelTopPartner);


                if (viewModelTopPartner != null) {
                    // read viewModel.topPartner.imgLogo
                    viewModelTopPartnerImgLogo = viewModelTopPartner.getImgLogo();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                // One listener instance is kept and retargeted. With a null view model the local
                // stays null, and filterLayout loses its click listener.
                if (viewModel != null) {
                    // read viewModel.onClickTopPartner(android.view.View)
                    viewModelOnClickTopPartnerAndroidViewViewOnClickListener = (((mViewModelOnClickTopPartnerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTopPartnerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickTopPartnerAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            de.zennofen.app.utils.BindingAdapters.setImageUri(this.adImageView, viewModelTopPartnerImgLogo);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.filterLayout.setOnClickListener(viewModelOnClickTopPartnerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel value;
        /**
         * Returns null for a null model, so callers assign no listener rather than one without a
         * target.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel value) {
            this.value = value;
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
