/*
 * Implements the code entry binding. Fourteen id-bearing views (two buttons, the code fields,
 * containers, camera panels and six plain views) are mapped into a fifteen-slot array and passed
 * to the parent in slot order. It is the one binding here that accepts a variable: setVariable
 * forwards BR.viewModel to setViewModel. setViewModel stores the model, sets dirty bit 0x1,
 * notifies listeners and requests a rebind. invalidateAll uses bit 0x2 instead, and
 * executeBindings takes and clears both bits under the object's lock.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewPuepCodeEntryBindingImpl extends ViewPuepCodeEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout. Slots 1 to 14 follow this map and line up one-to-one with the
        // constructor arguments, so bindings[4] and bindings[5] are the two CodeEditText fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_camera_toggle, 1);
        sViewsWithIds.put(R.id.btn_redeem_code, 2);
        sViewsWithIds.put(R.id.cl_code, 3);
        sViewsWithIds.put(R.id.et_code_hint, 4);
        sViewsWithIds.put(R.id.et_code_left, 5);
        sViewsWithIds.put(R.id.ll_code, 6);
        sViewsWithIds.put(R.id.rl_camera_disabled, 7);
        sViewsWithIds.put(R.id.rl_camera_enabled, 8);
        sViewsWithIds.put(R.id.vl1, 9);
        sViewsWithIds.put(R.id.vl2, 10);
        sViewsWithIds.put(R.id.vl3, 11);
        sViewsWithIds.put(R.id.vl4, 12);
        sViewsWithIds.put(R.id.vl5, 13);
        sViewsWithIds.put(R.id.vl6, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewPuepCodeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen mapped ids. A new id needs this length raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewPuepCodeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.zennofen.app.views.CodeEditText) bindings[4]
            , (de.zennofen.app.views.CodeEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag before setRootTag registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate-all because bit 0x1 is taken by the view model. Assigning
                // rather than OR-ing clears any earlier 0x1 and leaves the flags at exactly 0x2.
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
        // Only the view model id is accepted and cast. Any other id returns false, and a value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. For example, flags of 0x2 after construction become 0x3 here and stay pending
     * until executeBindings resets them.
     */
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepOverviewFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps the invalidate-all bit if it is already set, so one pass covers both
            // reasons.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the view model changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes both bits in one locked step, so a setViewModel call on another
            // thread sets them again instead of losing its mark.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
