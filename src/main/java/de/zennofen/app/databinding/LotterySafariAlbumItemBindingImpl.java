/*
 * Binds the album item layout, which has no variables and no observed fields. Construction maps
 * the tree into two slots, fills the parent fields and schedules one binding pass. That pass only
 * clears the dirty flag, so the binding just keeps the view references.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotterySafariAlbumItemBindingImpl extends LotterySafariAlbumItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only needs the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression and is located by its id into slot 1. Slot 0 is the
        // root container.
        sViewsWithIds.put(R.id.iv_album, 1);
    }
    private long mDirtyFlags = -1L;

    public LotterySafariAlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus one view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LotterySafariAlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (de.zennofen.app.views.SquareRelativeLayout) bindings[0]
            );
        this.srlBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it is set on invalidation.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a binding pass does here, since no expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
