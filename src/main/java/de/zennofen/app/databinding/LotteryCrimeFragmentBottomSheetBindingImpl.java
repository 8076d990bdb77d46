/*
 * Binds the crime bottom sheet views to a CrimeCityFragmentViewModel, redrawing only what changed,
 * as tracked by bits in mDirtyFlags. The model is observed in slot 0, so its property changes
 * arrive through onFieldChange and set one bit each. The next executeBindings pass reads the
 * matching getters. One boolean, itemsVisible, drives three views at once: the list shows when it
 * is true, while the office button and empty-state text show when it is false.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryCrimeFragmentBottomSheetBindingImpl extends LotteryCrimeFragmentBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom_sheet, 4);
        sViewsWithIds.put(R.id.v_top, 5);
        // These three views have no expressions and are located by id into slots 4 to 6. tv_hdl is
        // among them, so tvHdl is never written by this binding.
        sViewsWithIds.put(R.id.tv_hdl, 6);
    }

    public LotteryCrimeFragmentBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array in one walk of the view tree, with slots 0 to 3
        // taken from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LotteryCrimeFragmentBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the NestedScrollView, is the tagged root, and a local field count of 1 reflects
        // that only the view model is observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags only on the four tagged views, since the id-mapped views carry
        // none.
        this.btnOffice.setTag(null);
        this.nestedScrollView.setTag(null);
        this.rvHiddenObjects.setTag(null);
        this.tvTxt.setTag(null);
        // Stores this binding on the root so the library can map the view back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which every mask below includes, so the first pass writes all
                // views.
                mDirtyFlags = 0x10L;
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
        // Only id 293 (viewModel) is accepted. Any other variable id returns false without
        // changing state.
        boolean variableSet = true;
        // 293: viewModel
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel ViewModel) {
        // Moves the observer from the old model to the new one, and null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is part of every mask, so swapping models refreshes everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, and other slots return false, which triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.itemsVisible
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.itemsEmptyText
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.buttonOfficeText
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Property ids not listed are ignored and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so changes during the pass queue another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonOfficeText = null;
        java.lang.String itemsEmptyText = null;
        // With a null view model, itemsVisible stays false, so the negated flag becomes true and
        // the empty-state views are shown.
        boolean itemsVisible = false;
        boolean viewModelItemsVisibleBooleanFalse = false;
        de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is flag 4 plus flag 2 plus flag 0, so the empty text is reread on full
            // invalidation, on its own change, or on a new model.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemsEmptyText
                        itemsEmptyText = viewModel.getItemsEmptyText();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemsVisible
                        itemsVisible = viewModel.getItemsVisible();
                    }


                    // read viewModel.itemsVisible == false
                    viewModelItemsVisibleBooleanFalse = (itemsVisible) == (false);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonOfficeText
                        viewModelButtonOfficeText = viewModel.getButtonOfficeText();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOffice, viewModelButtonOfficeText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // All three visibility writes share the itemsVisible mask 0x13. With itemsVisible
            // true, the list gets true while the button and text get false, and with false the
            // reverse applies.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnOffice, viewModelItemsVisibleBooleanFalse);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.rvHiddenObjects, itemsVisible);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvTxt, viewModelItemsVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // tvTxt has both its visibility and its text bound, but each is written only when its
            // own mask is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, itemsEmptyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.itemsVisible
        flag 2 (0x4L): viewModel.itemsEmptyText
        flag 3 (0x8L): viewModel.buttonOfficeText
        flag 4 (0x10L): null
    flag mapping end*/
}
