/*
 * Binds the property item layout. The public constructor has mapBindings collect five views from
 * the inflated tree, and the private constructor casts them into the base class fields and
 * requests a first binding pass. The layout has no variables, so setVariable, onFieldChange and
 * executeBindings carry no data, and the dirty flag only shows whether a requested pass is still
 * outstanding.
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

import com.google.android.material.divider.MaterialDivider;

import de.zennofen.app.R;

public class ViewShoppingPropertyItemBindingImpl extends ViewShoppingPropertyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the array size of 5 given to mapBindings, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tv_property_item, 1);
        sViewsWithIds.put(R.id.tv_property_name, 2);
        sViewsWithIds.put(R.id.tv_property_values, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ViewShoppingPropertyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // constructor

    private ViewShoppingPropertyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order, so the divider
        // from slot 4 comes second.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MaterialDivider) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        // value bindings
        this.clRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does here; afterwards hasPendingBindings returns
            // false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _observable, int variableId) {
        return false;
    }
}
