/*
 * Keeps the instruction screen's text views in step with a RestaurantsInstructionFragmentViewModel
 * by recording which properties changed in a bit mask and refreshing only the affected views.
 * setViewModel and onChangeViewModel set bits in mDirtyFlags under the object's lock,
 * requestRebind schedules a pass, and executeBindings takes and clears the mask, calls the needed
 * getters and writes the values into the views. Five properties map to bits 0x2 to 0x20, bit 0x1
 * stands for the whole view model and bit 0x40 for a full invalidation, so either of the last two
 * refreshes every view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;
import de.zennofen.app.ui.restaurants.RestaurantsInstructionFragmentViewModel;

public class FragmentRestaurantsInstructionBindingImpl extends FragmentRestaurantsInstructionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the toolbar is found by its id, in slot 6 of the seven-slot bindings array; slots 0
        // to 5 hold the root and the five text views.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRestaurantsInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array whose indexes
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRestaurantsInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, which setViewModel
        // registers as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and the five text views once they have been resolved; the
        // toolbar, matched by id, is not touched.
        this.mboundView0.setTag(null);
        this.tvBottomTxt.setTag(null);
        this.tvHdl.setTag(null);
        this.tvIncentiveHdl.setTag(null);
        this.tvIncentiveTxt.setTag(null);
        this.tvLongDescription.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x40 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests, so this alone refreshes all
                // five text views; for example, 0x40 & 0x43 is nonzero for the headline.
                mDirtyFlags = 0x40L;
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
            setViewModel((RestaurantsInstructionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RestaurantsInstructionFragmentViewModel ViewModel) {
        // Registering as local field 0 routes this model's later property notifications to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of all five masks, so a new model, including null, rewrites every
            // view.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own viewModel property see the swap.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RestaurantsInstructionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit. Returning true reports that the change matters, so a
     * rebind follows. Unknown ids return false and leave the mask unchanged.
     */
    private boolean onChangeViewModel(RestaurantsInstructionFragmentViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.headline
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.htmlText
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.incentiveHeadline
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.incentiveText
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.incentiveHtmlText
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means bits set by another thread during this
        // pass stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIncentiveText = null;
        java.lang.String viewModelHtmlText = null;
        java.lang.String viewModelHeadline = null;
        java.lang.String viewModelIncentiveHtmlText = null;
        de.zennofen.app.ui.restaurants.RestaurantsInstructionFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelIncentiveHeadline = null;

        // 0x7f is the union of all seven bits. Each inner test pairs one property bit with 0x1 and
        // 0x40; for example, 0x51 is incentiveText 0x10 plus 0x1 plus 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x51L) != 0) {
                    // With no view model every value stays null, and the matching views are then
                    // given null text.
                    if (viewModel != null) {
                        // read viewModel.incentiveText
                        viewModelIncentiveText = viewModel.getIncentiveText();
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.htmlText
                        viewModelHtmlText = viewModel.getHtmlText();
                    }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headline
                        viewModelHeadline = viewModel.getHeadline();
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.incentiveHtmlText
                        viewModelIncentiveHtmlText = viewModel.getIncentiveHtmlText();
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.incentiveHeadline
                        viewModelIncentiveHeadline = viewModel.getIncentiveHeadline();
                    }
                }
        }
        // Views are written only for set bits. After a lone headline change the mask is 0x2, which
        // meets 0x43 but none of 0x61, 0x49, 0x51 or 0x45, so only tvHdl is touched.
        if ((dirtyFlags & 0x61L) != 0) {

            // The two HTML properties go through the app's setHtmlText adapter rather than plain
            // setText: tvBottomTxt shows incentiveHtmlText and tvLongDescription shows htmlText.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setHtmlText(this.tvBottomTxt, viewModelIncentiveHtmlText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHeadline);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncentiveHdl, viewModelIncentiveHeadline);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncentiveTxt, viewModelIncentiveText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setHtmlText(this.tvLongDescription, viewModelHtmlText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
