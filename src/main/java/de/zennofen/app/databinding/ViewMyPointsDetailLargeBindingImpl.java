/*
 * Binds a large points-detail view model's points, partner and transaction date strings to three
 * text views. The two orange lines are only mapped, never written. Changes to the view model or
 * its properties set bits in mDirtyFlags under the instance lock. executeBindings takes and clears
 * those bits, calls the getters whose masks match, and writes the strings through
 * TextViewBindingAdapter. With a null view model all three texts are set to null.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewMyPointsDetailLargeBindingImpl extends ViewMyPointsDetailLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two lines have ids but no bound expressions; they occupy slots 4 and 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.orange_line_above_bubble, 4);
        sViewsWithIds.put(R.id.orange_line_below_bubble, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewMyPointsDetailLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: index 0 is the root, 1 to 3 are the tagged text views and 4 to 5 are the lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewMyPointsDetailLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the layout: transaction date is slot 1, points slot 2 and partner
        // slot 3.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root RelativeLayout has no field in the parent class, so it is kept privately here
        // and only has its tag reset.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPointsPartnername.setTag(null);
        this.tvPointsTransactionDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10, flag 4, is part of every write mask, so one bit refreshes all three texts.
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
        boolean variableSet = true;
        // 295: viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.points.ViewPointsDetailLargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.points.ViewPointsDetailLargeViewModel ViewModel) {
        // Registers the new view model at local slot 0, the only one, and drops the listener from
        // the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of all three masks, so a new view model rewrites every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.points.ViewPointsDetailLargeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.points.ViewPointsDetailLargeViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // transactionDate
        else if (fieldId == 274) {
            synchronized(this) {
                    // Each property sets only its own bit. A transactionDate change sets 0x2,
                    // which only the 0x13 mask tests.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // points
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // partner
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // new bits and are handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransactionDate = null;
        java.lang.String viewModelPoints = null;
        java.lang.String viewModelPartner = null;
        de.zennofen.app.ui.points.ViewPointsDetailLargeViewModel viewModel = mViewModel;

        // 0x1f covers flags 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 = 0x10 | 0x4 | 0x1: invalidate-all, points or a new view model.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.points
                        viewModelPoints = viewModel.getPoints();
                    }
            }
            // 0x19 = invalidate-all, partner or view model.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.partner
                        viewModelPartner = viewModel.getPartner();
                    }
            }
            // 0x13 = invalidate-all, transactionDate or view model.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.transactionDate
                        viewModelTransactionDate = viewModel.getTransactionDate();
                    }
            }
        }
        // Each write repeats its read's mask. A null left by a missing view model is written as
        // well, which clears the text.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, viewModelPoints);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsPartnername, viewModelPartner);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsTransactionDate, viewModelTransactionDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.transactionDate
        flag 2 (0x4L): viewModel.points
        flag 3 (0x8L): viewModel.partner
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
