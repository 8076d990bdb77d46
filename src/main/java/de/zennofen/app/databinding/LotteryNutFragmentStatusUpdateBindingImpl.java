/*
 * Concrete binding for the status-update layout; it shows the view model's chancesCounterText in
 * mboundView1 and keeps that text current. Pending changes are kept as bits in mDirtyFlags,
 * guarded by this object's monitor. setViewModel sets bit 0, a change notification for the counter
 * text sets bit 1, and invalidateAll sets bit 2. requestRebind schedules executeBindings, which
 * takes a snapshot of the flags, clears them, and rereads the text whenever any of the three bits
 * is set.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutStatusUpdateFragmentViewModel;

public class LotteryNutFragmentStatusUpdateBindingImpl extends LotteryNutFragmentStatusUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids go to slots 2 to 6 of the bindings array; slot 0 is the root and slot 1
        // the bound TextView, which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_hdl, 3);
        sViewsWithIds.put(R.id.tv_txt, 4);
        sViewsWithIds.put(R.id.iv_nut, 5);
        sViewsWithIds.put(R.id.btn_here_we_go, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LotteryNutFragmentStatusUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LotteryNutFragmentStatusUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot; slot 0 holds the view model, which matches
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the bound views; setRootTag then ties this binding to the
        // root so the library can look it up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first rebind, so the text view is filled even if no view model is ever set;
        // in that case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the catch-all bit 2 alone is enough:
                // executeBindings treats bits 0 to 2 alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because mDirtyFlags begins as all ones, and stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 293 is the id this binding maps to its viewModel variable; any other id is reported as
        // not handled by returning false.
        if (293 == variableId) {
            setViewModel((NutStatusUpdateFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NutStatusUpdateFragmentViewModel ViewModel) {
        // Moves the change listener in observable slot 0 from the previous view model to the new
        // one; with null, the old registration is only dropped.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NutStatusUpdateFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NutStatusUpdateFragmentViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so the whole view-model bit is set;
        // returning true makes the base class request a rebind.
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.chancesCounterText
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id changes nothing shown here, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change that arrives during the view
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChancesCounterText = null;
        de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutStatusUpdateFragmentViewModel viewModel = this.viewModel;

        // 0x7 covers bits 0 to 2. For example, setViewModel leaves 0x1, and 0x1 & 0x7 = 1, so the
        // text is reread; with a null view model the text view receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.chancesCounterText
                    viewModelChancesCounterText = viewModel.getChancesCounterText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelChancesCounterText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.chancesCounterText
        flag 2 (0x4L): null
    flag mapping end*/
}
