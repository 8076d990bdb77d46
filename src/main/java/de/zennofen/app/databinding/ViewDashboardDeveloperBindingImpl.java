/*
 * Implements the developer dashboard binding, which has no variables and no expressions. It maps
 * the three views and keeps the dirty-flag bookkeeping the base binding expects. invalidateAll
 * sets bit 0x1 and requests a rebind, executeBindings only clears the flags, and
 * hasPendingBindings reports whether any bit is still set.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public class ViewDashboardDeveloperBindingImpl extends ViewDashboardDeveloperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The TextView takes slot 1 and the RecyclerView slot 2. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tv_development, 1);
        sViewsWithIds.put(R.id.rv_development, 2);
    }

    public ViewDashboardDeveloperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDashboardDeveloperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed. The arguments follow the
        // superclass constructor's order rather than slot order, which is why bindings[2] comes
        // before bindings[1].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // llDevelopment is bindings[0], the root, so this clears the root's tag before setRootTag
        // records the binding on it.
        this.llDevelopment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag. It keeps hasPendingBindings true until the first
                // executeBindings runs.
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
        // Reports every id as set even though nothing is stored, since this layout has no variable
        // to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so binding only consumes the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
