/*
 * Concrete binding for the large menu item, keeping one dirty bit for each of its four values and
 * a fifth for a full refresh. Each setter stores its value, sets its bit under the object lock,
 * sends a property change and requests a rebind. executeBindings reads and clears the mask in one
 * locked step; each bound view then has its own test, so changing one value rewrites only the view
 * that shows it. invalidateAll sets the fifth bit, which every test includes.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class ViewMenuItemLargeBindingImpl extends ViewMenuItemLargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_text is found by its id and put at index 4, after the views at 0 to 3, which are the
        // root, the icon, the main text and the details text.
        sViewsWithIds.put(R.id.ll_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits: 0x1 itemHdl, 0x2 itemBackground, 0x4 itemIcon, 0x8 itemTxt, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMenuItemLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMenuItemLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuEntry.setTag(null);
        this.tvMenuEntryDetails.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view, including null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each id maps to one setter; any other id returns false and leaves the binding unchanged.
        if (142 == variableId) {
            setItemHdl((String) variable);
        }
        else if (141 == variableId) {
            setItemBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (143 == variableId) {
            setItemIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (144 == variableId) {
            setItemTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHdl(@Nullable String ItemHdl) {
        this.mItemHdl = ItemHdl;
        synchronized(this) {
            // Taken under the lock so the bit cannot be lost while executeBindings clears the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setItemBackground(@Nullable android.graphics.drawable.Drawable ItemBackground) {
        this.mItemBackground = ItemBackground;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setItemIcon(@Nullable android.graphics.drawable.Drawable ItemIcon) {
        this.mItemIcon = ItemIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public void setItemTxt(@Nullable String ItemTxt) {
        this.mItemTxt = ItemTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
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
            mDirtyFlags = 0;
        }
        java.lang.String itemHdl = mItemHdl;
        android.graphics.drawable.Drawable itemBackground = mItemBackground;
        android.graphics.drawable.Drawable itemIcon = mItemIcon;
        java.lang.String itemTxt = mItemTxt;
        // 0x11 is itemHdl (0x1) or invalidate all (0x10). For example, after only setItemTxt the
        // mask is 0x8, so only the 0x18 test passes and only the details text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuEntry, itemHdl);
        }
        // 0x14 is itemIcon (0x4) or invalidate all; a null icon clears the image.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, itemIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuEntryDetails, itemTxt);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 is itemBackground (0x2) or invalidate all; the drawable is applied to the root
            // ConstraintLayout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
        }
    }
}
