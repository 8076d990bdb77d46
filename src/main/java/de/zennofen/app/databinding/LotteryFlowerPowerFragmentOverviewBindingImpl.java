/*
 * Implements the overview binding. The constructor locates its eight views once and stores the
 * view model when setViewModel or setVariable supplies it. A single long of dirty flags tracks
 * pending work: invalidateAll sets a bit and requests a rebind, executeBindings clears the flags,
 * and hasPendingBindings reports whether any bit is set. No expression reads the view model, so
 * the views are never written from it here. onFieldChange always returns false because nothing
 * observable is registered.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class LotteryFlowerPowerFragmentOverviewBindingImpl extends LotteryFlowerPowerFragmentOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LotteryFlowerPowerFragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 entries, the root plus the eight ids above, found by walking the
        // tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LotteryFlowerPowerFragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, which maps btnParticipate to slot 7,
        // clParticipate 2, flContainerWebview 8, ivBackground 3, ivJetski 4, toolbar 1, tvHdl 5
        // and tvTxt 6.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, replacing any earlier flags rather than adding to them.
                mDirtyFlags = 0x2L;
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
        // Only variable id 293 is accepted; its value is cast and handed to setViewModel, so a
        // value of another type throws ClassCastException, and any other id returns false.
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2020_04_flower_power.ui.FlowerPowerOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_04_flower_power.ui.FlowerPowerOverviewFragmentViewModel ViewModel) {
        // Only the field changes here; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so pending bindings are reported even before the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
