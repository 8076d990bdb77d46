/*
 * Keeps four view states in step with CouponFilterFragmentViewModel: the enabled state of the
 * confirm and reset buttons, and the texts of the offline and online action labels. Construction
 * gathers all 25 views into an array, passes them to the parent constructor, marks everything
 * dirty and requests a rebind. Later updates come through setViewModel or through property
 * notifications from the registered model. Each sets a bit in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits in one step, then re-reads and applies only the
 * values whose masks overlap them.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class BottomSheetCouponFilterBindingImpl extends BottomSheetCouponFilterBinding {

    /**
     * Null because the layout has no included sub-layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are not listed; the five
        // views that fill them are exactly the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 5);
        sViewsWithIds.put(R.id.ll_filter, 6);
        sViewsWithIds.put(R.id.nsv_filter, 7);
        sViewsWithIds.put(R.id.ll_my_filter, 8);
        sViewsWithIds.put(R.id.ll_filter_buttons, 9);
        sViewsWithIds.put(R.id.btn_all, 10);
        sViewsWithIds.put(R.id.btn_not_activated, 11);
        sViewsWithIds.put(R.id.btn_activated, 12);
        sViewsWithIds.put(R.id.ll_redemption_buttons, 13);
        sViewsWithIds.put(R.id.btn_redemption_all, 14);
        sViewsWithIds.put(R.id.btn_redemption_local, 15);
        sViewsWithIds.put(R.id.btn_redemption_online, 16);
        sViewsWithIds.put(R.id.ll_filter_offline, 17);
        sViewsWithIds.put(R.id.tv_hdl_offline, 18);
        sViewsWithIds.put(R.id.rv_offline, 19);
        sViewsWithIds.put(R.id.ll_filter_online, 20);
        sViewsWithIds.put(R.id.tv_hdl_online, 21);
        sViewsWithIds.put(R.id.rv_online, 22);
        sViewsWithIds.put(R.id.cl_buttons, 23);
        sViewsWithIds.put(R.id.btn_close, 24);
    }

    public BottomSheetCouponFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, covering slots 0 through 24, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottomSheetCouponFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0. setViewModel registers the model there, and
        // onFieldChange listens on it.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.ImageButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the five views that fill slots 0 to 4, the ones not located through
        // sViewsWithIds.
        this.btnConfirm.setTag(null);
        this.btnReset.setTag(null);
        this.standardBottomSheet.setTag(null);
        this.tvOfflineAction.setTag(null);
        this.tvOnlineAction.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by 0x10.
        // That bit overlaps every mask in executeBindings, so the first pass reads and applies all
        // three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is set by no property change; a full invalidation uses it because
                // 0x10 & 0x13, 0x10 & 0x19 and 0x10 & 0x15 are all non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag set on another thread is seen.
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
        // Only variable id 295 is recognised, the same id that setViewModel notifies. Any other id
        // returns false and changes nothing. A value of the wrong type fails on the cast with a
        // ClassCastException.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel ViewModel) {
        // Moves the change listener in slot 0 from any previous model to this one. With null, the
        // old listener is removed and none is added.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is part of all three masks, so a new model refreshes every bound view. A null
            // model leaves the buttons disabled and both texts null.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed. requestRebind then
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so changes from any other slot are ignored.
                return onChangeViewModel((de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 sets flag 0, the same bit a new model sets, so all three values are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. Changes arriving during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offlineCouponActionTextViewModel = null;
        java.lang.String onlineCouponActionTextViewModel = null;
        boolean buttonEnabledViewModel = false;
        de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel viewModel = this.viewModel;

        // 0x1f covers all five flags, and each inner mask combines flag 0, flag 4 and one property
        // bit. Example: fieldId 175 leaves 0x4; 0x4 & 0x13 and 0x4 & 0x19 are zero, and only 0x4 &
        // 0x15 is non-zero, so only the online text is read and set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.offlineCouponActionText
                    offlineCouponActionTextViewModel = viewModel.getOfflineCouponActionText();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    buttonEnabledViewModel = viewModel.getButtonEnabled();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onlineCouponActionText
                    onlineCouponActionTextViewModel = viewModel.getOnlineCouponActionText();
                }
            }
        }
        // Both buttons take the same value, so they are enabled or disabled together.
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnConfirm.setEnabled(buttonEnabledViewModel);
            this.btnReset.setEnabled(buttonEnabledViewModel);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfflineAction, offlineCouponActionTextViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineAction, onlineCouponActionTextViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.offlineCouponActionText
        flag 2 (0x4L): viewModel.onlineCouponActionText
        flag 3 (0x8L): viewModel.buttonEnabled
        flag 4 (0x10L): null
    flag mapping end*/
}
