/*
 * Binds a MessageFragmentViewModel to a message screen: an image, a title text and a button whose
 * label and visibility follow the model. Setting the model, or a change to any of its observed
 * properties, ORs a bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one step and refreshes only the views whose
 * mask overlaps them. The constructor runs mapBindings first, so the view slots exist before the
 * superclass stores them, then calls invalidateAll so the first pass writes every view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;
import de.zennofen.app.ui.inbox.MessageFragmentViewModel;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    /**
     * With no included layouts, mapBindings collects only the tagged views and the three id-mapped
     * views below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 4 to 6 of the bindings array; slots 0 to 3 come from tagged
        // views, which is why mapBindings is asked for 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_message_container, 5);
        sViewsWithIds.put(R.id.tv_message_text, 6);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.buttonVisibility
        flag 4 (0x10L): viewModel.buttonLabel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.buttonVisibility is false
        flag 7 (0x80L): viewModel.buttonVisibility is true
    */
    private long mDirtyFlags = -1L;
    /**
     * Root layout in slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that one array from mapBindings feeds both the superclass call and the
        // constructor body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the view model, watched as local field 0.
        // Each cast picks a view by slot, for example the button at 3 and the image at 1.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (de.zennofen.app.views.WrapContentDraweeView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags removes the binding markers that mapBindings read.
        this.btnMessage.setTag(null);
        this.ivMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x20, so the first pass refreshes every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x20 alone falls inside every refresh mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; passing an object of the wrong type with the matching id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 295: viewModel
        if (295 == variableId) {
            setViewModel((MessageFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageFragmentViewModel ViewModel) {
        // Registers the model as local field 0, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 lies in every refresh mask, so a new model causes all four properties to be
            // reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered here; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MessageFragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MessageFragmentViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 134: imageUrl
        else if (fieldId == 134) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 250: title
        else if (fieldId == 250) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 40: buttonVisibility
        else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 34: buttonLabel
        else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids not listed leave the flags untouched and return false, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a change that arrives while views are
        // being written sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelButtonVisibility = false;
        int viewModelButtonVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelButtonLabel = null;
        de.zennofen.app.ui.inbox.MessageFragmentViewModel viewModel = this.mViewModel;

        // 0x3f covers bits 0 to 5; if none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask is the property's own bit plus 0x1 and 0x20. For example, a title change
            // sets 0x4: 0x4 & 0x25 is nonzero, but 0x4 & 0x23, 0x29 and 0x31 are all zero, so only
            // the title is read and written.
            if ((dirtyFlags & 0x23L) != 0) {
                // With a null model the locals keep their defaults, so the texts and image become
                // null and the button is hidden.
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelButtonVisibility = viewModel.getButtonVisibility();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelButtonVisibility) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Computed even when the model is null, so the button then becomes GONE.
                viewModelButtonVisibilityViewVISIBLEViewGONE = viewModelButtonVisibility ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelButtonLabel = viewModel.getButtonLabel();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just read.
        if ((dirtyFlags & 0x29L) != 0) {
            this.btnMessage.setVisibility(viewModelButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMessage, viewModelButtonLabel);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The image goes through the app's own adapter as a raw URL string, which may be null.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivMessage, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTitle, viewModelTitle);
        }
    }
}
