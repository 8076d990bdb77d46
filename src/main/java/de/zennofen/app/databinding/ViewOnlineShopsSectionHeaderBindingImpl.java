/*
 * Shows a section title: it holds one section header view model, listens to it for property
 * changes and copies its title into the single TextView, which is also the layout's root.
 * setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind, and executeBindings
 * takes and clears the bits and reads the title again whenever any bit is set.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewOnlineShopsSectionHeaderBindingImpl extends ViewOnlineShopsSectionHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no includes and no lookups by id, so the only mapped view is
        // the tagged root in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewOnlineShopsSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewOnlineShopsSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which is the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tvSectionHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so an invalidation always rewrites the title.
                mDirtyFlags = 0x4L;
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
        // Only variable id 295 is routed to setViewModel; any other id returns false and changes
        // nothing.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsSectionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsSectionHeaderViewModel ViewModel) {
        // Moves the property listener to this view model, so its changes arrive in onFieldChange
        // as local id 0.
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
                return onChangeViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsSectionHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsSectionHeaderViewModel ViewModel, int fieldId) {
        // fieldId 0 (the whole object) sets 0x1, and fieldId 179 sets 0x2; both lead to the same
        // title read, because mask 0x7 covers every bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 179) {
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
            // Snapshot and clear under the lock, so a change that arrives during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOnlineShopsSectionHeaderTitle = null;
        de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsSectionHeaderViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any pending bit makes the title be read; with a null view
        // model the title stays null and null is passed to setText.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onlineShopsSectionHeaderTitle
                    viewModelOnlineShopsSectionHeaderTitle = viewModel.getOnlineShopsSectionHeaderTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionHeader, viewModelOnlineShopsSectionHeaderTitle);
        }
    }
    /**
     * Starts as all ones, so the binding counts as pending until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onlineShopsSectionHeaderTitle
    flag mapping end*/
}
