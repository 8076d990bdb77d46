/*
 * Binds a click handler and a menu entry string onto a layout of three views: the root, an inner
 * container and a text view. Each setter stores its value, ORs one bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and pushes only the changed
 * values into the views. The handler becomes the click listener of all three views, and the string
 * becomes the text view's text.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LotteryPuepTicketItemBindingImpl extends LotteryPuepTicketItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LotteryPuepTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a three-slot view array from the root. With both tables null, every slot is found
        // through layout tags: the root in slot 0, the container in slot 1 and the text view in
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotteryPuepTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (de.zennofen.app.views.SquareRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.srlBox.setTag(null);
        this.tvMenuEntry.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies both the handler and the
        // text even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false instead of throwing, while a non-null value of the wrong
        // type for a known id fails the cast with ClassCastException.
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

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setMenuEntry(@Nullable java.lang.String MenuEntry) {
        this.mMenuEntry = MenuEntry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the pending variable changes to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerValue = this.mHandler;
        java.lang.String menuEntry = this.mMenuEntry;

        // Mask 0x5 is the handler bit plus the full-refresh bit. After only setMenuEntry the bits
        // are 0x2, and 0x2 & 0x5 is 0, so the listeners are left alone while the text below is
        // set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(handlerValue);
            this.srlBox.setOnClickListener(handlerValue);
            this.tvMenuEntry.setOnClickListener(handlerValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuEntry, menuEntry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): menuEntry
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
