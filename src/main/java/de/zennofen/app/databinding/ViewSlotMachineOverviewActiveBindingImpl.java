/*
 * Binds the active slot machine overview layout, which has no variables or expressions. It only
 * maps the layout's views into the base class fields and keeps a one-bit dirty flag, so the
 * binding framework sees a pending pass until executeBindings clears it.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewSlotMachineOverviewActiveBindingImpl extends ViewSlotMachineOverviewActiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
        // root, which the constructor casts to the container layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_hebel, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.lottie_win_view, 3);
        sViewsWithIds.put(R.id.headline_image_view, 4);
        sViewsWithIds.put(R.id.ad_card_view, 5);
        sViewsWithIds.put(R.id.horizontalScrollView, 6);
        sViewsWithIds.put(R.id.imageContainer, 7);
        sViewsWithIds.put(R.id.ad_image_view, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ViewSlotMachineOverviewActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids registered above at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewSlotMachineOverviewActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange never has a slot to
        // report.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.NonInteractiveScrollView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.view.View) bindings[1]
        );
        // Clears the tag that mapBindings used to locate this view in the inflated hierarchy.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
