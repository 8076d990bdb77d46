/*
 * Resolves the seven id-bearing views and the root ConstraintLayout of the active bon scan layout,
 * and wraps the progress meter stub in a ViewStubProxy linked back to this binding. No variables
 * are bound. Each rebind clears mDirtyFlags and, once the stub has been inflated, forwards pending
 * bindings to the included progress meter layout.
 */
package de.zennofen.app.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import de.zennofen.app.R;

public class ViewBonScanFrequencyActiveBindingImpl extends ViewBonScanFrequencyActiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rciv_header, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.tv_intro, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        // Slot 5 holds the raw ViewStub, which the constructor wraps in a ViewStubProxy, since
        // after inflation the stub is no longer in the hierarchy.
        sViewsWithIds.put(R.id.inc_progress_meter, 5);
        sViewsWithIds.put(R.id.tv_days_counter, 6);
        sViewsWithIds.put(R.id.btn_bon_scanner, 7);
    }
    private long mDirtyFlags = -1L;

    public ViewBonScanFrequencyActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root ConstraintLayout at 0 and the seven ids above at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBonScanFrequencyActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.VideoView) bindings[2]
            );
        this.clContainer.setTag(null);
        // Links the proxy to this binding so that, when the stub is inflated, the proxy knows
        // which binding contains the included layout it binds.
        this.incProgressMeter.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // the included layout is only bound once its stub has been inflated
        if (incProgressMeter.getBinding() != null) {
            // Runs the included layout's pending bindings in the same pass, so it stays in step
            // with this binding rather than waiting for its own rebind.
            executeBindingsOn(incProgressMeter.getBinding());
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
