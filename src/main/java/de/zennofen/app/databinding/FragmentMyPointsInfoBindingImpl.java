/*
 * Binds a points-info layout to a MyPointsInfoFragmentViewModel by copying four string properties
 * into four TextViews. setViewModel and the view model's property callbacks (routed through
 * onFieldChange to onChangeViewModel) only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the TextViews whose bits
 * are set. Every read and write of mDirtyFlags is inside synchronized(this), so a bit set by a
 * callback while a pass is reading the flags is kept for the next pass.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentMyPointsInfoBindingImpl extends FragmentMyPointsInfoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array filled by mapBindings; for example
     * R.id.sv_root lands in slot 5, which the constructor casts to ScrollView. Slots 0 to 4 are
     * not listed here; they hold the views that carry expressions and are found by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_root, 5);
        sViewsWithIds.put(R.id.tv_points_redeemable_info, 6);
        sViewsWithIds.put(R.id.tv_points_pending_info, 7);
        sViewsWithIds.put(R.id.tv_bonusshop, 8);
        sViewsWithIds.put(R.id.tv_points_questions_one_hdl, 9);
        sViewsWithIds.put(R.id.tv_points_questions_one_txt, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyPointsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, matching the highest slot the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyPointsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, where field 0 is the view model registered
        // in setViewModel. The argument order must match the base class constructor's parameters,
        // so each cast picks the slot meant for that parameter.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Now that mapBindings has located the root and the four bound TextViews, their mapping
        // tags are cleared.
        this.mboundView0.setTag(null);
        this.tvPointsExpire.setTag(null);
        this.tvPointsExpireInfo.setTag(null);
        this.tvPointsPending.setTag(null);
        this.tvPointsRedeemable.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass and replaces the all-ones initial value of mDirtyFlags with the single
        // invalidate bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough because every mask in executeBindings includes
                // 0x20, so a full invalidate refreshes all four TextViews.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits added after the last executeBindings took
            // its snapshot.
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
            setViewModel((de.zennofen.app.ui.points.MyPointsInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.points.MyPointsInfoFragmentViewModel ViewModel) {
        // Registers the new view model as local field 0, which is how its property changes arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all four masks, so replacing the view model refreshes every TextView.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and marks nothing dirty.
                return onChangeViewModel((de.zennofen.app.ui.points.MyPointsInfoFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.points.MyPointsInfoFragmentViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // redeemablePoints
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // pendingPoints
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // expiringPoints
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // expiringPointsTxt
        else if (fieldId == 87) {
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
            // The copy and the reset happen under one lock, so a change that arrives during this
            // pass sets a fresh bit and is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.points.MyPointsInfoFragmentViewModel viewModel = this.viewModel;
        java.lang.String viewModelPendingPoints = null;
        java.lang.String viewModelExpiringPoints = null;
        java.lang.String viewModelExpiringPointsTxt = null;
        java.lang.String viewModelRedeemablePoints = null;

        // Each mask is the property's own bit plus 0x1 (view model replaced) and 0x20
        // (invalidateAll). Example: if only pendingPoints changes, dirtyFlags is 0x4; 0x4 & 0x25
        // is nonzero, but 0x4 & 0x29, 0x31 and 0x23 are all zero, so only tvPointsPending is read
        // and set. With a null view model the string stays null and the TextView is set from null.
        if ((dirtyFlags & 0x25L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pendingPoints
                    viewModelPendingPoints = viewModel.getPendingPoints();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.expiringPoints
                    viewModelExpiringPoints = viewModel.getExpiringPoints();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.expiringPointsTxt
                    viewModelExpiringPointsTxt = viewModel.getExpiringPointsTxt();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {



                if (viewModel != null) {
                    // read viewModel.redeemablePoints
                    viewModelRedeemablePoints = viewModel.getRedeemablePoints();
                }
        }
        // The setters use the same masks as the reads above, so a TextView is written only when
        // its value was just read; otherwise its text is left as it is.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsExpire, viewModelExpiringPoints);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsExpireInfo, viewModelExpiringPointsTxt);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsPending, viewModelPendingPoints);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsRedeemable, viewModelRedeemablePoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.redeemablePoints
        flag 2 (0x4L): viewModel.pendingPoints
        flag 3 (0x8L): viewModel.expiringPoints
        flag 4 (0x10L): viewModel.expiringPointsTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
