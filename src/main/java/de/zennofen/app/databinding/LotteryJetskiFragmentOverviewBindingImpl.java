/*
 * Drives the participate layer of the jetski overview from its view model. setViewModel and
 * observed property changes set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock and recomputes the visibility only when a relevant
 * bit is set. The constructor maps the inflated hierarchy into a slot array, hands the typed views
 * to the base class and calls invalidateAll, so the first pass always runs.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.lotteries.lottery_2019_07_jetski.ui.JetskiOverviewFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public class LotteryJetskiFragmentOverviewBindingImpl extends LotteryJetskiFragmentOverviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 (root) and slot 1
     * (clParticipate) are not listed here and are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new or wholly changed view model, bit 2 a change of field 183, and bit 4 a
     * full invalidation; the mask 7 tests all three together.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.iv_jetski, 4);
        sViewsWithIds.put(R.id.tv_hdl, 5);
        sViewsWithIds.put(R.id.tv_txt, 6);
        sViewsWithIds.put(R.id.btn_participate, 7);
        sViewsWithIds.put(R.id.fl_container_webview, 8);
    }

    @Override
    protected void executeBindings() {
        JetskiOverviewFragmentViewModel jetskiOverviewFragmentViewModel;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean booleanGet = false;
        // With no view model, booleanGet keeps its default of false, so the layer receives false
        // rather than a stale value.
        if ((dirtyFlags & 7) != 0 && (jetskiOverviewFragmentViewModel = this.mViewModel) != null) {
            booleanGet = jetskiOverviewFragmentViewModel.getParticipateLayerVisible();
        }
        // Example: a change of field 183 alone gives flags 2; 2 & 7 is not zero, so the visibility
        // is pushed again; with flags 0 the view is not touched.
        if ((dirtyFlags & 7) != 0) {
            BindingAdapterExtensionKt.setVisible(this.clParticipate, booleanGet);
        }
    }

    public LotteryJetskiFragmentOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, clParticipate and the seven ids listed in sViewsWithIds, which are
        // indices 2 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LotteryJetskiFragmentOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[7], (ConstraintLayout) bindings[1], (FrameLayout) bindings[8], (RoundedCornersImageView) bindings[3], (ImageView) bindings[4], (Toolbar) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
        // All bits start set, but invalidateAll below at once narrows the flags to 4.
        this.mDirtyFlags = -1L;
        // Clears the binding tag used to find this view, since the view is now held in a field.
        this.clParticipate.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings, so the layer is set even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable JetskiOverviewFragmentViewModel ViewModel) {
        // Registers the model as observable local field 0, so its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 293 is the id that setVariable routes to this method; observers of this binding learn
        // the model changed.
        notifyPropertyChanged(293);
        super.requestRebind();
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
            // Assigns rather than ORs: 4 already lies inside the mask 7, so the other bits add
            // nothing.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered; any other id is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((JetskiOverviewFragmentViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(JetskiOverviewFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 1, the same bit setViewModel sets.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        // Returning true tells the base class a rebind is needed; field ids other than 0 and 183
        // return false and leave the views unchanged.
        if (fieldId == 183) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable belongs to no slot
        // here.
        if (293 == variableId) {
            setViewModel((JetskiOverviewFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
