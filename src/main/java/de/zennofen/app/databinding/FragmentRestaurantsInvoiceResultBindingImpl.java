/*
 * Binds the invoice result screen to a RestaurantsInvoiceResultFragmentViewModel. Headline, text
 * and result image are refreshed together whenever the view model is set, replaced or reports a
 * whole-object change. Two dirty bits are used: 0x1 for the view model and 0x2 for a full
 * invalidation. executeBindings takes both bits and writes all three views if either is set.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;
import de.zennofen.app.ui.restaurants.RestaurantsInvoiceResultFragmentViewModel;

public class FragmentRestaurantsInvoiceResultBindingImpl extends FragmentRestaurantsInvoiceResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the completion button is found by id, in slot 4; the root FrameLayout takes slot 0
        // and also serves as flFullscreenContainer.
        sViewsWithIds.put(R.id.btn_completed, 4);
    }

    public FragmentRestaurantsInvoiceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRestaurantsInvoiceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The button is absent from this list because it was matched by id, not by tag.
        this.flFullscreenContainer.setTag(null);
        this.ivResult.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting mask to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 293: id of the viewModel variable
        if (293 == variableId) {
            setViewModel((RestaurantsInvoiceResultFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RestaurantsInvoiceResultFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RestaurantsInvoiceResultFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RestaurantsInvoiceResultFragmentViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting the mask under the lock keeps bits set during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDrawableResId = 0;
        java.lang.String viewModelText = null;
        java.lang.String viewModelHeadline = null;
        de.zennofen.app.ui.restaurants.RestaurantsInvoiceResultFragmentViewModel viewModel = mViewModel;
        // 0x3 covers the model bit and the invalidation bit, so after setViewModel (0x1) or
        // invalidateAll (0x2) all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the image id stays 0 and both texts stay null, and those
                // values are still written to the views.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.headline
                    viewModelHeadline = viewModel.getHeadline();
                    // read viewModel.drawableResId
                    viewModelDrawableResId = viewModel.getDrawableResId();
                }

            // The image goes through the app's own setImageResource adapter, which receives the
            // raw resource id.
            de.zennofen.app.utils.BindingAdapters.setImageResource(this.ivResult, viewModelDrawableResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
