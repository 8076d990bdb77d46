/*
 * Copies the view model's formatted point totals and next-expiry date into four text views,
 * redrawing only the texts whose source changed. setViewModel and the registered model's change
 * notifications set bits in mDirtyFlags. Later, executeBindings takes and clears those bits, reads
 * only the getters they call for and writes the matching texts. The constructor looks up views
 * through sViewsWithIds and calls invalidateAll, so the first pass fills every text. Every read
 * and write of mDirtyFlags happens inside a synchronized(this) block.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ActivityMyPointsBindingImpl extends ActivityMyPointsBinding  {

    /**
     * There are no included layouts, so the id table alone drives view lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are left out: slot 0
        // is the root, and 1 to 4 are the text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.cl_points, 6);
        sViewsWithIds.put(R.id.ll_pending_points, 7);
        sViewsWithIds.put(R.id.rl_points_pending, 8);
        sViewsWithIds.put(R.id.tv_points_pending_p, 9);
        sViewsWithIds.put(R.id.tv_points_pending_text, 10);
        sViewsWithIds.put(R.id.rl_points_expire, 11);
        sViewsWithIds.put(R.id.tv_points_expire_p, 12);
        sViewsWithIds.put(R.id.ll_online_shop_teaser, 13);
        sViewsWithIds.put(R.id.cl_banner, 14);
        sViewsWithIds.put(R.id.cv_ad_view, 15);
        sViewsWithIds.put(R.id.fl_points_container, 16);
        sViewsWithIds.put(R.id.fl_points_container_info, 17);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching registration slot 0, which setViewModel uses
        // for the view model. Slots are passed in the order of the base constructor's parameters,
        // not by index.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMyPoints.setTag(null);
        this.tvPointsExpire.setTag(null);
        this.tvPointsExpireText.setTag(null);
        this.tvPointsPending.setTag(null);
        // setRootTag marks the root with this binding after the bound views' tags are cleared.
        setRootTag(root);
        // Replaces the all-ones start value with 0x20 and schedules the first executeBindings.
        // That pass writes all four texts, because 0x20 is part of every text mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x20 alone matches all four text masks, so any
                // earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.points.MyPointsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.points.MyPointsActivityViewModel ViewModel) {
        // Registers the new model on local field 0 so that its property changes arrive through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every text mask, so a new model, or null, refreshes all four
            // texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.points.MyPointsActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.points.MyPointsActivityViewModel ViewModel, int fieldId) {
        // A whole-object change sets the model bit, which redraws all four texts. Field ids 99,
        // 98, 68 and 100 set bits 0x2, 0x4, 0x8 and 0x10, which the flag mapping assigns to
        // pending points, expiring points, expiry date and total points. Any other field id
        // returns false and sets nothing.
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so a change that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormattedPendingPoints = null;
        java.lang.String viewModelFormattedExpiringPoints = null;
        java.lang.String viewModelFormattedPoints = null;
        java.lang.String viewModelDateOfNextExpiryString = null;
        // Read once, so every getter in this pass uses the same model.
        de.zennofen.app.ui.points.MyPointsActivityViewModel viewModel = mViewModel;

        // 0x3f covers all six flag bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Each mask combines the refresh bit 0x20, the model bit 0x1 and one property bit.
                // For example, 0x23 = 0x20 | 0x2 | 0x1 reads pending points on a full invalidate,
                // on a model swap, or when only that property changes. With a null model, the
                // string stays null.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formattedPendingPoints
                        viewModelFormattedPendingPoints = viewModel.getFormattedPendingPoints();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formattedExpiringPoints
                        viewModelFormattedExpiringPoints = viewModel.getFormattedExpiringPoints();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formattedPoints
                        viewModelFormattedPoints = viewModel.getFormattedPoints();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateOfNextExpiryString
                        viewModelDateOfNextExpiryString = viewModel.getDateOfNextExpiryString();
                    }
                }
        }
        // Writes reuse the same masks as the reads, so a text is touched only when its value was
        // read in this pass; with a null model, null is passed as the text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyPoints, viewModelFormattedPoints);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsExpire, viewModelFormattedExpiringPoints);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsExpireText, viewModelDateOfNextExpiryString);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsPending, viewModelFormattedPendingPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.formattedPendingPoints
        flag 2 (0x4L): viewModel.formattedExpiringPoints
        flag 3 (0x8L): viewModel.dateOfNextExpiryString
        flag 4 (0x10L): viewModel.formattedPoints
        flag 5 (0x20L): null
    flag mapping end*/
}
