/*
 * Connects the advent instruction layout's root and eleven id-only views to the parent's fields.
 * The layout has no binding expressions, so executeBindings only clears the dirty bits and writes
 * no view. setViewModel stores the model without marking anything dirty or scheduling a pass.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryAdventFragmentInstructionBindingImpl extends LotteryAdventFragmentInstructionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven id-only views take slots 1 to 11 and slot 0 is the root, which gives the 12 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.tv_instruction_hdl, 3);
        sViewsWithIds.put(R.id.tv_instruction_txt, 4);
        sViewsWithIds.put(R.id.ll_instruction_legend_star_findable, 5);
        sViewsWithIds.put(R.id.ll_instruction_legend_star_inactive, 6);
        sViewsWithIds.put(R.id.ll_instruction_legend_star_found, 7);
        sViewsWithIds.put(R.id.ll_partner, 8);
        sViewsWithIds.put(R.id.tv_instruction_partner_hdl, 9);
        sViewsWithIds.put(R.id.iv_instruction_partner, 10);
        sViewsWithIds.put(R.id.tv_terms, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LotteryAdventFragmentInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LotteryAdventFragmentInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, the
        // found-star legend is slot 7 and the inactive one is slot 6. The 1 is the observed local
        // field count, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings has already used the root's tag to place it, so the tag is cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // It must run after all fields are set, since it schedules a pass on this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full invalidate. No masks read it, so its only effect is that
                // hasPendingBindings reports true until a pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only 258 (viewModel) is accepted; any other id returns false.
        boolean variableSet = true;
        // 258: viewModel
        if (258 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2019_12_advent.ui.AdventInstructionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_12_advent.ui.AdventInstructionFragmentViewModel ViewModel) {
        // Only stores the model: no dirty bit, notification or rebind follows, which matches an
        // executeBindings that reads nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local id 0 exists, matching the count of 1 passed to the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2019_12_advent.ui.AdventInstructionFragmentViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2019_12_advent.ui.AdventInstructionFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0, a whole-object change, sets flag 0 and reports it handled; any other property
        // id returns false.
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
        // Clearing under the same lock the writers use keeps hasPendingBindings consistent.
        synchronized(this) {
                mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
