/*
 * Supplies the concrete binding for the Gluecksmomente overview layout, with a LinearLayout as its
 * root. The constructor resolves the views by id into an indexed array and hands the typed entries
 * to the abstract parent. It then schedules a first binding pass. A single long holds the dirty
 * bits, and every read or write of it happens under the instance lock. No view values are written
 * during binding, and storing a view model has no effect on the views.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryGluecksmomenteFragmentOverviewBindingImpl extends LotteryGluecksmomenteFragmentOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts to bind.
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_participate, 2);
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.iv_jetski, 4);
        sViewsWithIds.put(R.id.tv_hdl, 5);
        sViewsWithIds.put(R.id.tv_txt, 6);
        sViewsWithIds.put(R.id.btn_participate, 7);
        sViewsWithIds.put(R.id.fl_container_webview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LotteryGluecksmomenteFragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, one for the root plus one for each of the eight ids mapped in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LotteryGluecksmomenteFragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, and each cast index matches
        // the map, for example bindings[7] is btn_participate.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout always occupies slot 0, whatever the ids of the child views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then mark it as owned by this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and requests a rebind, so that the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the general "null" bit; the viewModel bit, 0x1, is left
                // clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero dirty bit counts as pending; it stays set until executeBindings resets
            // it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 258 is the BR id routed to viewModel; setVariable reports false for any other id, and
        // the call is then ignored.
        if (258 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente.ui.GluecksMomenteOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente.ui.GluecksMomenteOverviewFragmentViewModel viewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind, so the views are
        // not updated from the model.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable is registered, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags; no view property is written from the model.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
