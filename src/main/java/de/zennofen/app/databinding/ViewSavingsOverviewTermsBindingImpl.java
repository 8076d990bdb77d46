/*
 * Concrete terms binding: a static table gives each of seventeen view ids a slot,
 * ViewDataBinding.mapBindings fills an array from the root view, and the private constructor hands
 * those slots to the parent's fields. A single dirty flag, guarded by the instance lock, records
 * whether a rebind is pending. There are no variables or observed fields, so executeBindings just
 * clears the flag.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class ViewSavingsOverviewTermsBindingImpl extends ViewSavingsOverviewTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 17 follow the ids; slot 0 is the root, which becomes clContainer.
        sparseIntArray.put(R.id.tv_hdl, 1);
        sViewsWithIds.put(R.id.tv_subline, 2);
        sViewsWithIds.put(R.id.ll_so_gehts_1, 3);
        sViewsWithIds.put(R.id.iv_so_gehts_1, 4);
        sViewsWithIds.put(R.id.tv_so_gehts_1, 5);
        sViewsWithIds.put(R.id.ll_so_gehts_2, 6);
        sViewsWithIds.put(R.id.iv_so_gehts_2, 7);
        sViewsWithIds.put(R.id.tv_so_gehts_2, 8);
        sViewsWithIds.put(R.id.ll_so_gehts_3, 9);
        sViewsWithIds.put(R.id.iv_so_gehts_3, 10);
        sViewsWithIds.put(R.id.tv_so_gehts_3, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
        sViewsWithIds.put(R.id.v_terms_gradient, 13);
        sViewsWithIds.put(R.id.v_terms_bg, 14);
        sViewsWithIds.put(R.id.tv_accept, 15);
        sViewsWithIds.put(R.id.btn_participate, 16);
        sViewsWithIds.put(R.id.tv_terms, 17);
    }

    public ViewSavingsOverviewTermsBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        // The length of 18 is the seventeen ids plus the root slot.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns false for every change because no observable fields are registered; localFieldCount
     * is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything, so callers never see a variable
        // rejected.
        return true;
    }

    private ViewSavingsOverviewTermsBindingImpl(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // Each cast must match the view class in the layout. For example, bindings[1] from
        // R.id.tv_hdl is cast to ImageView and bindings[15] from R.id.tv_accept to TextView; a
        // mismatch throws ClassCastException here.
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[16], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[7],
                (ImageView) bindings[10], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[9], (TextView) bindings[15], (ImageView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[2],
                (TextView) bindings[17], (View) bindings[14], (View) bindings[13]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag, and setRootTag then stores this binding on the root view. After
        // that, invalidateAll replaces the -1 start flag with 1 and requests the first rebind.
        this.clContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
