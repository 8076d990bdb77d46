/*
 * Binds a click handler and a MenuEntry onto a menu item whose root box holds an inner layout, an
 * icon and a label. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits and rewrites only the views tied to them. The
 * handler goes to all four views, and the entry supplies the icon drawable and the label text.
 */
package de.zennofen.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zennofen.app.ui.more.models.MenuEntry;
import de.zennofen.app.views.SquareRelativeLayout;

public class ViewMenuItemBindingImpl extends ViewMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView1;

    public ViewMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root box, 1 the inner layout, 2 the icon and 3 the label; all are found
        // by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots: the entry is read only when set, so a later change inside
        // a MenuEntry does not cause a rebind.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SquareRelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.ivMenuIcon.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.srlBox.setTag(null);
        this.tvMenuEntry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so the next pass reapplies both the handler and the entry.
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
        // Ids other than these two return false, which tells the caller the variable is not part
        // of this layout.
        if (103 == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else if (161 == variableId) {
            setMenuEntry((MenuEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 passes only the 0x5 mask, so a new handler reassigns the click listeners without
            // reading the entry again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setMenuEntry(@Nullable MenuEntry MenuEntry) {
        this.mMenuEntry = MenuEntry;
        synchronized(this) {
            // 0x2 passes only the 0x6 mask, so a new entry refreshes the icon and text but leaves
            // the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter running during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        MenuEntry menuEntry = mMenuEntry;
        Drawable menuEntryDrawableMenuIcon = null;
        String textResIDMenuEntryTextResID = null;

        // With a null entry both values stay null and are passed to the adapters as null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (menuEntry != null) {
                    // read menuEntry.drawableMenuIcon
                    menuEntryDrawableMenuIcon = menuEntry.getDrawableMenuIcon();
                    // read menuEntry.textResID
                    textResIDMenuEntryTextResID = menuEntry.getTextResID();
                }
        }
        // Example: after setHandler alone dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero while 0x1 &
        // 0x6 is zero, so only this block runs. The same handler, null included, is set on all
        // four views, so a tap on any of them reaches it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivMenuIcon.setOnClickListener(handler);
            this.mboundView1.setOnClickListener(handler);
            this.srlBox.setOnClickListener(handler);
            this.tvMenuEntry.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivMenuIcon, menuEntryDrawableMenuIcon);
            TextViewBindingAdapter.setText(this.tvMenuEntry, textResIDMenuEntryTextResID);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x2L: menuEntry
        0x4L: all
    */
}
