/*
 * Ties the shop-list layout's views to typed fields. The public constructor has mapBindings walk
 * the inflated tree once into a four-slot array, and the private constructor casts the slots,
 * passes them up and requests a first binding pass. The layout declares no variables or
 * observables, so the flag methods below only record whether a requested pass has run yet.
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

public class ViewShoppingProductShopsBindingImpl extends ViewShoppingProductShopsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array, and slot 0 holds the root view, so the
        // array size of 4 passed to mapBindings covers slots 0 to 3.
        sViewsWithIds.put(R.id.tv_headline, 1);
        sViewsWithIds.put(R.id.tv_show_all, 2);
        sViewsWithIds.put(R.id.rv_data, 3);
    }

    public ViewShoppingProductShopsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // constructor

    private ViewShoppingProductShopsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the RecyclerView, while slots 1 and 2 hold the headline and show-all
        // TextViews, following the ids mapped above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // Clears the layout tag that the mapping step read; setRootTag then records this binding
        // on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to the views, so a pass only clears the
            // flags, and hasPendingBindings then returns false.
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
