/*
 * Binds the shopping shimmer layout. mapBindings fills a seven-slot array, and the private
 * constructor wraps the two included blocks in ViewShoppingShimmerIncBinding, casts the rest into
 * fields and requests a first pass. Two ShimmerFrameLayouts in slots 1 and 2 are kept privately
 * and only have their tags cleared. No variables are declared, so the flag methods only track
 * whether a pass is pending.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.zennofen.app.R;

public class ViewShoppingShimmerBindingImpl extends ViewShoppingShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ShimmerFrameLayout mboundView1;
    @NonNull
    private final ShimmerFrameLayout mboundView2;

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views with ids are listed here; slots 1 and 2 are found through their
        // layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.shimmer_left, 3);
        sViewsWithIds.put(R.id.shimmer_right, 4);
        sViewsWithIds.put(R.id.cl_item_left, 5);
        sViewsWithIds.put(R.id.cl_item_right, 6);
    }

    public ViewShoppingShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // constructor

    private ViewShoppingShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold the included roots, and each is bound only when it is present;
        // otherwise null is passed up.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (bindings[3] != null) ? ViewShoppingShimmerIncBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? ViewShoppingShimmerIncBinding.bind((View) bindings[4]) : null
        );
        // value bindings
        this.clRoot.setTag(null);
        this.mboundView1 = (ShimmerFrameLayout) bindings[1];
        // The tags read by mapBindings are cleared, so these views carry no leftover tag.
        this.mboundView1.setTag(null);
        this.mboundView2 = (ShimmerFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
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
        // Schedules the pass that runs executeBindings.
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
