/*
 * Keeps an image, a switch and a text view in step with a FilterViewModel through a bit set of
 * dirty flags. setViewModel and the registered model's property-change callbacks set bits and
 * request a rebind. executeBindings then takes and clears those bits under the lock. It reads only
 * the getters whose mask overlaps them and writes the image URL, the checked state and the text.
 * The constructor's invalidateAll makes the first pass write all three views.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFilterItemBindingImpl extends ViewFilterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every slot here is found by binding tag and none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array: root at 0, image at 1, text at 2, switch at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once each slot has been resolved.
        this.ivFilterImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swFilter.setTag(null);
        this.tvFilterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone makes the next executeBindings() pass write all three views, because every mask
                // there includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, since invalidateAll
            // leaves 0x10 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 261 is accepted. Other ids return false and change nothing. A value that is not
        // a FilterViewModel throws ClassCastException at the cast.
        if (261 == variableId) {
            setViewModel((de.zennofen.app.ui.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.filter.FilterViewModel ViewModel) {
        // Moves the slot-0 listener to the new model, and a null model just drops it. Bit 0x1 set
        // below is in every mask, so all three views are rewritten, with null text, a null URL and
        // false when the model is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.filter.FilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.filter.FilterViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the model bit, which rewrites all three views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, and no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during this pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelText = null;
        boolean viewModelChecked = false;
        de.zennofen.app.ui.filter.FilterViewModel viewModel = mViewModel;

        // Example: after a checked change dirtyFlags is 0x8. 0x8 & 0x19 is nonzero, while 0x13 and
        // 0x15 give 0, so only isChecked() runs and only swFilter is written.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModel != null) {
                    if ((dirtyFlags & 0x13L) != 0) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.isChecked();
                    }
                }
        }
        // The writes sit outside the null check, so a null model still sends a null URL, false and
        // null text to the views.
        if ((dirtyFlags & 0x13L) != 0) {
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivFilterImage, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swFilter, viewModelChecked);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterText, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.checked
        flag 4 (0x10L): null
    flag mapping end*/
}
