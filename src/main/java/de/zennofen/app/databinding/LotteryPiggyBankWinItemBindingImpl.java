/*
 * Concrete binding for the win item layout. The constructor maps nine views, passes them to the
 * base class with clWinItem as the root, and requests a rebind. No variables or observed fields
 * exist, so the single dirty flag only moves between 0x1 after invalidateAll and 0 after
 * executeBindings, which touches no view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class LotteryPiggyBankWinItemBindingImpl extends LotteryPiggyBankWinItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 8 for mapBindings; slot 0 is the root, giving an array size of 9.
        sViewsWithIds.put(R.id.guideline_img, 1);
        sViewsWithIds.put(R.id.guideline_btn, 2);
        sViewsWithIds.put(R.id.iv_prize_local, 3);
        sViewsWithIds.put(R.id.iv_prize, 4);
        sViewsWithIds.put(R.id.tv_hdl, 5);
        sViewsWithIds.put(R.id.tv_txt, 6);
        sViewsWithIds.put(R.id.ib_arrow, 7);
        sViewsWithIds.put(R.id.ib_copy, 8);
    }

    public LotteryPiggyBankWinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LotteryPiggyBankWinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout and becomes clWinItem, so here the root is exposed as
        // a field. The other casts follow the table: R.id.ib_copy was put at 8, so bindings[8]
        // becomes ibCopy.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.clWinItem.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags, so a rebind is pending from
        // construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts any id and stores nothing, since no variables exist.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change sets the flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
