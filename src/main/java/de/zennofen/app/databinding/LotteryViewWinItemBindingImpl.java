/*
 * Connects a LotteryWinItemViewModel to the win item views: buttonVisible drives the visibility of
 * ibArrow, hdl fills tvHdl and txt fills tvTxt. Changes arrive either through setViewModel or
 * through property callbacks from the registered model. Each of these sets bits in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings then takes and clears those bits in
 * one locked step, and it updates only the views whose masks overlap them. As a result, several
 * changes made before a rebind collapse into one pass.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryViewWinItemBindingImpl extends LotteryViewWinItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 4 to 7 of the bindings array hold views found by id. Indices 0 to 3 hold the
        // root, tvHdl, tvTxt and ibArrow, which the constructor reads as bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_prize_local, 4);
        sViewsWithIds.put(R.id.iv_prize, 5);
        sViewsWithIds.put(R.id.ll_chance_txt, 6);
        sViewsWithIds.put(R.id.ib_copy, 7);
    }

    public LotteryViewWinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each view this binding refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LotteryViewWinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags left on the bound views once they have been located.
        this.clWinItem.setTag(null);
        this.ibArrow.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass fills all three views even before a
        // model is set. With a null model, the arrow gets false and both texts get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask (0x9, 0xb and 0xd), so all bindings run on the
                // next pass. Replacing any earlier bits loses nothing.
                mDirtyFlags = 0x8L;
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
        // Only id 295 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.models.LotteryWinItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.models.LotteryWinItemViewModel ViewModel) {
        // Registers slot 0 for the new model before storing it, so property changes from that
        // model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside every mask, so a new model refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding the view model, is the only registered slot; changes from any other slot
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.models.LotteryWinItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.models.LotteryWinItemViewModel ViewModel, int fieldId) {
        // A whole-model change marks 0x1 and so reloads every view. fieldId 121 marks 0x2, which
        // only mask 0xb reaches (tvHdl), and 275 marks 0x4, which only mask 0xd reaches (tvTxt).
        // Any other field returns false and sets nothing, so buttonVisible is reread only on a
        // whole-model change, a new model or invalidateAll.
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change flagged while the views are
            // being updated sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelButtonVisible = false;
        java.lang.String viewModelHdl = null;
        de.zennofen.app.lotteries.models.LotteryWinItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTxt = null;

        // Example: after only property 275 fires, dirtyFlags is 0x4. Then 0x4 & 0x9 and 0x4 & 0xb
        // are both 0, while 0x4 & 0xd is 4, so only txt is read and only tvTxt is set.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0x9L) != 0) {
                        // A null model leaves the defaults false and null, and those are still
                        // applied below.
                        if (viewModel != null) {
                            // read viewModel.buttonVisible
                            viewModelButtonVisible = viewModel.getButtonVisible();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.txt
                            viewModelTxt = viewModel.getTxt();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hdl
                            viewModelHdl = viewModel.getHdl();
                        }
                }
        }
        // The apply blocks reuse the masks of the reads above, so each view is set only when its
        // value was just reloaded.
        if ((dirtyFlags & 0x9L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ibArrow, viewModelButtonVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHdl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hdl
        flag 2 (0x4L): viewModel.txt
        flag 3 (0x8L): null
    flag mapping end*/
}
