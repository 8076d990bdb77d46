/*
 * Binds a permission-details screen's views to a PermissionDetailsFragmentViewModel. The
 * constructor maps the inflated layout into a nine-slot array, hands the typed views to the
 * superclass and marks everything dirty. Setting the view model, or a change to any of its six
 * observed properties, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads those bits, calls only the affected getters and pushes text, title and visibility onto the
 * views. Every read and write of mDirtyFlags happens inside synchronized(this), so a flag raised
 * between a change and the next pass is not lost.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentPermissionDetailsBindingImpl extends FragmentPermissionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views are only looked up by id and are not bound to data. Their values 7 and 8
        // are their slots in the bindings array, after the root at 0 and the tagged views at 1 to
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container_webview, 7);
        sViewsWithIds.put(R.id.cl_bottom_sheet, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPermissionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-element array (indices 0 through 8), which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the view model, registered as field
        // 0 in setViewModel, uses it. The array order must match sViewsWithIds and the layout,
        // e.g. index 6 is cast to MaterialButton and becomes btnAcceptRevoke.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views at indices 0 to 6 have their tags cleared; the id-only views at 7 and 8
        // keep theirs.
        this.btnAcceptRevoke.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svTermsTextScrollView.setTag(null);
        this.toolbar.setTag(null);
        this.tvDigitalDataInfo.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to the
        // single 0x80 bit. Every mask in executeBindings includes that bit, so the first pass
        // writes all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x80 alone is enough because each apply mask
                // carries it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reflects only this binding's own flags; there are no included bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 295 is the one labelled viewModel. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong here.
        boolean variableSet = true;
        // viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.myaccount.PermissionDetailsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.myaccount.PermissionDetailsFragmentViewModel ViewModel) {
        // Registering under local field 0 routes later property changes of this view model to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every apply mask, so a new view model, including null, refreshes
            // all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered; any other id falls through to false.
                return onChangeViewModel((de.zennofen.app.ui.myaccount.PermissionDetailsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit, and returning true marks the change as relevant. Id
     * 0 (all properties) maps to 0x1, so a blanket notification refreshes everything. Unknown ids
     * return false and leave the flags unchanged.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.myaccount.PermissionDetailsFragmentViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // toolbarTitle
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // digitalDataInfoTextVisible
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // digitalDataInfoText
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // infoText
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // emailEditTextVisible
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // buttonText
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A property change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model is null or its bit is not dirty. With a
        // null view model the views still receive null text and false visibility, because the
        // apply checks below test only the flags.
        java.lang.String viewModelButtonText = null;
        java.lang.String viewModelInfoText = null;
        java.lang.String viewModelDigitalDataInfoText = null;
        java.lang.String viewModelToolbarTitle = null;
        boolean viewModelDigitalDataInfoTextVisible = false;
        de.zennofen.app.ui.myaccount.PermissionDetailsFragmentViewModel viewModel = mViewModel;
        boolean viewModelEmailEditTextVisible = false;

        // 0xff covers all eight bits, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

                // Each mask is the property's own bit plus 0x1 (view model replaced) and 0x80
                // (invalidate all). For example, emailEditTextVisible uses 0xa1 = 0x80 | 0x20 |
                // 0x1.
                if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                    // read viewModel.emailEditTextVisible
                    viewModelEmailEditTextVisible = viewModel.getEmailEditTextVisible();
                }
                if ((dirtyFlags & 0xc1L) != 0 && viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                if ((dirtyFlags & 0x89L) != 0 && viewModel != null) {
                    // read viewModel.digitalDataInfoText
                    viewModelDigitalDataInfoText = viewModel.getDigitalDataInfoText();
                }
                if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                    // read viewModel.infoText
                    viewModelInfoText = viewModel.getInfoText();
                }
                if ((dirtyFlags & 0x83L) != 0 && viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
                if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                    // read viewModel.digitalDataInfoTextVisible
                    viewModelDigitalDataInfoTextVisible = viewModel.getDigitalDataInfoTextVisible();
                }
        }
        // The apply checks use the same masks as the reads, so a view is written only when its
        // value was reread. Example: if only toolbarTitle fires, dirtyFlags is 0x2; only 0x83 &
        // 0x2 is non-zero, so the toolbar title alone is set.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAcceptRevoke, viewModelButtonText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.etEmail, (boolean) viewModelEmailEditTextVisible);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The scroll view, not tvDigitalDataInfo itself, takes the digitalDataInfoTextVisible
            // value.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.svTermsTextScrollView, viewModelDigitalDataInfoTextVisible);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.toolbar.setTitle(viewModelToolbarTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDigitalDataInfo, viewModelDigitalDataInfoText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.toolbarTitle
        flag 2 (0x4L): viewModel.digitalDataInfoTextVisible
        flag 3 (0x8L): viewModel.digitalDataInfoText
        flag 4 (0x10L): viewModel.infoText
        flag 5 (0x20L): viewModel.emailEditTextVisible
        flag 6 (0x40L): viewModel.buttonText
        flag 7 (0x80L): null
    flag mapping end*/
}
