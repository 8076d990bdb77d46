/*
 * Wires the fragment_webview_dc layout and keeps its included toolbar binding in step with the
 * view model. A 64-bit dirty mask tracks pending work: 0x1 marks a toolbar change, 0x2 a new or
 * changed view model, and 0x4 a full invalidation. setViewModel and onFieldChange raise bits.
 * executeBindings later takes and clears the mask under the lock, and passes the model to the
 * toolbar when 0x2 or 0x4 is set. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the toolbar binding.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentWebviewDcBindingImpl extends FragmentWebviewDcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included toolbar_webview layout lives under the root at index 0 and fills slot 1, so
        // the id table below starts at 2; 8 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_webview"},
            new int[] {1},
            new int[] {R.layout.toolbar_webview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_web_container, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.cl_loading, 5);
        sViewsWithIds.put(R.id.lav_loading, 6);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 7);
    }

    public FragmentWebviewDcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewDcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields: slot 0 for the toolbar binding and slot 1
        // for the view model, matching the cases in onFieldChange. llWebview comes from
        // bindings[0], the root view itself.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (de.renrifen.tools.views.HMTProgressBar) bindings[4]
            , (de.zennofen.app.databinding.ToolbarWebviewBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.llWebview.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange case 0 and
        // executeBindingsOn below can drive it.
        setContainedBinding(this.toolbarWebview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings push
                // the model; the toolbar is then invalidated too.
                mDirtyFlags = 0x4L;
        }
        toolbarWebview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still counts as pending while the toolbar has work of its own.
        if (toolbarWebview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the id that routes to setViewModel and that setViewModel announces; any other id
        // is ignored and reported as not set by returning false.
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
        // Watches the model in local slot 1, so its change notifications arrive at onFieldChange
        // case 1 and set 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that variable 295 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWebview((de.zennofen.app.databinding.ToolbarWebviewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.ui.web.DCWebViewFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarWebview(de.zennofen.app.databinding.ToolbarWebviewBinding ToolbarWebview, int fieldId) {
        // Only fieldId 0 marks the toolbar as changed; any other field id is reported as unhandled
        // by returning false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.web.DCWebViewFragmentViewModel ViewModel, int fieldId) {
        // Same rule for the model: only fieldId 0 sets 0x2 and returns true.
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
            // Copies and clears the mask in one locked step, so changes that arrive during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.web.DCWebViewFragmentViewModel viewModel = mViewModel;
        // 0x6 covers 0x2 and 0x4, so the model is pushed after setViewModel, a model change or
        // invalidateAll, but not for a toolbar-only change: a mask of 0x1 gives 0x1 & 0x6 = 0, and
        // the setViewModel call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarWebview.setViewModel(viewModel);
        }
        // Runs the toolbar's own pending bindings in the same pass, whether or not the model was
        // pushed.
        executeBindingsOn(toolbarWebview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        this.toolbarWebview.setLifecycleOwner(lifecycleOwner);
    }
}
