/*
 * Tracks which inputs changed in a bit mask and copies them into the views on the next rebind.
 * Each setter stores its value, sets its dirty bit under the object lock, sends a property change
 * and requests a rebind. executeBindings then reads and clears the whole mask in one locked step
 * and updates only the views whose inputs are marked. invalidateAll sets a separate bit that every
 * update group tests, so the pass after construction writes every view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMenuItemDevBindingImpl extends ViewMenuItemDevBinding {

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
    // dirty flag bits: 0x1 handler, 0x2 menuEntry, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMenuItemDevBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the square box, 1 the inner ConstraintLayout, 2 the
        // icon and 3 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMenuItemDevBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (de.zennofen.app.views.SquareRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once it has been taken from the array; setRootTag then
        // links the root to this binding so bind can find it again.
        this.ivMenuIcon.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.srlBox.setTag(null);
        this.tvMenuEntry.setTag(null);
        setRootTag(root);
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
        // Unknown ids return false, so a caller can tell the variable is not part of this layout;
        // a value of the wrong type fails at the cast.
        if (103 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (161 == variableId) {
            setMenuEntry((de.zennofen.app.ui.more.models.MenuEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The lock keeps this update from being lost while executeBindings reads and clears
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setMenuEntry(@Nullable de.zennofen.app.ui.more.models.MenuEntry MenuEntry) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means a setter that runs during the pass leaves its bit for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        de.zennofen.app.ui.more.models.MenuEntry menuEntry = mMenuEntry;
        android.graphics.drawable.Drawable drawableMenuIcon = null;
        String textResID = null;
        // 0x6 is menuEntry (0x2) or invalidate all (0x4); with a null entry both values stay null,
        // so the icon and text are cleared rather than left showing the old item.
        if ((dirtyFlags & 0x6L) != 0 && menuEntry != null) {
            drawableMenuIcon = menuEntry.getDrawableMenuIcon();
            textResID = menuEntry.getTextResID();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenuIcon, drawableMenuIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuEntry, textResID);
        }
        // 0x5 is handler (0x1) or invalidate all; the same listener, null included, goes on all
        // four views, so a tap anywhere on the item reaches it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivMenuIcon.setOnClickListener(handler);
            this.mboundView1.setOnClickListener(handler);
            this.srlBox.setOnClickListener(handler);
            this.tvMenuEntry.setOnClickListener(handler);
        }
    }
}
