/*
 * Binds a local banner view model to a constraint layout holding one rounded image view. It only
 * wires the image's click listener to the view model and sets no image source. setViewModel,
 * onChangeViewModel and invalidateAll set bits in mDirtyFlags, 0x1 for the view model and 0x2 for
 * a full refresh. executeBindings consumes and clears those bits, then sets the listener again.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewBannerLocalBindingImpl extends ViewBannerLocalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance, kept across rebinds and re-pointed at the current view model.
     */
    private de.zennofen.app.databinding.ViewBannerLocalBindingImpl.OnClickListenerImpl mViewModelOnClickBannerAndroidViewViewOnClickListener;

    public ViewBannerLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root layout at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBannerLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is only one observed object, the view model in slot 0, so the local field count is
        // 1 even though two views are mapped.
        super(bindingComponent, root, 1
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[1]
            );
        this.adImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. It falls inside the 0x3 mask in executeBindings, so the
            // listener is set again.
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
        // Only id 295 is handled. Other ids return false, and a value of the wrong type fails at
        // the cast.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.coupons.viewmodel.BannerLocalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.coupons.viewmodel.BannerLocalViewModel ViewModel) {
        // Slot 0 now watches this view model, so its changes reach onChangeViewModel.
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
                return onChangeViewModel((de.zennofen.app.ui.coupons.viewmodel.BannerLocalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.coupons.viewmodel.BannerLocalViewModel ViewModel, int fieldId) {
        // Only whole-object changes mark the binding dirty. A change to a single property returns
        // false and triggers no rebind.
        if (fieldId == de.zennofen.app.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps bits that are set during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.coupons.viewmodel.BannerLocalViewModel viewModel = mViewModel;
        de.zennofen.app.databinding.ViewBannerLocalBindingImpl.OnClickListenerImpl viewModelOnClickBannerAndroidViewViewOnClickListener = null;

        // With only two bits in use, any pending bit (0x1 or 0x2) rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the listener null, so the setOnClickListener call below
                // removes any earlier handler.
                if (viewModel != null) {
                    // read (model::onClickBanner)
                    viewModelOnClickBannerAndroidViewViewOnClickListener = (((mViewModelOnClickBannerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBannerAndroidViewViewOnClickListener = new de.zennofen.app.databinding.ViewBannerLocalBindingImpl.OnClickListenerImpl()) : mViewModelOnClickBannerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.adImageView.setOnClickListener(viewModelOnClickBannerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.coupons.viewmodel.BannerLocalViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.coupons.viewmodel.BannerLocalViewModel value) {
            this.value = value;
            // Returns null for a null value, so no handler is installed. Otherwise it returns this
            // one reused instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the view model stored by the last setValue.
            this.value.onClickBanner(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
