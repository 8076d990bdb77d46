/*
 * Binds the points-score layout to a MyPointsScoreFragmentViewModel so that one boolean,
 * bookingListEmpty, drives visibility. When it is true the RecyclerView becomes INVISIBLE and the
 * inner LinearLayout is passed true to setVisible; otherwise the list is VISIBLE. Replacing the
 * view model or receiving one of its property callbacks sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock and updates both views
 * together.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentMyPointsScoreBindingImpl extends FragmentMyPointsScoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the empty-state TextView has an id mapping (slot 3); slots 0 to 2 are the frame,
        // the LinearLayout and the RecyclerView, found by their binding tags.
        sViewsWithIds.put(R.id.tv_points_score_no_points, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyPointsScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, matching the highest slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyPointsScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.flPointsScore.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvPointsScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask of executeBindings, so a full invalidate recomputes
                // both visibilities.
                mDirtyFlags = 0x4L;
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
        // 295: viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.points.MyPointsScoreFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.points.MyPointsScoreFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls in 0x7, so setting a new view model, or null, updates both views
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.points.MyPointsScoreFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.points.MyPointsScoreFragmentViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bookingListEmpty
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together, so a callback that arrives during this pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.points.MyPointsScoreFragmentViewModel viewModel = this.viewModel;
        int rvPointsScoreVisibility = 0;
        boolean viewModelBookingListEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves viewModelBookingListEmpty false, so the list is shown.
                if (viewModel != null) {
                    // read viewModel.bookingListEmpty
                    viewModelBookingListEmpty = viewModel.getBookingListEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBookingListEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.bookingListEmpty ? View.INVISIBLE : View.VISIBLE
            rvPointsScoreVisibility = (viewModelBookingListEmpty) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setVisible receives the raw flag, the opposite sense of the RecyclerView: with an
            // empty list it gets true while the list is hidden.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView1, viewModelBookingListEmpty);
            this.rvPointsScore.setVisibility(rvPointsScoreVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.bookingListEmpty
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.bookingListEmpty
        flag 4 (0x10L): viewModel.bookingListEmpty
    flag mapping end*/
}
