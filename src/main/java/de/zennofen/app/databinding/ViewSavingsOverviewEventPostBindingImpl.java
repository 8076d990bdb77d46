/*
 * Concrete binding for the event-post layout: it finds each id-tagged view once, passes the views
 * to the abstract parent's fields and keeps a dirty flag that drives rebinds. The layout binds no
 * variables and observes no fields, so executeBindings only clears the flag.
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

public class ViewSavingsOverviewEventPostBindingImpl extends ViewSavingsOverviewEventPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; it is only read and written under the instance lock.
     */
    private long mDirtyFlags;

    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
        // example, R.id.btn_game_world at 7 makes bindings[7] the button.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_hdl, 1);
        sViewsWithIds.put(R.id.iv_mid, 2);
        sViewsWithIds.put(R.id.tv_txt, 3);
        sViewsWithIds.put(R.id.cl_bottom, 4);
        sViewsWithIds.put(R.id.v_terms_gradient, 5);
        sViewsWithIds.put(R.id.v_terms_bg, 6);
        sViewsWithIds.put(R.id.btn_game_world, 7);
    }

    public ViewSavingsOverviewEventPostBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        // The array length of 8 covers the root slot plus the seven mapped ids.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ViewSavingsOverviewEventPostBindingImpl(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // Slot order here must match the sViewsWithIds table. For example, bindings[6] goes to
        // vTermsBg and bindings[5] to vTermsGradient, the reverse of the parameter order.
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[7], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (View) bindings[6], (View) bindings[5]);
        // The -1 start value is replaced at once by invalidateAll. That call sets 1 and schedules
        // the first rebind after setRootTag has linked this binding to the root view.
        this.mDirtyFlags = -1L;
        this.clContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
