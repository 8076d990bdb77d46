/*
 * Builds the details binding from an inflated root. The static table gives each view with an id a
 * numbered slot, mapBindings gathers those views into an array by slot, and the private
 * constructor passes the slots on to the superclass fields. The flag mDirtyFlags is guarded by the
 * instance lock and records whether a rebind is pending. invalidateAll sets it and schedules a
 * pass, and executeBindings clears it, which is the only work done because this layout binds no
 * values.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentReceiptScannerDetailsBindingImpl extends FragmentReceiptScannerDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array holds the root, so the ids take slots 1 to 3 and
        // mapBindings is sized 4. Adding an id means raising that size and the cast indices
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cv_content, 2);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 3);
    }
    @NonNull
    private final FrameLayout rootView;

    public FragmentReceiptScannerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptScannerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number. For example, the view with R.id.cv_content lands in
        // bindings[2] and is cast to ComposeView. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[2]
            , (FrameLayout) bindings[3]
            , (Toolbar) bindings[1]
            );
        // The root sits at slot 0 and is cast to FrameLayout, so the layout's root element has to
        // be a FrameLayout.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Registers this binding on the root view so that later lookups made from that view return
        // it.
        setRootTag(root);
        // The binding starts with a rebind pending, and hasPendingBindings reports this until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x1 is the single invalidation bit. Any nonzero value means a rebind
                // is pending.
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
        synchronized(this) {
            // No bound values exist here, so the pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
