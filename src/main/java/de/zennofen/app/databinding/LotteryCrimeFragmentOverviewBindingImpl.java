/*
 * Connects the overview layout to a CrimeOverviewFragmentViewModel, and the office button's text
 * is its only bound value. setViewModel and the view model's change notices OR bits into
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits and, when any of
 * the three is set, reads getButtonOfficeText and writes it to btnOffice. The other views are only
 * located and exposed.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LotteryCrimeFragmentOverviewBindingImpl extends LotteryCrimeFragmentOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expression and take fixed slots 2 to 9; slot 0 is the
        // root and slot 1 is the office button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 2);
        sViewsWithIds.put(de.zennofen.app.R.id.guideline_50, 3);
        sViewsWithIds.put(de.zennofen.app.R.id.ll_top, 4);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_top, 5);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_hdl, 6);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_left, 7);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_city, 8);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_right, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LotteryCrimeFragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the root, the office button and the eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LotteryCrimeFragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked the two bound views during mapping.
        this.btnOffice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough because the single mask 0x7 includes it, so the next pass
                // reads and writes the button text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 293: viewModel
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOverviewFragmentViewModel) variable);
        }
        else {
            // Only id 293, the view model variable, is accepted; any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOverviewFragmentViewModel viewModel) {
        // Slot 0 matches the only case in onFieldChange, so the new view model's notices reach
        // this binding; null is accepted and clears the button text on the next pass.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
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
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOverviewFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOverviewFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 is treated like replacing the view model, id 37 is the button text property,
        // and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // buttonOfficeText
        else if (fieldId == 37) {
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
        // Taking and clearing the flags under the lock lets a change made during the pass schedule
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOverviewFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonOfficeText = null;

        // 0x7 covers view model replaced, text changed and full invalidate. Example: a notice with
        // field id 37 sets 0x2, and 0x2 & 0x7 is nonzero, so the text is read here and set below;
        // both checks use the same mask, so a write always follows a read.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getButtonOfficeText()
            viewModelButtonOfficeText = ((viewModel) != null) ? viewModel.getButtonOfficeText() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.btnOffice, viewModelButtonOfficeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.buttonOfficeText
        flag 2 (0x4L): null
    flag mapping end*/
}
