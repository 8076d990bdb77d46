/*
 * Binds toolbar_webview to a DCWebViewFragmentViewModel. The first text view shows the model's
 * toolbar title, and the second shows the card number, with its visibility driven by
 * showCardNumber. Three dirty bits decide what a pass recomputes: 0x1 for a new or wholly changed
 * model, 0x2 for a notification on the card-number property, and 0x4 from invalidateAll.
 * executeBindings reads and clears the bits under the lock, calls only the getters the bits
 * require, and pushes the values to the views outside the lock.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ToolbarWebviewBindingImpl extends ToolbarWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar root and the two text views at slots 0 to 2 have no entry here; they are
        // found through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ToolbarWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the view model observer registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks in executeBindings, so a full invalidation
                // refreshes the title, the visibility and the card number.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.web.DCWebViewFragmentViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.web.DCWebViewFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false; a value of the wrong type for id 295
        // throws ClassCastException at the cast.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.web.DCWebViewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.web.DCWebViewFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new model under the same id that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.web.DCWebViewFragmentViewModel viewModel = this.viewModel;
        java.lang.String toolbarCardnumber = null;
        java.lang.String viewModelToolbarTitle = null;
        boolean viewModelShowCardnumber = false;

        // Example: flags 0x2 pass the 0x7 mask but fail 0x5, so only getToolbarCardNumber is
        // called and only mboundView2's text changes; flags 0x1 or 0x4 pass both masks and refresh
        // all three bindings.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarCardnumber
                    toolbarCardnumber = viewModel.getToolbarCardNumber();
                }

            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCardnumber
                        viewModelShowCardnumber = viewModel.getShowCardNumber();
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
            }
        }
        // With a null model the locals keep null and false, so the title text is cleared and
        // setVisible receives false for the card-number view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelToolbarTitle);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView2, viewModelShowCardnumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarCardnumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.toolbarCardNumber
        flag 2 (0x4L): null
        flag mapping end*/
}
