/*
 * Concrete binding that maps the inflated layout's views by index and observes the view model. It
 * copies the view model's toolbar title, info text, button text, click handler and document
 * visibility flag into those views. Setting the view model, or a property change from it, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and re-reads only the properties whose bits are set. invalidateAll sets bit 0x20,
 * which every mask in executeBindings includes, so it refreshes all views.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentDataProtectionDocumentBindingImpl extends FragmentDataProtectionDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have ids but no binding expressions, so mapBindings can place them at
        // slots 6 to 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_nlt_granted, 6);
        sViewsWithIds.put(R.id.tv_nlt_granted, 7);
        sViewsWithIds.put(R.id.ll_container_action, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    private OnClickListenerImpl mViewModelOnClickButtonAndroidViewViewOnClickListener;

    public FragmentDataProtectionDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, which covers the slots 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDataProtectionDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the view model, which setViewModel registers as local field
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags no longer hold
        // binding markers.
        this.btChange.setTag(null);
        this.flContainerWebview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // Schedules a first pass that applies every view model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x20 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // 89 is the id used for the viewModel variable; any other id leaves the binding unchanged
        // and returns false.
        if (89 == variableId) {
            setViewModel((de.zennofen.app.ui.myaccount.DataProtectionDocumentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.myaccount.DataProtectionDocumentFragmentViewModel ViewModel) {
        // Moves change observation to the new view model, so its notifications arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x1, so swapping the view model refreshes
            // every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.myaccount.DataProtectionDocumentFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.myaccount.DataProtectionDocumentFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 signals that all properties may have changed, so it is treated like a new
        // view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids mark nothing dirty and return false, so no rebind is requested for
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToolbarTitle = null;
        java.lang.String viewModelInfoText = null;
        de.zennofen.app.ui.myaccount.DataProtectionDocumentFragmentViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnClickButtonAndroidViewViewOnClickListener = null;
        boolean viewModelDataProtectionDocumentVisibility = false;
        java.lang.String viewModelButtonText = null;
        boolean viewModelDataProtectionDocumentVisibilitynot = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x25 is visibility, view model or all. If only infoText changed, dirtyFlags is
            // 0x8, 0x8 & 0x25 is 0, and the visibility is neither re-read nor re-applied.
            if ((dirtyFlags & 0x25L) != 0) {

                    // A null view model leaves the flag false, and its negation true, before both
                    // are passed to the containers below.
                    if (viewModel != null) {
                        // read viewModel.dataProtectionDocumentVisibility
                        viewModelDataProtectionDocumentVisibility = viewModel.getDataProtectionDocumentVisibility();
                    }
                    // read !viewModel.dataProtectionDocumentVisibility
                viewModelDataProtectionDocumentVisibilitynot = !viewModelDataProtectionDocumentVisibility;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    // read viewModel != null ? viewModel.toolbarTitle : null
                viewModelToolbarTitle = ((viewModel != null) ? viewModel.getToolbarTitle() : null);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.buttonText : null
                viewModelButtonText = ((viewModel != null) ? viewModel.getButtonText() : null);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel != null ? viewModel.infoText : null
                viewModelInfoText = ((viewModel != null) ? viewModel.getInfoText() : null);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                    // One listener object is reused across passes and pointed at the current view
                    // model. With a null view model the local stays null, and the click listener
                    // is cleared below.
                    if (viewModel != null) {
                        // read viewModel::onClickButton
                        viewModelOnClickButtonAndroidViewViewOnClickListener = (((mViewModelOnClickButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickButtonAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.btChange.setOnClickListener(viewModelOnClickButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btChange, viewModelButtonText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The web view container and mboundView3 always receive opposite flags.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.flContainerWebview, viewModelDataProtectionDocumentVisibility);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView3, viewModelDataProtectionDocumentVisibilitynot);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.toolbar.setTitle(viewModelToolbarTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelInfoText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.DataProtectionDocumentFragmentViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener rather than one that
         * would dereference null on click.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.myaccount.DataProtectionDocumentFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model.
            this.value.onClickButton(arg0); 
        }
    }
    // dirty flag bits: 0x1 viewModel, 0x2 toolbarTitle, 0x4 dataProtectionDocumentVisibility,
    // 0x8 infoText, 0x10 buttonText, 0x20 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
