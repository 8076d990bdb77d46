/*
 * Keeps the overview layout in step with a NutOverviewFragmentViewModel: headline and subline go
 * into two text views, and boolean properties switch the visibility of the blocking view, the
 * enter-code button, the bottom text, the nut selection and the no-chances image. setViewModel and
 * onFieldChange record what changed as bits in mDirtyFlags and ask for a rebind; executeBindings
 * then snapshots and clears those bits and rewrites only the views whose inputs changed. Bit 0x1
 * means a new model and 0x40 means invalidateAll; both are in every mask, so either one refreshes
 * everything.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutOverviewFragmentViewModel;

public class LotteryNutFragmentOverviewBindingImpl extends LotteryNutFragmentOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id; indexes 1 through 7 are absent because those views
        // carry binding expressions and are found through their tags, and index 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_background, 9);
        sViewsWithIds.put(R.id.guideline_50_h, 10);
        sViewsWithIds.put(R.id.guideline_50_v, 11);
        sViewsWithIds.put(R.id.ib_nut_1, 12);
        sViewsWithIds.put(R.id.ib_nut_2, 13);
        sViewsWithIds.put(R.id.ib_nut_3, 14);
        sViewsWithIds.put(R.id.lottie_animation_view, 15);
        sViewsWithIds.put(R.id.cl_win_info, 16);
        sViewsWithIds.put(R.id.iv_win_info_arrow, 17);
        sViewsWithIds.put(R.id.tv_win_info_hdl, 18);
        sViewsWithIds.put(R.id.tv_win_info_sbl, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LotteryNutFragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 20 slots, for indexes 0 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LotteryNutFragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Only the views with bindings, plus the root, have their tags cleared after mapping;
        // setRootTag then links this binding to the root, and invalidateAll schedules the first
        // full bind.
        this.animationBlockingView.setTag(null);
        this.btnEnterCode.setTag(null);
        this.clNutSelection.setTag(null);
        this.ivNoChances.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBottomTxt.setTag(null);
        this.tvHdl.setTag(null);
        this.tvSbl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x40; since 0x40 is in every mask in executeBindings,
                // every update block runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 293 is routed to setViewModel, and a value of the wrong type for that id fails the
     * cast with ClassCastException; other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (293 == variableId) {
            setViewModel((NutOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NutOverviewFragmentViewModel ViewModel) {
        // Registers before assigning so the listener in slot 0 follows the new model; the 0x1 bit
        // then makes executeBindings re-read all six properties.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NutOverviewFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one bit and returns true; id 0 means every property changed and
     * sets 0x1, which reaches all masks. Unknown ids return false and are not marked dirty.
     */
    private boolean onChangeViewModel(NutOverviewFragmentViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 114: headline
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 248: subline
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 295: winChancesAvailable
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 261: todayClosingPeriod
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 7: animationBlockingVisible
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so property changes during this pass set fresh
            // bits and schedule another pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: texts stay null and every boolean stays
        // false, so both negated values become true.
        boolean viewModelAnimationBlockingVisible = false;
        boolean viewModelWinChancesAvailable = false;
        boolean viewModelTodayClosingPeriod = false;
        java.lang.String viewModelSubline = null;
        boolean notViewModelTodayClosingPeriod = false;
        java.lang.String viewModelHeadline = null;
        de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutOverviewFragmentViewModel viewModel = mViewModel;
        boolean notViewModelWinChancesAvailable = false;

        // 0x7f is the union of all bits; each inner mask is 0x41 plus the bit of one property.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a winChancesAvailable callback sets 0x8; 0x8 & 0x49 is nonzero, so the
            // value and its negation are read, while 0x8 & 0x45 and the other masks give zero and
            // those reads are skipped.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.winChancesAvailable
                        viewModelWinChancesAvailable = viewModel.getWinChancesAvailable();
                    }
                    // read !viewModel.winChancesAvailable
                    notViewModelWinChancesAvailable = !viewModelWinChancesAvailable;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subline
                    viewModelSubline = viewModel.getSubline();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headline
                    viewModelHeadline = viewModel.getHeadline();
                }
            }
            // The negation is computed even with a null model, so without a model the enter-code
            // button and the bottom text are both passed true.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.todayClosingPeriod
                    viewModelTodayClosingPeriod = viewModel.isTodayClosingPeriod();
                }
                    // read !viewModel.todayClosingPeriod
                    notViewModelTodayClosingPeriod = !viewModelTodayClosingPeriod;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.animationBlockingVisible
                    viewModelAnimationBlockingVisible = viewModel.getAnimationBlockingVisible();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.animationBlockingView, viewModelAnimationBlockingVisible);
        }
        // Both views share one value: they are passed true when today is not a closing period.
        if ((dirtyFlags & 0x51L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnEnterCode, notViewModelTodayClosingPeriod);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvBottomTxt, notViewModelTodayClosingPeriod);
        }
        // The two views always receive opposite values, so only one of the nut selection and the
        // no-chances image is passed true.
        if ((dirtyFlags & 0x49L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.clNutSelection, viewModelWinChancesAvailable);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivNoChances, notViewModelWinChancesAvailable);
        }
        // Text updates are independent: a headline change sets only 0x2, which misses the 0x45
        // mask, so tvSbl is left alone.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHeadline);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSbl, viewModelSubline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.headline
        flag 2 (0x4L): viewModel.subline
        flag 3 (0x8L): viewModel.winChancesAvailable
        flag 4 (0x10L): viewModel.todayClosingPeriod
        flag 5 (0x20L): viewModel.animationBlockingVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
