/*
 * Concrete binding for the prize layout: nine ids get fixed slots and mapBindings collects the
 * views from the root. The constructor passes slots 1 to 9 to the parent and keeps slot 0, the
 * root LinearLayout, privately. A dirty flag guarded by the instance lock signals pending rebinds,
 * and executeBindings only resets it because nothing is bound.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

public class ViewSavingsPrizeBindingImpl extends ViewSavingsPrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    /**
     * Root view from slot 0, kept here because the parent class exposes no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_chance, 1);
        sViewsWithIds.put(R.id.iv_chance, 2);
        sViewsWithIds.put(R.id.ll_chance_txt, 3);
        sViewsWithIds.put(R.id.tv_chance_hdl, 4);
        sViewsWithIds.put(R.id.tv_chance_subline, 5);
        sViewsWithIds.put(R.id.ll_counter, 6);
        sViewsWithIds.put(R.id.rl_counter, 7);
        sViewsWithIds.put(R.id.tv_chance_count, 8);
        sViewsWithIds.put(R.id.tv_chances_txt, 9);
    }

    public ViewSavingsPrizeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The length of 10 is the nine mapped ids plus the root slot.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock and then calling requestRebind makes hasPendingBindings
        // report true until executeBindings clears it.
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

    private ViewSavingsPrizeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[2] from R.id.iv_chance becomes ivChance and bindings[1] from R.id.ll_chance
        // becomes llChance, so the slot numbers here must follow the table above.
        super(dataBindingComponent, view, 0, (WrapContentDraweeView) bindings[2], (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[3], (LinearLayout) bindings[6], (RelativeLayout) bindings[7],
                (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
