/*
 * Fills the win overlay binding's view fields from the inflated tree and keeps a dirty flag,
 * because the layout binds no variables or expressions. mapBindings uses a four-slot array with
 * the container at slot 0 and the texts and arrow at the slots set in sViewsWithIds. The flag is
 * read and written only under this object's lock.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewDigitalLotteryTicketWinOverlayBindingImpl extends ViewDigitalLotteryTicketWinOverlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order is not constructor order: iv_arrow is slot 3 but the second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text_1, 1);
        sViewsWithIds.put(R.id.tv_text_2, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    private long mDirtyFlags = -1L;

    public ViewDigitalLotteryTicketWinOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDigitalLotteryTicketWinOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the container's tag and records the binding on the root, so a later bind on this
        // root can reuse the instance.
        this.clWinInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending and schedules it; only executeBindings sets the flag
                // back to 0.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observed fields, so change reports never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no expressions to evaluate and only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
