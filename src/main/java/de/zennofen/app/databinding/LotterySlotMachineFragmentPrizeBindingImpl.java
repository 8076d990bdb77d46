/*
 * Keeps the prize layout's headline text, body text and error-image visibility in step with a
 * SlotMachinePrizeFragmentViewModel through a bit set of dirty flags. setViewModel and the
 * registered model's property-change callbacks set bits in mDirtyFlags, and a rebind is then
 * requested. executeBindings later takes and clears those bits under the lock. It calls only the
 * getters whose mask overlaps them and writes only the matching views. The constructor ends with
 * invalidateAll, so the first pass fills every bound view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class LotterySlotMachineFragmentPrizeBindingImpl extends LotterySlotMachineFragmentPrizeBinding  {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 4 to 9. Slots 0 to 3 are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ll_coupon, 5);
        sViewsWithIds.put(R.id.iv_coupon_not_found, 6);
        sViewsWithIds.put(R.id.tv_coupon_not_found, 7);
        sViewsWithIds.put(R.id.btn_tickets, 8);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 is not exposed as a public field. Only its visibility is written, from
     * getErrorImageVisible().
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LotterySlotMachineFragmentPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 10-element array indexed by slot, and the private constructor
        // casts each slot to the type the base expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LotterySlotMachineFragmentPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnTickets comes from slot 8 and tvHdl from
        // slot 1. A change to sViewsWithIds must be matched here.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags once slots 0 to 3 have been resolved.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than adding to them. Bit 0x10 alone is enough,
                // because every mask in executeBindings() includes it, so the next executeBindings() pass writes all three
                // views.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. From construction this reports true until the first
            // executeBindings pass clears the flags, because the field starts as all ones and
            // invalidateAll then leaves 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 261 is the only variable id accepted. Any other id changes nothing and returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (261 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_slot_machine.ui.SlotMachinePrizeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_slot_machine.ui.SlotMachinePrizeFragmentViewModel ViewModel) {
        // A new view model sets bit 0x1, which is part of all three masks in executeBindings(). Every bound view
        // is therefore rewritten, also when the model is null.
        updateRegistration(0, ViewModel);
        // updateRegistration just above has moved the slot-0 listener from the old model to this
        // one, so the old model's changes no longer reach onFieldChange.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so callbacks for any other slot report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_slot_machine.ui.SlotMachinePrizeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_slot_machine.ui.SlotMachinePrizeFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the same bit as replacing the model, so all three views are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the same lock the setters use. Bits set while this
            // pass runs stay in mDirtyFlags for the next pass and are not wiped.
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when the model is null, because each getter and its
        // view write share one mask.
        android.text.Spanned viewModelText = null;
        java.lang.String viewModelHdl = null;
        boolean viewModelErrorImageVisible = false;
        de.zennofen.app.lotteries.lottery_slot_machine.ui.SlotMachinePrizeFragmentViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, checked once before any getter runs.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModel != null) {
                    // Example: after only a text change dirtyFlags is 0x4. 0x4 & 0x15 is nonzero,
                    // while 0x19 and 0x13 give 0, so only getText() runs.
                    if ((dirtyFlags & 0x15L) != 0) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.errorImageVisible
                        viewModelErrorImageVisible = viewModel.getErrorImageVisible();
                    }
                    if ((dirtyFlags & 0x13L) != 0) {
                        // read viewModel.hdl
                        viewModelHdl = viewModel.getHdl();
                    }
                }
        }
        // The writes sit outside the null check, so a null model still passes false to setVisible
        // and null to both texts.
        if ((dirtyFlags & 0x19L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView3, viewModelErrorImageVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHdl);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hdl
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.errorImageVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
