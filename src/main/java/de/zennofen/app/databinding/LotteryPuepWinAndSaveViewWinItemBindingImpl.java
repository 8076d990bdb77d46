/*
 * Drives the win-and-save item views from a PuepWinItemViewModel: its hdl and txt go to tvHdl and
 * tvTxt, and two visibility values show or hide ibArrow and tvTxt. setViewModel observes the model
 * in slot 0, and onChangeViewModel maps each reported field id to one dirty bit. executeBindings
 * atomically takes and resets those bits, fetches only the values whose masks match, and updates
 * just the matching views.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LotteryPuepWinAndSaveViewWinItemBindingImpl extends LotteryPuepWinAndSaveViewWinItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 are assigned to views found by their ids. Slots 0 to 3 come from layout
        // tags (clWinItem 0, tvHdl 1, tvTxt 2, ibArrow 3), giving nine slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.barrier, 4);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_prize_local, 5);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_prize, 6);
        sViewsWithIds.put(de.zennofen.app.R.id.ll_chance_txt, 7);
        sViewsWithIds.put(de.zennofen.app.R.id.ib_copy, 8);
    }

    public LotteryPuepWinAndSaveViewWinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LotteryPuepWinAndSaveViewWinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved. It is slot 0, used for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clWinItem.setTag(null);
        this.ibArrow.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x10 still triggers every branch in executeBindings, since each mask contains it.
                mDirtyFlags = 0x10L;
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
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepWinItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepWinItemViewModel ViewModel) {
        // Unregisters the previous view model, if any, and listens to the new one. A null argument
        // leaves nothing observed, so property changes from the old model stop reaching this
        // binding.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Because 0x1 is part of every mask in executeBindings, a new view model refreshes all
            // four view values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration made, so other ids return false and request no
                // rebind.
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepWinItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A true result makes the base class schedule a rebind. No id here sets a bit for the
     * button-visibility value, so ibArrow is updated only on a new view model or a full refresh
     * (mask 0x11).
     */
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepWinItemViewModel ViewModel, int fieldId) {
        // the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hdl changed
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // txt changed
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // txtVisible changed
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // applies the pending view model changes to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the bits inside one lock means a change that arrives while
            // views are updated leaves its bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsButtonVisble = false;
        java.lang.String viewModelHdl = null;
        boolean viewModelIsTxtVisble = false;
        java.lang.String viewModelTxt = null;
        // If the view model is null, the defaults are applied: null for both texts and false for
        // both visibility calls.
        de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepWinItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                viewModelIsButtonVisble = viewModel.getButtonVisible();
            }
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                viewModelIsTxtVisble = viewModel.getTxtVisible();
            }
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                viewModelTxt = viewModel.getTxt();
            }
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                // Example: a lone hdl change gives dirtyFlags 0x2. 0x2 & 0x13 is 0x2, so only
                // getHdl runs and only tvHdl is updated, since 0x2 & 0x11, 0x15 and 0x19 are all
                // 0.
                viewModelHdl = viewModel.getHdl();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ibArrow, viewModelIsButtonVisble);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHdl);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelTxt);
        }
        // tvTxt gets its text first and its visibility here, so a full pass writes it twice.
        if ((dirtyFlags & 0x19L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvTxt, viewModelIsTxtVisble);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hdl
        flag 2 (0x4L): viewModel.txt
        flag 3 (0x8L): viewModel.txtVisible
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
