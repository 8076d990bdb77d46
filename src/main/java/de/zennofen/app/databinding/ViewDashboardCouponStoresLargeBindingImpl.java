/*
 * Binds a DashboardCouponsViewModel to the coupon stores layout so that clicks on the root
 * RelativeLayout go to the model's showStoreFinder. Setting a model, or the model reporting a
 * whole-object change, sets bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll instead
 * replaces the flags with 0x2. executeBindings later takes and clears the flags under the lock.
 * When either bit was set, it points one reused OnClickListenerImpl at the current model and
 * installs it on the root, or installs null when no model is set. The methods touch mDirtyFlags
 * only inside synchronized blocks on this binding.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel;

public class ViewDashboardCouponStoresLargeBindingImpl extends ViewDashboardCouponStoresLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.ll_coupon_points, 2);
        sViewsWithIds.put(R.id.tv_incentive_coupon, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelShowStoreFinderAndroidViewViewOnClickListener;

    public ViewDashboardCouponStoresLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root plus the three views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDashboardCouponStoresLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, slot 0, which is the view model that setViewModel registers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run after super, so this replaces the all-ones initial
        // value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this id is accepted, and it routes to setViewModel. Any other id returns false so
        // the caller knows nothing was stored.
        if (295 == variableId) {
            setViewModel((DashboardCouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DashboardCouponsViewModel ViewModel) {
        // Moves observation in slot 0 from the previous model to the new one, so changes on the
        // new model reach onFieldChange. With null, no model is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of the property behind this id, then schedules a rebind so the
        // listener follows the new model.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DashboardCouponsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DashboardCouponsViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other property id is ignored and returns
        // false, because executeBindings reads only the model object itself.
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
            // Copies and clears the flags under the lock, so a flag set by another thread during
            // the bind is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardCouponsViewModel viewModel = mViewModel;
        View.OnClickListener viewModelShowStoreFinderAndroidViewViewOnClickListener = null;

        // 0x3 tests both bits. After only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // the listener is rebuilt. With flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // click listener forwarding to viewModel.showStoreFinder
                    viewModelShowStoreFinderAndroidViewViewOnClickListener = (((mViewModelShowStoreFinderAndroidViewViewOnClickListener == null) ? (mViewModelShowStoreFinderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowStoreFinderAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // If the model is null, the local listener stays null and the root's click listener is
        // removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(viewModelShowStoreFinderAndroidViewViewOnClickListener);
        }
    }

    /**
     * One instance is cached per binding and repointed through setValue on each rebind, rather
     * than created again.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DashboardCouponsViewModel value;

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model. executeBindings attaches this listener only
            // after setValue was given a non-null model.
            value.showStoreFinder(arg0);
        }

        public OnClickListenerImpl setValue(DashboardCouponsViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener rather than one
            // with nothing to forward to.
            return value == null ? null : this;
        }
    }
    // dirty flags: 0x1L viewModel changed, 0x2L full rebind requested by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
