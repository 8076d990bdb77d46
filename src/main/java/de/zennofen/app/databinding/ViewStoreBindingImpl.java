/*
 * Implements the store card binding. A StoreViewModel is attached through setViewModel or
 * setVariable and registered as observable slot 0, and each property change it reports sets one
 * bit in mDirtyFlags, which is shared state guarded by synchronized(this). requestRebind schedules
 * executeBindings, which takes and clears the bits under the lock. It then reads only the getters
 * whose own bit, the whole-model bit 0x1 or the full-refresh bit 0x1000 is set, and writes those
 * values to the matching views. Two small listener classes forward button and route clicks to the
 * current view model.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class ViewStoreBindingImpl extends ViewStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because no included layouts are mapped. Slots 11 to 14 are views with
        // ids that the constructor only hands to the base class; slots 0 to 10 hold the views
        // whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_layout, 11);
        sViewsWithIds.put(R.id.store_layout_inner, 12);
        sViewsWithIds.put(R.id.storeImage, 13);
        sViewsWithIds.put(R.id.barrier_bottom, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The listener objects are created once and reused; executeBindings only points them at the
     * current view model.
     */
    private OnClickListenerImpl mViewModelOnClickNavigateToStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickShowStoreCouponsAndroidViewViewOnClickListener;

    /**
     * Bits 0x1 to 0x800 mark the whole model or one property as changed, and 0x1000 marks a full
     * refresh; the field is all ones until the constructor's invalidateAll narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;

    public ViewStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14, matching the highest index the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));

    }
    private ViewStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the view model through updateRegistration.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (MaterialButton) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (de.zennofen.app.views.WrapContentDraweeView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (de.zennofen.app.extensions.RoundRectCornerImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.btnShowCoupons.setTag(null);
        this.ivOpenHoursLeft.setTag(null);
        this.ivPartnerlogo.setTag(null);
        this.ivRoute.setTag(null);
        this.ivStoreDistance.setTag(null);
        // The root LinearLayout has no public field, so it is kept here so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpenHoursLeft.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreDistance.setTag(null);
        this.tvStoreHdl.setTag(null);
        this.tvStoreType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 alone forces every read and every view write, because each mask in
            // executeBindings includes it.
            mDirtyFlags = 4096L;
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
        // viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel) variable);
        }
        else {
            // Unknown ids return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel viewModel) {
        // Registering under slot 0 moves observation from any previous model to this one, so its
        // property changes reach onFieldChange; a null model just stops observation.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read every property and re-point both click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        // Schedules executeBindings rather than running it, so several changes collapse into one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other slot is not handled.
                return onChangeViewModel((de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, which is treated like a new model.
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each known property id sets its own bit; for example storeTitle (240) sets 0x2, so
            // the next pass touches only tvStoreHdl. Ids not listed fall through to false.
            if (fieldId == 240) { // storeTitle
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        else if (fieldId == 236) { // storeDisplayType
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == 234) { // storeAddress
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        else if (fieldId == 239) { // storeLogo
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        else if (fieldId == 39) { // buttonText
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == 33) { // buttonEnabled
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        else if (fieldId == 40) { // buttonVisibility
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            else if (fieldId == 181) { // openingHoursVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            else if (fieldId == 180) { // openingHours
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        else if (fieldId == 238) { // storeDistanceVisibility
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            else if (fieldId == 237) { // storeDistance
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change reported during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = null;
        de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel viewModel = this.viewModel;
        java.lang.String storeLogo = null;
        OnClickListenerImpl1 viewModelOnClickShowStoreCouponsAndroidViewViewOnClickListener = null;
        boolean ViewModelOpeningHoursVisibility = false;
        boolean buttonEnabled = false;
        boolean ViewModelStoreDistanceVisibility = false;
        boolean buttonVisibility = false;
        java.lang.String storeAddress = null;
        OnClickListenerImpl viewModelOnClickNavigateToStoreAndroidViewViewOnClickListener = null;
        java.lang.String openingHours = null;
        java.lang.String storeDistance = null;
        java.lang.String storeTitle = null;
        java.lang.String storeType = null;

        // 0x1fff covers all thirteen bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Both listeners depend only on the model itself. With a null model they stay null,
            // and the later setOnClickListener calls clear the click handlers.
            if (((dirtyFlags & 0x1001L) != 0) && viewModel != null) {
                    // read ViewModel::onClickNavigateToStore
                viewModelOnClickNavigateToStoreAndroidViewViewOnClickListener = ((mViewModelOnClickNavigateToStoreAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNavigateToStoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickNavigateToStoreAndroidViewViewOnClickListener).setValue(viewModel);
                    // read ViewModel::onClickShowStoreCoupons
                viewModelOnClickShowStoreCouponsAndroidViewViewOnClickListener = ((mViewModelOnClickShowStoreCouponsAndroidViewViewOnClickListener == null) ? (mViewModelOnClickShowStoreCouponsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickShowStoreCouponsAndroidViewViewOnClickListener).setValue(viewModel);
            }
            // Each mask is the property's own bit plus 0x1 and 0x1000; for example 0x1003 = 0x1000
            // | 0x2 | 0x1.
            if (((dirtyFlags & 0x1003L) != 0) && viewModel != null) {
                    // read ViewModel::storeTitle
                storeTitle = viewModel.getStoreTitle();
            }
            if (((dirtyFlags & 0x1005L) != 0) && viewModel != null) {
                    // read ViewModel::storeDisplayType
                storeType = viewModel.getStoreDisplayType();
            }
            if (((dirtyFlags & 0x1009L) != 0) && viewModel != null) {
                    // read ViewModel::storeAddress
                storeAddress = viewModel.getStoreAddress();
            }
            if (((dirtyFlags & 0x1011L) != 0) && viewModel != null) {
                    // read ViewModel::storeLogo
                storeLogo = viewModel.getStoreLogo();
            }
            if (((dirtyFlags & 0x1021L) != 0) && viewModel != null) {
                    // read ViewModel::buttonText
                buttonText = viewModel.getButtonText();
            }
            if (((dirtyFlags & 0x1041L) != 0) && viewModel != null) {
                    // read ViewModel::buttonEnabled
                buttonEnabled = viewModel.getButtonEnabled();
            }
            if (((dirtyFlags & 0x1081L) != 0) && viewModel != null) {
                    // read ViewModel::buttonVisibility
                buttonVisibility = viewModel.getButtonVisibility();
            }
            // safeUnbox turns a null result, whether from the getter or from a missing model, into
            // false.
            if (((dirtyFlags & 0x1101L) != 0)) {

                    // read ViewModel::openingHoursVisibility
                ViewModelOpeningHoursVisibility = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getOpeningHoursVisibility() : null);
            }
            if (((dirtyFlags & 0x1201L) != 0) && viewModel != null) {
                    // read ViewModel::openingHours
                openingHours = viewModel.getOpeningHours();
            }
            // A null model leaves this at false, so the distance icon and text are both passed
            // false.
            if (((dirtyFlags & 0x1401L) != 0)) {

                if (viewModel != null) {
                        // read ViewModel::storeDistanceVisibility()
                    ViewModelStoreDistanceVisibility = viewModel.getStoreDistanceVisibility();
                }
            }
            if (((dirtyFlags & 0x1801L) != 0) && viewModel != null) {
                    // read ViewModel::storeDistance
                storeDistance = viewModel.getStoreDistance();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1021L) != 0) {

            // Views are written only for bits set in the snapshot, using the values read above;
            // with a null model the texts are set to null.
            TextViewBindingAdapter.setText(this.btnShowCoupons, buttonText);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // The coupons button and the route icon each forward clicks to a different view model
            // handler.
            this.btnShowCoupons.setOnClickListener(viewModelOnClickShowStoreCouponsAndroidViewViewOnClickListener);
            this.ivRoute.setOnClickListener(viewModelOnClickNavigateToStoreAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.btnShowCoupons.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // Visibility goes through the app's setVisible extension with a plain boolean.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnShowCoupons, buttonVisibility);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivOpenHoursLeft, ViewModelOpeningHoursVisibility);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvOpenHoursLeft, ViewModelOpeningHoursVisibility);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // The logo string goes to the app's partner logo adapter, including null when no model
            // is set.
            de.zennofen.app.utils.BindingAdapters.setPartnerLogo(this.ivPartnerlogo, storeLogo);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivStoreDistance, ViewModelStoreDistanceVisibility);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvStoreDistance, ViewModelStoreDistanceVisibility);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            TextViewBindingAdapter.setText(this.tvOpenHoursLeft, openingHours);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.tvStoreAddress, storeAddress);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.tvStoreDistance, storeDistance);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            TextViewBindingAdapter.setText(this.tvStoreHdl, storeTitle);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.tvStoreType, storeType);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel value;
        /**
         * Returns null for a null model, so the result can be passed straight to
         * setOnClickListener without installing a handler that has nothing to call.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the model from the last binding pass that had one.
            value.onClickNavigateToStore(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same pattern, forwarding to the coupons handler.
            value.onClickShowStoreCoupons(view); 
        }
    }
}
