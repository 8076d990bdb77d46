/*
 * Concrete top deal binding that finds the item's seven views and keeps them in step with a
 * ShoppingTopDealsViewModel. setViewModel stores and observes the model and marks flag 0x1. A
 * change notice for the whole model or its favourite status marks the same flag through
 * onFieldChange, and invalidateAll marks flag 0x2. On the scheduled rebind, executeBindings takes
 * and clears the flags under the lock, reads the model's values and click target, and writes them
 * to the views. A null model leaves texts null, visibility flags false and no click listener.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewShoppingTopDealBindingImpl extends ViewShoppingTopDealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two views without binding expressions need id entries; the five
        // expression-bearing views in slots 0 to 4 are found by their binding tags.
        sViewsWithIds.put(R.id.compose_view, 5);
        sViewsWithIds.put(R.id.iv_teaser_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The name, price and shop count texts carry no ids, so they are kept here rather than on the
     * parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelShowProductDetailsAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ViewShoppingTopDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, texts 1 to 3, badge 4, compose view 5, teaser icon 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewShoppingTopDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setViewModel fills with the model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing the tags on the bound views removes the markers that located them.
        this.clItem.setTag(null);
        this.ivFavoriteBadge.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later lookup for that view returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 has no variable behind it; it only forces a full rebind, because
                // executeBindings tests the mask 0x3, which covers both flags.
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
        // BR.viewModel is the only accepted id; any other id returns false and drops the value,
        // and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.shopping.adapter.ShoppingTopDealsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.shopping.adapter.ShoppingTopDealsViewModel ViewModel) {
        // Moves observation from the previous model to the new one; passing null stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings reread every model value.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it at once, so several changes in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the model registered in setViewModel; no other slot exists.
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.shopping.adapter.ShoppingTopDealsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-object change or a favoriteStatus change, which makes the
     * library schedule a rebind. Notices about any other single property are ignored, so they
     * reach the views only at the next setViewModel or invalidateAll.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.shopping.adapter.ShoppingTopDealsViewModel ViewModel, int fieldId) {
        // the favourite state changes with the member's favourites
        if (fieldId == BR._all || fieldId == BR.favoriteStatus) {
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
            // Taking and clearing the flags inside the lock means a flag set while binding runs is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap the model halfway
        // through the reads.
        de.zennofen.app.ui.shopping.adapter.ShoppingTopDealsViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelBestOfferInCent = null;
        java.lang.String viewModelNumberOfShops = null;
        boolean viewModelHasOffer = false;
        boolean viewModelFavoriteStatus = false;
        android.view.View.OnClickListener viewModelShowProductDetailsAndroidViewViewOnClickListener = null;

        // After setViewModel the flags are 0x1 and 0x1 & 0x3 = 1, so values are read; after
        // invalidateAll, 0x2 & 0x3 = 2 gives the same result; with no flag set, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults, so the texts become null, both
                // visibility flags are false and the click listener is removed.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.bestOfferInCent
                    viewModelBestOfferInCent = viewModel.getBestOfferInCent();
                    // read viewModel.numberOfShops
                    viewModelNumberOfShops = viewModel.getNumberOfShops();
                    // read viewModel.hasOffer
                    viewModelHasOffer = viewModel.getHasOffer();
                    // read viewModel.favoriteStatus
                    viewModelFavoriteStatus = viewModel.getFavoriteStatus();
                    // read viewModel::showProductDetails
                    viewModelShowProductDetailsAndroidViewViewOnClickListener = (((mViewModelShowProductDetailsAndroidViewViewOnClickListener == null) ? (mViewModelShowProductDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowProductDetailsAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.clItem.setOnClickListener(viewModelShowProductDetailsAndroidViewViewOnClickListener);
            // The badge visibility follows favoriteStatus through the project's setVisible
            // adapter.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivFavoriteBadge, viewModelFavoriteStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBestOfferInCent);
            // The price text view gets both the offer text and, from hasOffer, its visibility.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView2, viewModelHasOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNumberOfShops);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model whose showProductDetails runs on click; one listener instance is created lazily
         * and reused across rebinds with the current model.
         */
        private de.zennofen.app.ui.shopping.adapter.ShoppingTopDealsViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.shopping.adapter.ShoppingTopDealsViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, so onClick
            // runs only while a model is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model.
            this.value.showProductDetails(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
