/*
 * Concrete binding for the lottery hero layout. It maps nine views from the inflated tree onto the
 * base class's fields and declares no variables and no observed fields, so a bind pass only clears
 * the dirty state. The constructor collects the views through mapBindings and the id table, then
 * invalidateAll schedules a rebind.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewHeroLotteryWinsAvailableOverBindingImpl extends ViewHeroLotteryWinsAvailableOverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array the private constructor reads; slot
        // 0 is not listed and is read as clContainer, the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hdl, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.btn_check, 3);
        sViewsWithIds.put(R.id.tv_chance_txt, 4);
        sViewsWithIds.put(R.id.cl_win_info, 5);
        sViewsWithIds.put(R.id.tv_text_1, 6);
        sViewsWithIds.put(R.id.tv_text_2, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
    }

    public ViewHeroLotteryWinsAvailableOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHeroLotteryWinsAvailableOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared once mapped; setRootTag then ties this binding to the root
        // view so it can be looked up from that view later.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any non-zero value counts as pending.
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
        // Reports success for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Zero observed fields were passed to the superclass, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind; the views keep whatever state other code sets on
        // them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
