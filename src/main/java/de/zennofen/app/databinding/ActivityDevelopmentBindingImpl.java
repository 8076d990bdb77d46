/*
 * Binds activity_development, whose root is the FrameLayout exposed as flContainer. The view tree
 * is mapped into a one-slot array. The handler variable arrives through setVariable or setHandler.
 * The dirty-flag cycle only sets and clears bits, because executeBindings reads nothing.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.ui.SubActivity;

public class ActivityDevelopmentBindingImpl extends ActivityDevelopmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the only slot holds the root.
        sViewsWithIds = null;
    }
    /**
     * All bits start set, so a pending rebind is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityDevelopmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1, because slot 0, the root FrameLayout, is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityDevelopmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Clears the tag on the root, which is also flContainer, after mapping.
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit invalidateAll uses; setHandler leaves the flags alone.
                mDirtyFlags = 0x2L;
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
        // Only id 103 is handled, and it goes to setHandler; a value that is not a SubActivity
        // makes the cast throw ClassCastException. Any other id returns false, so the caller can
        // tell the variable was not taken.
        if (103 == variableId) {
            setHandler((SubActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SubActivity Handler) {
        // Stores the handler without marking anything dirty or requesting a rebind.
        this.handler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
