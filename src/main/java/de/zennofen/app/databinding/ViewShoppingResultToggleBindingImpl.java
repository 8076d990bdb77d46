/*
 * Binds the result toggle layout. mapBindings gathers four views into an array, and the private
 * constructor casts them into the base fields, clears the root's tag and requests a first pass.
 * With no variables declared, the pass just resets mDirtyFlags, which starts at -1 so that
 * hasPendingBindings is true before the first pass.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewShoppingResultToggleBindingImpl extends ViewShoppingResultToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The group takes slot 1 and the two buttons take slots 2 and 3; slot 0 is the
        // LinearLayout root.
        sViewsWithIds.put(R.id.ll_filter_buttons, 1);
        sViewsWithIds.put(R.id.btn_toggle_products, 2);
        sViewsWithIds.put(R.id.btn_toggle_shops, 3);
    }

    public ViewShoppingResultToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // constructor

    private ViewShoppingResultToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so slot 0 is passed last, as
        // llRoot.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            , (LinearLayout) bindings[0]
        );
        // value bindings
        this.llRoot.setTag(null);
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
            // Any non-zero value marks a pass as pending; requestRebind then schedules
            // executeBindings, which clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _observable, int variableId) {
        return false;
    }
}
