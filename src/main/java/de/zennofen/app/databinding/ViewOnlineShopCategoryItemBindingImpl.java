/*
 * Binds one online-shop category tile. The tile has a SquareRelativeLayout root whose clicks go to
 * the view model, a SimpleDraweeView for the category image and a TextView for the category name.
 * setViewModel and the change callbacks for the view model (slot 1) and its category (slot 0) set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears those bits and writes only the views whose masks match. The category observation is
 * renewed on each pass under mask 0x7, and one click listener object is reused for whichever view
 * model is current.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewOnlineShopCategoryItemBindingImpl extends ViewOnlineShopCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final de.zennofen.app.views.SquareRelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnClickCategoryAndroidViewViewOnClickListener;

    // currentPendingBindings
    private long mDirtyFlags = -1L;

    public ViewOnlineShopCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array; the private constructor reads indexes 0 to 2 from
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewOnlineShopCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots, matching slots 0 and 1 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPartnerLogo.setTag(null);
        // Index 0 is the root layout, which takes the click listener.
        this.mboundView0 = (de.zennofen.app.views.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIncentives.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the views never show layout defaults once the first bind has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x6 masks in executeBindings, so every view is written on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 261 is the same id that setViewModel passes to notifyPropertyChanged; other ids return
        // false so the caller knows this layout has no such variable.
        if (261 == variableId) {
            setViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsCategoryViewModel ViewModel) {
        // Slot 1 matches the case in onFieldChange that routes change events to onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both masks in executeBindings, so image, name and click listener are all
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The return value tells the caller whether a rebind is needed.
                return onChangeViewModelCategory((de.zennofen.app.ui.onlineshops.viewmodel.Category) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsCategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategory(de.zennofen.app.ui.onlineshops.viewmodel.Category ViewModelCategory, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 passes only the 0x7 mask, so image and name are re-read while the click
                    // listener is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsCategoryViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryImageUrl = null;
        android.view.View.OnClickListener viewModelOnClickCategoryAndroidViewViewOnClickListener = null;
        de.zennofen.app.ui.onlineshops.viewmodel.Category viewModelCategory = null;
        java.lang.String viewModelCategoryName = null;
        de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsCategoryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                }
                // Passing null, when there is no view model or no category, drops the previous
                // category observation. Passing a new category object moves the observation to it.
                updateRegistration(0, viewModelCategory);

                if (viewModelCategory != null) {
                    // read viewModel.category.imageUrl
                    viewModelCategoryImageUrl = viewModelCategory.getImageUrl();
                    // read viewModel.category.name
                    viewModelCategoryName = viewModelCategory.getName();
                }
        }
        // Example: with only 0x1 set, 0x1 & 0x6 is 0, so the listener is neither rebuilt nor
        // reassigned.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the listener stays null, and the root gets a null
                // listener below.
                if (viewModel != null) {
                    // read (viewModel)::onClickCategory
                    viewModelOnClickCategoryAndroidViewViewOnClickListener = (((mViewModelOnClickCategoryAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCategoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickCategoryAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no category, both the image URL and the name are passed as null.
            de.zennofen.app.utils.BindingAdapters.setPartnerLogo(this.ivPartnerLogo, viewModelCategoryImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncentives, viewModelCategoryName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickCategoryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsCategoryViewModel value;
        /**
         * Returns null for a null view model, so the root gets no listener instead of one that
         * holds null.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsCategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model.
            this.value.onClickCategory(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
