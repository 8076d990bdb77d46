/*
 * Connects an OnlineShopDetailsViewModel to the details layout. It observes the model and records
 * in a bitmask which of its properties changed, then copies only the affected values into the
 * views on the next binding pass. setViewModel and onFieldChange only mark bits and request a
 * rebind. executeBindings later takes the mask under the lock, calls only the getters it needs,
 * and pushes text, images, visibility and click listeners. Bit 0x80 stands for a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll so the first pass fills every
 * view.
 */
package de.zennofen.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopDetailsViewModel;
import de.zennofen.app.utils.BindingAdapters;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;

public class ViewOnlineShopDetailsBindingImpl extends ViewOnlineShopDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are placed by id into slots 9 to 11 of the
        // bindings array. The constructor shows slot 0 holding the root and slots 1 to 8 holding
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_partner_details, 9);
        sViewsWithIds.put(R.id.barrier_top, 10);
        sViewsWithIds.put(R.id.btn_layout, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Cached click listener reused across passes; only the model it points to changes.
     */
    private OnClickListenerImpl mViewModelOnClickPartnerButtonAndroidViewViewOnClickListener;

    public ViewOnlineShopDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewOnlineShopDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for observing the view model.
        super(bindingComponent, root, 1
            , (Barrier) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (RoundedCornersImageView) bindings[1]
            , (ImageView) bindings[7]
            , (WrapContentDraweeView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.btnPartner.setTag(null);
        this.btnPartnerWc.setTag(null);
        this.ivBackground.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivPartnerlogo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCardnumber.setTag(null);
        this.tvSubline.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding, then invalidateAll queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so this single bit makes one
                // pass rewrite all views. Assigning instead of OR-ing is enough, since a full pass
                // already covers any other pending bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is still waiting for executeBindings.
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
        // viewModel
        if (295 == variableId) {
            setViewModel((OnlineShopDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnlineShopDetailsViewModel ViewModel) {
        // Moves the slot 0 observer to the new model, so changes on the previous model stop
        // marking bits. A null model just drops the observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the whole model was replaced. Every mask in executeBindings includes
            // it, so all views refresh.
            mDirtyFlags |= 0x1L;
        }
        // 295 is the same id that setVariable accepts for this model.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OnlineShopDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OnlineShopDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed, so it maps to the whole-model bit 0x1. Each
        // other listed id sets the bit of one property; for example, 227 sets 0x2, which only the
        // card-number mask 0x83 tests. Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsGuestMode = false;
        boolean notViewModelIsGuestMode = false;
        boolean notViewModelShowCardNumberInfo = false;
        String viewModelPartnerSubline = null;
        String viewModelPartnerTitle = null;
        String viewModelOnlineShopLogoUrl = null;
        Drawable viewModelFavoriteStatusDrawable = null;
        OnClickListenerImpl viewModelOnClickPartnerButtonAndroidViewViewOnClickListener = null;
        // The model is read once into a local, so a concurrent setViewModel cannot swap it partway
        // through the pass.
        OnlineShopDetailsViewModel viewModel = mViewModel;

        // 0xff covers all eight bits. Each inner mask combines 0x80 and 0x1 with one property bit;
        // for example, 0x89 fires on a full refresh, a new model, or a partnerTitle change (0x8).
        if ((dirtyFlags & 0xffL) != 0) {

            if (((dirtyFlags & 0x89L) != 0) && (viewModel != null)) {
                    // read viewModel.partnerTitle
                    viewModelPartnerTitle = viewModel.getPartnerTitle();
            }
            if (((dirtyFlags & 0x85L) != 0) && (viewModel != null)) {
                    // read viewModel.onlineShopLogoUrl
                    viewModelOnlineShopLogoUrl = viewModel.getOnlineShopLogoUrl();
            }
            if (((dirtyFlags & 0xa1L) != 0) && (viewModel != null)) {
                    // read viewModel.partnerSubline
                    viewModelPartnerSubline = viewModel.getPartnerSubline();
            }
            // With a null model the local listener stays null, so the writes below remove the
            // click handler from both buttons.
            if (((dirtyFlags & 0x81L) != 0) && (viewModel != null)) {
                // read viewModel::onClickPartnerButton
                if (mViewModelOnClickPartnerButtonAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickPartnerButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself, or null when given a null model.
                viewModelOnClickPartnerButtonAndroidViewViewOnClickListener = mViewModelOnClickPartnerButtonAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x83L) != 0) {
                // read !viewModel.showCardNumberInfo
                notViewModelShowCardNumberInfo = !(viewModel != null && viewModel.getShowCardNumberInfo());
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.guestMode
                    viewModelIsGuestMode = viewModel.isGuestMode();
                }

                // read !viewModel.guestMode
                notViewModelIsGuestMode = !viewModelIsGuestMode;
            }
            if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {
                    // read viewModel.favoriteStatusDrawable
                    viewModelFavoriteStatusDrawable = viewModel.getFavoriteStatusDrawable();
            }
        }
        // Each write runs only when its mask matched. Views whose inputs did not change keep their
        // state, even though their locals here still hold default values.
        if ((dirtyFlags & 0x81L) != 0) {

            // Both buttons share one listener, so either one triggers the same model call.
            this.btnPartner.setOnClickListener(viewModelOnClickPartnerButtonAndroidViewViewOnClickListener);
            this.btnPartnerWc.setOnClickListener(viewModelOnClickPartnerButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Background and card number receive the same negated flag, so they toggle together
            // and opposite to showCardNumberInfo.
            BindingAdapterExtensionKt.setVisible(this.ivBackground, notViewModelShowCardNumberInfo);
            BindingAdapterExtensionKt.setVisible(this.tvCardnumber, notViewModelShowCardNumberInfo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivFavorite, viewModelFavoriteStatusDrawable);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            BindingAdapters.setPartnerLogo(this.ivPartnerlogo, viewModelOnlineShopLogoUrl);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubline, viewModelPartnerSubline);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // tvTitle gets its text from partnerTitle (mask 0x89) and its visibility from
            // guestMode (mask 0x91), each updated on its own bit.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelPartnerTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            BindingAdapterExtensionKt.setVisible(this.tvTitle, notViewModelIsGuestMode);
        }
    }
    /**
     * Forwards clicks to the model it last received. One instance is kept per binding and
     * re-pointed on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OnlineShopDetailsViewModel value;
        public OnClickListenerImpl setValue(OnlineShopDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this for a null model, and the pass only calls it with a model present.
            this.value.onClickPartnerButton(arg0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll immediately narrows it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showCardNumberInfo
        flag 2 (0x4L): viewModel.onlineShopLogoUrl
        flag 3 (0x8L): viewModel.partnerTitle
        flag 4 (0x10L): viewModel.guestMode
        flag 5 (0x20L): viewModel.partnerSubline
        flag 6 (0x40L): viewModel.favoriteStatusDrawable
        flag 7 (0x80L): null
    flag mapping end*/
}
