/*
 * Binds view_puep_save_and_win_code_entry to a PuepOverviewFragmentViewModel, so that the redeem
 * button is enabled only while the model's codeValid ObservableBoolean is true. Three dirty bits
 * track a codeValid change, a new view model and a full invalidation. setViewModel and
 * onFieldChange set these bits and request a rebind, and executeBindings reads and clears them
 * under the object lock before touching views. updateRegistration keeps a listener on whichever
 * codeValid the current model returns, which is how later changes reach onFieldChange.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepOverviewFragmentViewModel;
import de.zennofen.app.views.CodeEditText;

public class ViewPuepSaveAndWinCodeEntryBindingImpl extends ViewPuepSaveAndWinCodeEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 are found by id. Slot 0, the root ConstraintLayout, and slot 1, the redeem
        // button, have no entry here; they are found by binding tags, which the constructor
        // clears.
        sViewsWithIds.put(R.id.ll_code, 2);
        sViewsWithIds.put(R.id.et_code_hint, 3);
        sViewsWithIds.put(R.id.et_code_left, 4);
        sViewsWithIds.put(R.id.vl_1, 5);
        sViewsWithIds.put(R.id.vl_2, 6);
        sViewsWithIds.put(R.id.vl_3, 7);
        sViewsWithIds.put(R.id.vl_4, 8);
        sViewsWithIds.put(R.id.vl_5, 9);
        sViewsWithIds.put(R.id.vl_6, 10);
        sViewsWithIds.put(R.id.rl_camera_enabled, 11);
        sViewsWithIds.put(R.id.btn_camera_toggle, 12);
        sViewsWithIds.put(R.id.rl_camera_disabled, 13);
    }

    public ViewPuepSaveAndWinCodeEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the redeem button and the twelve views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewPuepSaveAndWinCodeEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which executeBindings uses
        // for codeValid.
        super(bindingComponent, root, 1
            , (Button) bindings[12]
            , (MaterialButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CodeEditText) bindings[3]
            , (CodeEditText) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[11]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        // Only the two views found by tag need their tags cleared.
        this.btnRedeemCode.setTag(null);
        this.clCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies inside the 0x7 mask, so
                // executeBindings re-reads codeValid even when no model is set, and the button
                // then stays disabled.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable was not handled.
        if (295 == variableId) {
            setViewModel((PuepOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PuepOverviewFragmentViewModel ViewModel) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners about id 295, then schedules executeBindings.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeValid((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeValid(ObservableBoolean ViewModelCodeValid, int fieldId) {
        // fieldId 0 is the whole-object notification that an ObservableBoolean sends on change;
        // other ids leave the binding clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PuepOverviewFragmentViewModel viewModel = mViewModel;
        // These defaults apply when the model or its codeValid is null, leaving the button
        // disabled.
        boolean viewModelCodeValidGet = false;
        ObservableBoolean viewModelCodeValid = null;

        // Any of the three bits triggers the same work. For example, setViewModel alone sets 0x2;
        // since 0x2 & 0x7 is nonzero, codeValid is read from the new model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeValid
                    viewModelCodeValid = viewModel.getCodeValid();
                }
                // Called even with null, which drops the listener on a previous model's codeValid.
                // With a value, it registers slot 0, so later set calls reach onFieldChange.
                updateRegistration(0, viewModelCodeValid);

                if (viewModelCodeValid != null) {
                    // read viewModel.codeValid.get()
                    viewModelCodeValidGet = viewModelCodeValid.get();
                }
        }
        // Uses the same mask, so the button is refreshed on every pass that read codeValid.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnRedeemCode.setEnabled(viewModelCodeValidGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeValid
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
