/*
 * Implements the overview binding. A static id-to-slot table and mapBindings turn an inflated tree
 * into an array of five views, with the root in slot 0. The constructor then passes slots 1 to 4
 * on as the superclass fields. A pending-rebind flag, guarded by the instance lock, is set in the
 * constructor through invalidateAll and cleared by executeBindings. Because the layout binds no
 * data, that flag is the whole of the binding state.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public class FragmentReceiptScannerOverviewBindingImpl extends FragmentReceiptScannerOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 4 and the root takes slot 0, hence the array size of 5 passed to
        // mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 4);
    }
    @NonNull
    private final FrameLayout rootView;

    public FragmentReceiptScannerOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptScannerOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments follow field order, not slot order. For example,
        // R.id.fl_container sits in slot 3 but is the first view argument, while R.id.toolbar sits
        // in slot 1 and comes last.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        // The layout root must be a FrameLayout for this cast to succeed.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // The binding is left with a rebind pending until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidation bit. Any nonzero value makes hasPendingBindings
                // return true.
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
        // Nothing is bound from data, so the pass only clears the flag under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
