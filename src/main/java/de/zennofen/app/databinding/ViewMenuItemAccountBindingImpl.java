/*
 * Writes a menu item's icon, headline and detail text into their views after the matching setter
 * has run. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits and writes only the views whose mask overlaps
 * them. No object is observed, so onFieldChange returns false for every callback.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class ViewMenuItemAccountBindingImpl extends ViewMenuItemAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 are found by id, and slots 0 to 3 by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_text, 4);
        sViewsWithIds.put(R.id.iv_icon_right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMenuItemAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, icon 1, headline 2, details 3, text container 4, right icon 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMenuItemAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange ignoring every callback.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the tag-located slots once they are resolved.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuEntry.setTag(null);
        this.tvMenuEntryDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of all three masks in executeBindings(), so the first pass writes every bound
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, since invalidateAll
            // leaves 0x10 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids outside 123 to 126 return false and change nothing. A value of the wrong type fails
        // its cast with ClassCastException.
        if (124 == variableId) {
            setItemHdl((java.lang.String) variable);
        }
        else if (123 == variableId) {
            setItemBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (125 == variableId) {
            setItemIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (126 == variableId) {
            setItemTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is only in mask 0x11, so only tvMenuEntry is rewritten.
     */
    public void setItemHdl(@Nullable java.lang.String ItemHdl) {
        this.mItemHdl = ItemHdl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setItemBackground(@Nullable android.graphics.drawable.Drawable ItemBackground) {
        // not bound to any view, so no rebind is requested
        this.mItemBackground = ItemBackground;
    }
    /**
     * Bit 0x4 is only in mask 0x14, so only ivIcon is updated, and a null drawable is passed
     * through.
     */
    public void setItemIcon(@Nullable android.graphics.drawable.Drawable ItemIcon) {
        this.mItemIcon = ItemIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is only in mask 0x18, which drives tvMenuEntryDetails.
     */
    public void setItemTxt(@Nullable java.lang.String ItemTxt) {
        this.mItemTxt = ItemTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets setter bits that arrive during this pass survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The fields are read whatever the flags say. Unset ones are null and reach their view as
        // null on the first pass.
        java.lang.String itemHdl = mItemHdl;
        java.lang.String itemTxt = mItemTxt;
        android.graphics.drawable.Drawable itemIcon = mItemIcon;

        // Example: after setItemIcon and setItemTxt dirtyFlags is 0xC. 0xC & 0x14 and 0xC & 0x18
        // are nonzero, while 0xC & 0x11 is 0, so the headline view is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, itemIcon);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuEntry, itemHdl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuEntryDetails, itemTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHdl
        flag 2 (0x4L): itemIcon
        flag 3 (0x8L): itemTxt
        flag 4 (0x10L): null
    flag mapping end*/
}
