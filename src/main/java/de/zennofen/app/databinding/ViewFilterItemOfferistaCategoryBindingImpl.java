/*
 * Binds an OfferistaCategoryFilterItemViewModel to the category name, count text and selection
 * background of a filter item. Model replacement and property callbacks set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes the bits, reads the matching
 * getters and updates only the dependent views. Bit 0x1 means a new or wholly changed model, 0x2
 * and 0x4 mark single properties, and 0x8 marks full invalidation.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFilterItemOfferistaCategoryBindingImpl extends ViewFilterItemOfferistaCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Logo and badge are found by id, at slots 4 and 5. They carry no expression, so no code
        // below touches them.
        sViewsWithIds.put(de.zennofen.app.R.id.iv_logo, 4);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_badge, 5);
    }

    public ViewFilterItemOfferistaCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFilterItemOfferistaCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Only the four tagged views have their tags cleared; ivLogo and ivBadge were found by id.
        this.tvCategoryName.setTag(null);
        this.tvCount.setTag(null);
        this.vBackground.setTag(null);
        this.vSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below includes 0x8, so invalidation refreshes all three bound views.
                mDirtyFlags = 0x8L;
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
        // 295 selects the view model; any other id is left unset and reported as false.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItemViewModel ViewModel) {
        // Moves the slot-0 registration from the old model to the new one, so only the current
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
        // Only slot 0 is registered, so other slots never cause a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItemViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated property ids; 0 means the whole view model changed
    private boolean onChangeViewModel(de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so flags set while views update
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCount = null;
        java.lang.String viewModelFilterItemName = null;
        int viewModelBackgroundDrawable = 0;
        de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItemViewModel viewModel = mViewModel;
        de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItem viewModelFilterItem = null;

        // 0xf covers all four bits. For example, a change to property 54 gives dirtyFlags 0x4: 0xd
        // matches it, but 0xb and 0x9 do not, so only tvCount is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.backgroundDrawable
                    viewModelBackgroundDrawable = viewModel.getBackgroundDrawable();
                }
                // The name comes through the filter item, which is read only when the model is
                // replaced or invalidated. A null model or item leaves the name null.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filterItem
                        viewModelFilterItem = viewModel.getFilterItem();
                    }
                    if (viewModelFilterItem != null) {
                        // read viewModel.filterItem.name
                        viewModelFilterItemName = viewModelFilterItem.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, viewModelFilterItemName);
        }
        // With a null model, viewModelCount stays null and that is what goes to the text view.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelCount);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setBackgroundDrawableResID(this.vSelection, viewModelBackgroundDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
