/*
 * Keeps the one section header TextView, which is also the layout's root, in step with a
 * GenericSectionHeaderViewModel. setViewModel registers the model in observable slot 0 and marks
 * it dirty, and change callbacks for any property or for headerTitle add their own bits.
 * executeBindings swaps the flags for zero under the lock and writes getHeaderTitle, or null when
 * there is no model, into tvSectionHeader.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zennofen.app.ui.receiptscanner.GenericSectionHeaderViewModel;

public class ViewGenericSectionHeaderBindingImpl extends ViewGenericSectionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // flag 0 (0x1L): viewModel, flag 1 (0x2L): viewModel.headerTitle, flag 2 (0x4L): invalidate all
    private long mDirtyFlags = -1L;

    public ViewGenericSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root, which the private constructor casts to TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewGenericSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
        );
        this.tvSectionHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation replaces any pending bits with 0x4, which the 0x7 mask in
                // executeBindings picks up.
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
        // Other ids return false; a non-null object that is not a GenericSectionHeaderViewModel
        // fails the cast.
        if (295 == variableId) {
            setViewModel((GenericSectionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GenericSectionHeaderViewModel ViewModel) {
        // Registering before assigning moves observation to the new model, so later changes reach
        // onFieldChange; notifyPropertyChanged then informs listeners, and requestRebind schedules
        // executeBindings rather than running it.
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
                return onChangeViewModel((GenericSectionHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true reports the change as relevant; fieldIds other than 0 and 123 return false
     * and set no bit.
     */
    private boolean onChangeViewModel(GenericSectionHeaderViewModel object, int fieldId) {
        // 0: any property, 123: headerTitle
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelHeaderTitle = null;
        GenericSectionHeaderViewModel viewModel = mViewModel;

        // Example: a headerTitle change sets 0x2, 0x2 & 0x7 is nonzero, so the title is re-read
        // and written.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelHeaderTitle = viewModel.getHeaderTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvSectionHeader, viewModelHeaderTitle);
        }
    }
}
