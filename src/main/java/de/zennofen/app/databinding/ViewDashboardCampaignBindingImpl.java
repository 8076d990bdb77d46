/*
 * Keeps the campaign teaser views in sync with a DashboardCampaignViewModel. setViewModel, or
 * setVariable with id 295, stores the model, observes it in field slot 0 and sets dirty bit 0x1. A
 * change notification for field id 0 sets the same bit. executeBindings then takes the dirty bits
 * under the lock. If either 0x1 or the invalidate-all bit 0x2 is set, it copies the headline and
 * subline into the texts and installs a click listener that forwards to onClickLottery.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewDashboardCampaignBindingImpl extends ViewDashboardCampaignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image is found by id. The container and both texts fill slots 0 to 2 without an
        // entry here, and the constructor clears their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    /**
     * A listener cached across rebinds. setValue swaps the model it forwards to instead of
     * creating a new listener on each pass.
     */
    private OnClickListenerImpl mViewModelOnClickLotteryAndroidViewViewOnClickListener;

    public ViewDashboardCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDashboardCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) uses for the
        // view model.
        super(bindingComponent, root, 1
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llCampaignTeaser.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind. Because executeBindings tests the mask 0x3, it
                // refreshes the views even when no model has been set.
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
            if (295 == variableId) {
                setViewModel((de.zennofen.app.ui.dashboard.adapter.DashboardCampaignViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.dashboard.adapter.DashboardCampaignViewModel ViewModel) {
        // Moves observation from any previous model to this one in slot 0, so only the current
        // model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.dashboard.adapter.DashboardCampaignViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.dashboard.adapter.DashboardCampaignViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty. Any other field id returns false, so no rebind is
        // scheduled for it.
        if (fieldId == 0) {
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
            // Copying and zeroing under the lock means changes that arrive while the views are
            // updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadline = null;
        android.text.Spanned viewModelSubline = null;
        de.zennofen.app.ui.dashboard.adapter.DashboardCampaignViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickLotteryAndroidViewViewOnClickListener = null;

        // Example: on a fresh binding where no rebind has run yet, setViewModel ORs 0x1 into 0x2,
        // giving 0x3. Since 0x3 & 0x3 is not zero, the model is read. With a null model, all three
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.headline
                    viewModelHeadline = viewModel.getHeadline();
                    // read viewModel.subline
                    viewModelSubline = viewModel.getSubline();
                    // read viewModel::onClickLottery
                    viewModelOnClickLotteryAndroidViewViewOnClickListener = (((mViewModelOnClickLotteryAndroidViewViewOnClickListener == null) ? (mViewModelOnClickLotteryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickLotteryAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.llCampaignTeaser.setOnClickListener(viewModelOnClickLotteryAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, viewModelHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelSubline);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.dashboard.adapter.DashboardCampaignViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.dashboard.adapter.DashboardCampaignViewModel value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener clear the container's
            // listener rather than install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickLottery(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
