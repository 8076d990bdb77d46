/*
 * Keeps the headline text of a filter section header in step with a FilterSectionHeaderViewModel.
 * setViewModel and change callbacks from the observed model set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and writes
 * getHeaderTitle into tvHeadline. The filter button is only looked up, with nothing bound to it.
 * The constructor's invalidateAll makes the first pass write the title even when no view model is
 * set, which leaves the text null.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.receiptscanner.FilterSectionHeaderViewModel;

public class ViewFilterSectionHeaderBindingImpl extends ViewFilterSectionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button needs an id entry, which places it in slot 2; the root layout and the
        // headline text fill slots 0 and 1 without one.
        sViewsWithIds.put(R.id.btn_filter, 2);
    }

    // flag 0 (0x1L): viewModel, flag 1 (0x2L): viewModel.headerTitle, flag 2 (0x4L): invalidate all
    private long mDirtyFlags = -1L;

    public ViewFilterSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFilterSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
        );
        this.clHeadline.setTag(null);
        this.tvHeadline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 295 is taken; any other id returns false and leaves the binding unchanged, while
        // a non-null object of the wrong type fails the cast.
        if (295 == variableId) {
            setViewModel((FilterSectionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterSectionHeaderViewModel ViewModel) {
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
                return onChangeViewModel((FilterSectionHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FilterSectionHeaderViewModel object, int fieldId) {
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
            // Reading and clearing together under the lock means a change that lands during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelHeaderTitle = null;
        FilterSectionHeaderViewModel viewModel = this.mViewModel;

        // Every dirty bit falls under the one mask, so a new view model, a headerTitle change or
        // full invalidation all re-read the title. For example, after setViewModel(null) the flags
        // are 0x1, 0x1 & 0x7 is nonzero, and null is written to tvHeadline.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelHeaderTitle = viewModel.getHeaderTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeadline, viewModelHeaderTitle);
        }
    }
}
