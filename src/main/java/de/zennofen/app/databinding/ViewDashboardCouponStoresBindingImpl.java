/*
 * Binds the coupon-stores tile so that tapping its root calls showStoreFinder on the current
 * DashboardCouponsViewModel. Only two dirty bits exist: bit 0 for a new model or an all-properties
 * change, and bit 1 for invalidateAll. executeBindings rebuilds the root's click listener when
 * either bit is set. Individual property changes are ignored, because the listener depends only on
 * the model reference.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class ViewDashboardCouponStoresBindingImpl extends ViewDashboardCouponStoresBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Icon, points and text are found by id in slots 1 to 3. The root in slot 0 is found through
     * its binding tag, which is why only clRoot's tag is cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.ll_coupon_points, 2);
        sViewsWithIds.put(R.id.tv_incentive_coupon, 3);
    }
    // listeners
    private OnClickListenerImpl mViewModelShowStoreFinderAndroidViewViewOnClickListener;

    public ViewDashboardCouponStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDashboardCouponStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is set by nothing else, and the 0x3 mask in executeBindings includes it,
                // so a full invalidate rebuilds the listener.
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
        // 295: viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel ViewModel) {
        // Registers the model in observed slot 0 and releases any earlier one, so the model's
        // change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel) _localFieldObj, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the binding dirty; a single-property change returns
     * false because no bound value reads a property.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel ViewModel, int fieldId) {
        // 0: all properties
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
            // Taking a snapshot and resetting under the lock means bits set during this pass
            // schedule the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelShowStoreFinderAndroidViewViewOnClickListener = null;

        // The listener is created once and reused; each pass only repoints it at the current
        // model.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the local null, so the root's click listener is removed.
            if (viewModel != null) {
                // read viewModel::showStoreFinder
                viewModelShowStoreFinderAndroidViewViewOnClickListener = (((mViewModelShowStoreFinderAndroidViewViewOnClickListener == null) ? (mViewModelShowStoreFinderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowStoreFinderAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener object is passed on each pass; setValue above has already pointed
            // it at the current model.
            this.clRoot.setOnClickListener(viewModelShowStoreFinderAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller clears the listener instead of
            // attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showStoreFinder(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
