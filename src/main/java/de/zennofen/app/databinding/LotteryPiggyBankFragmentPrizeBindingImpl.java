/*
 * Binds the piggy bank prize layout. The constructor maps the inflated view tree into an array of
 * eleven views, passes them to the base binding, tags the root and marks the binding dirty. One
 * long, mDirtyFlags, holds all pending work and is only touched under synchronized(this).
 * invalidateAll and onChangeViewModel set bits in it, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view. setVariable routes one variable id to
 * setViewModel, which only stores the model.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class LotteryPiggyBankFragmentPrizeBindingImpl extends LotteryPiggyBankFragmentPrizeBinding {

    /**
     * No included layouts, so mapBindings resolves every view from the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Gives each view id its slot in the bindings array. Slot 0 is kept for the root and slots
        // 1 to 10 come from here, which is why 11 is passed to mapBindings.
        sViewsWithIds.put(R.id.tv_hdl, 1);
        sViewsWithIds.put(R.id.tv_txt, 2);
        sViewsWithIds.put(R.id.tv_txt_fallback, 3);
        sViewsWithIds.put(R.id.ll_coupon, 4);
        sViewsWithIds.put(R.id.iv_coupon_not_found, 5);
        sViewsWithIds.put(R.id.iv_praemie, 6);
        sViewsWithIds.put(R.id.btn_primary, 7);
        sViewsWithIds.put(R.id.btn_secondary, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LotteryPiggyBankFragmentPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an Object[11]. It must run before the
        // private constructor, because the base constructor needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LotteryPiggyBankFragmentPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single case 0 handled in onFieldChange.
        // Each cast reads the slot set in sViewsWithIds: R.id.btn_primary was put at 7, so
        // bindings[7] is the MaterialButton passed first.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags, so hasPendingBindings returns true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a view model change. Assignment
                // rather than OR drops every other bit, including the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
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
        // binding variable id of the view model
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankPrizeFragmentViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankPrizeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankPrizeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankPrizeFragmentViewModel ViewModel, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and sets no bit.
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
        synchronized(this) {
            // Clearing to 0 is the only work done. hasPendingBindings then returns false until
            // invalidateAll or a view model change sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
