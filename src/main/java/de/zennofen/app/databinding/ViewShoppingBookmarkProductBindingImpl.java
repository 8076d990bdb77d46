/*
 * Binds one bookmarked product row to a ShoppingBookmarkFavoriteViewModel. The constructor picks
 * the layout's views out of a bindings array. setViewModel stores the model and marks it dirty,
 * and executeBindings later copies the model's name, best offer and shop count into three text
 * views and attaches two click listeners. A long mask of dirty flags is shared by invalidateAll,
 * setViewModel, hasPendingBindings and executeBindings, and is always read or written while
 * synchronized on the instance. Bit 0x1 means the view model changed and bit 0x2 means a full
 * rebind. Views change only inside executeBindings, which requestRebind schedules to run later.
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
public class ViewShoppingBookmarkProductBindingImpl extends ViewShoppingBookmarkProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 14-entry bindings array. Slots 4 to 13 come from
        // this table, while slots 0 to 3 are not listed and are read in the constructor as the
        // root layout and the three text views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_price_alarm, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.iv_favorite_badge, 6);
        sViewsWithIds.put(R.id.iv_teaser_icon, 7);
        sViewsWithIds.put(R.id.ms_price_alarm, 8);
        sViewsWithIds.put(R.id.iv_match_mark, 9);
        sViewsWithIds.put(R.id.ll_price_alert_activated, 10);
        sViewsWithIds.put(R.id.tv_price_alert_value, 11);
        sViewsWithIds.put(R.id.tv_price_alert_hint, 12);
        sViewsWithIds.put(R.id.v_material_switch, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Cached click listeners, created on the first bind that has a non-null view model and reused
     * afterwards by pointing them at the current model through setValue.
     */
    private OnClickListenerImpl mViewModelShowProductDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelRemoveFavoriteStatusAndroidViewViewOnClickListener;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewShoppingBookmarkProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot used, 13, plus one, so giving a view id a higher slot in
        // sViewsWithIds also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewShoppingBookmarkProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Each view that receives values has its tag reset to null once it has been taken from the
        // bindings array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // invalidateAll comes last so that the first executeBindings pass fills every view even
        // before a view model is set. With a null model each text and listener is set to null.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones initial value so that only
                // the full-rebind bit 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setViewModel or 0x2 from invalidateAll, means
            // executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id is left alone and reported as not set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel ViewModel) {
        // The field is written outside the lock and only the dirty bit is changed under it.
        // Example: after construction the flags are 0x2, and this call makes them 0x3.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because a local field count of 0 is passed to the
        // super constructor, so there is no field change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setViewModel call that arrives while
        // the views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelBestOfferInCent = null;
        java.lang.String viewModelNumberOfShops = null;
        android.view.View.OnClickListener viewModelShowProductDetailsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRemoveFavoriteStatusAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the view-model bit and the full-rebind bit, so flags of 0x1, 0x2 or
        // 0x3 all cause the values to be re-read. If viewModel is null, the five locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // setValue returns the listener itself for a non-null model, so the same two
                // listener objects are reused on every rebind.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.bestOfferInCent
                    viewModelBestOfferInCent = viewModel.getBestOfferInCent();
                    // read viewModel.numberOfShops
                    viewModelNumberOfShops = viewModel.getNumberOfShops();
                    // read viewModel::showProductDetails
                    viewModelShowProductDetailsAndroidViewViewOnClickListener = (((mViewModelShowProductDetailsAndroidViewViewOnClickListener == null) ? (mViewModelShowProductDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowProductDetailsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::removeFavoriteStatus
                    viewModelRemoveFavoriteStatusAndroidViewViewOnClickListener = (((mViewModelRemoveFavoriteStatusAndroidViewViewOnClickListener == null) ? (mViewModelRemoveFavoriteStatusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelRemoveFavoriteStatusAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(viewModelShowProductDetailsAndroidViewViewOnClickListener);
            // With a null view model both listeners are null here, which removes click handling
            // from the row and from the badge.
            this.ivFavoriteBadge.setOnClickListener(viewModelRemoveFavoriteStatusAndroidViewViewOnClickListener);
            // The getter results are passed through unchanged, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBestOfferInCent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNumberOfShops);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each bind.
         */
        private de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel value;
        /**
         * Returns null instead of this listener when value is null, so the caller installs no
         * listener and onClick never runs with a null value.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the model.
            this.value.showProductDetails(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks are forwarded to removeFavoriteStatus.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.removeFavoriteStatus(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
