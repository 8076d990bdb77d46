/*
 * Concrete binding for the shops layout. mapBindings uses the static id-to-slot map to collect the
 * root and nine views into an array, and the private constructor casts each entry into its parent
 * field. A dirty flag, locked on this object, records whether a rebind is pending. Because no
 * variables or observed fields exist, executeBindings just resets it.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.views.viewutils.RecyclerViewFastScroller;

public class FragmentShoppingShopsBindingImpl extends FragmentShoppingShopsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 (toolbar) to 9 (fl_fullscreen_container), and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_sort, 2);
        sViewsWithIds.put(R.id.cl_suggest, 3);
        sViewsWithIds.put(R.id.tv_shops, 4);
        sViewsWithIds.put(R.id.btn_sort, 5);
        sViewsWithIds.put(R.id.rv_data, 6);
        sViewsWithIds.put(R.id.fast_scroller, 7);
        sViewsWithIds.put(R.id.fl_container, 8);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 9);
    }

    public FragmentShoppingShopsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // The count 10 is the highest slot, 9, plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private FragmentShoppingShopsBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnSort is
        // slot 5 but comes first, and llSort is slot 2 but comes sixth.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5],
                (ConstraintLayout) bindings[3], (RecyclerViewFastScroller) bindings[7],
                (FrameLayout) bindings[8], (FrameLayout) bindings[9], (LinearLayout) bindings[2],
                (RecyclerView) bindings[6], (Toolbar) bindings[1], (TextView) bindings[4]);
        // Slot 0 is the layout root, and this cast throws ClassCastException if it is not a
        // RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is written under the same lock used by hasPendingBindings and
        // executeBindings, because a plain long write is not guaranteed atomic.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With a local field count of 0 there is no observed field, so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and the result is true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }
}
