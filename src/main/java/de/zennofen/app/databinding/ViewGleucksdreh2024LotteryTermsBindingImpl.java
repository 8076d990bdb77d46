/*
 * Builds the lottery terms binding by mapping sixteen view slots and passing them to the parent
 * constructor in its parameter order. The layout binds no variables and registers no observables,
 * so there is nothing to update. The single dirty bit only keeps hasPendingBindings true until the
 * first executeBindings pass clears it.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class ViewGleucksdreh2024LotteryTermsBindingImpl extends ViewGleucksdreh2024LotteryTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 15 are keyed by view id here; slot 0 is the root, bound as clContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hdl, 1);
        sViewsWithIds.put(R.id.tv_subline, 2);
        sViewsWithIds.put(R.id.ll_so_gehts_1, 3);
        sViewsWithIds.put(R.id.iv_so_gehts_1, 4);
        sViewsWithIds.put(R.id.tv_so_gehts_1, 5);
        sViewsWithIds.put(R.id.ll_so_gehts_2, 6);
        sViewsWithIds.put(R.id.iv_so_gehts_2, 7);
        sViewsWithIds.put(R.id.tv_so_gehts_2, 8);
        sViewsWithIds.put(R.id.ll_so_gehts_3, 9);
        sViewsWithIds.put(R.id.iv_so_gehts_3, 10);
        sViewsWithIds.put(R.id.tv_so_gehts_3, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
        sViewsWithIds.put(R.id.tv_accept, 13);
        sViewsWithIds.put(R.id.btn_participate, 14);
        sViewsWithIds.put(R.id.tv_terms, 15);
    }

    /**
     * Starts as -1, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public ViewGleucksdreh2024LotteryTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, one more than the highest index 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewGleucksdreh2024LotteryTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Argument order follows the parent's
        // parameters, not slot numbers, so btnParticipate from slot 14 comes first.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[13]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
        );
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because full invalidation is the only way this binding becomes
                // dirty.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is no change to react to, so any call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
