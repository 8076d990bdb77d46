/*
 * Concrete binding for the ticket item. Each setter stores its value, marks a bit in mDirtyFlags
 * and asks for a rebind; executeBindings later copies the dirty values into the views. The same
 * handler is set on the inner ConstraintLayout, the square box and the text view, so taps on any
 * of the three reach it. executeBindings copies and zeroes the flags in one locked step, so a bit
 * set by a setter during a pass is kept for the next pass.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zennofen.app.views.SquareRelativeLayout;

public class LotteryBingoTicketItemBindingImpl extends LotteryBingoTicketItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits are 0x1 for the handler, 0x2 for the entry text and 0x4 for everything. Starting
     * at -1 keeps all bits set until invalidateAll narrows the value to 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView1;

    public LotteryBingoTicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped from the tagged views: 0 is the square box, 1 the inner
        // ConstraintLayout and 2 the entry text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotteryBingoTicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SquareRelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // The tags used to locate views during mapping are cleared once the references are kept.
        this.mboundView1.setTag(null);
        this.srlBox.setTag(null);
        this.tvMenuEntry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setMenuEntry(@Nullable String MenuEntry) {
        this.mMenuEntry = MenuEntry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        java.lang.String menuEntry = mMenuEntry;
        // Each mask joins a variable's bit with the 0x4 all bit. After only setHandler the flags
        // are 1, so 1 & 0x5 rebinds the listeners, while 1 & 0x6 is zero and the text is left
        // alone.
        long menuItemViewModelDirtyFlags = dirtyFlags & 0x6L;
        long followHandlerDirtyFlags = dirtyFlags & 0x5L;

        if (followHandlerDirtyFlags != 0) {
            this.mboundView1.setOnClickListener(handler);
            this.srlBox.setOnClickListener(handler);
            this.tvMenuEntry.setOnClickListener(handler);
        }
        if (menuItemViewModelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvMenuEntry, menuEntry);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 103 and 161 are the ones the setters announce; any other id returns false.
        if (103 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (161 == variableId) {
            setMenuEntry((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
