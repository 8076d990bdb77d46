/*
 * Binds the property chip layout. mapBindings fills a four-slot array from the inflated tree, and
 * the private constructor casts the slots into the base class fields, keeps the RelativeLayout
 * root privately and asks for a first binding pass. No variables or observables are declared, so
 * the pass only clears the dirty flag.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewShoppingPropertyChipItemBindingImpl extends ViewShoppingPropertyChipItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The filter row sits in slot 1 and the inner row in slot 2, so the constructor passes
        // them in swapped order to match the base constructor's llRoot, llRootFilter parameters.
        sViewsWithIds.put(R.id.ll_root_filter, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
    }

    public ViewShoppingPropertyChipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // constructor

    private ViewShoppingPropertyChipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
        );
        // value bindings
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Leaves the root with no layout tag; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // Ignores the value and reports true for every variable id, so callers see every set as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _observable, int variableId) {
        return false;
    }
}
