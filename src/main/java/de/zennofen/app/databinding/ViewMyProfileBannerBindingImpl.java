/*
 * Connects the profile banner view model to a click on the banner image. It has no text or image
 * values to bind. Setting or changing the view model marks it dirty. executeBindings then reuses
 * one lazily created OnClickListenerImpl pointed at the current view model, or clears the listener
 * when the view model is null. Clicks are passed to the view model's onClickMyProfileBanner.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMyProfileBannerBindingImpl extends ViewMyProfileBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: the two slots of the bindings array come only from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickMyProfileBannerAndroidViewViewOnClickListener;

    public ViewMyProfileBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewMyProfileBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the banner image; slot 0 is the root layout stored below.
        super(bindingComponent, root, 1
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[1]
            );
        this.ivBanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with the view model bit it forms the
                // only mask, 0x3.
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
            setViewModel((de.zennofen.app.ui.myaccount.MyProfileBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.myaccount.MyProfileBannerViewModel ViewModel) {
        // Registers the new view model at slot 0 and drops the listener from any earlier one.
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
                return onChangeViewModel((de.zennofen.app.ui.myaccount.MyProfileBannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.myaccount.MyProfileBannerViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            // Any property change (id 0) marks the view model dirty so the click listener is
            // rewired.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids return false, because no single property feeds this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.myaccount.MyProfileBannerViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickMyProfileBannerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and then retargeted with setValue. If the
                // view model is null, the local stays null and the banner's listener is removed.
                if (viewModel != null) {
                    // read viewModel::onClickMyProfileBanner
                    viewModelOnClickMyProfileBannerAndroidViewViewOnClickListener = (((mViewModelOnClickMyProfileBannerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickMyProfileBannerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickMyProfileBannerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the listener, or null, on every dirty pass, so an old view model's handler
            // does not stay attached.
            this.ivBanner.setOnClickListener(viewModelOnClickMyProfileBannerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyProfileBannerViewModel value;
        /**
         * Returns null when given null, so a caller never gets a listener that forwards to
         * nothing.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.myaccount.MyProfileBannerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the view model held by the last setValue call.
            this.value.onClickMyProfileBanner(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
