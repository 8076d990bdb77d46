/*
 * Concrete binding for the overview layout that keeps the participation panels, the fortune wheel,
 * its arrow and the rotations text in step with an observable GluecksDrehViewModel. setViewModel
 * registers the model at local field slot 0, so the model's property notifications arrive in
 * onFieldChange. onFieldChange maps each known property id to one bit of mDirtyFlags and reports
 * that a rebind is needed. executeBindings then takes and clears those bits under the lock and
 * reads and applies only the groups whose own bit, or the whole-model or invalidate bit, is set.
 * The constructor maps twenty view slots, clears the tags on the bound views, marks the root and
 * calls invalidateAll to schedule the first pass.
 */
package de.zennofen.app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel;
import de.zennofen.app.lotteries.modules.FortuneWheelView;

public class LotteryGluecksdrehFragmentOverviewBindingImpl extends LotteryGluecksdrehFragmentOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 6 to 19; slots 0 to 5 hold
     * the root and the five bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.btn_participate, 8);
        sViewsWithIds.put(R.id.btn_not_started, 9);
        sViewsWithIds.put(R.id.tv_hdl, 10);
        sViewsWithIds.put(R.id.cl_wheel, 11);
        sViewsWithIds.put(R.id.iv_grill, 12);
        sViewsWithIds.put(R.id.iv_stopper, 13);
        sViewsWithIds.put(R.id.iv_swipe, 14);
        sViewsWithIds.put(R.id.tv_swipe_info, 15);
        sViewsWithIds.put(R.id.cl_win_info, 16);
        sViewsWithIds.put(R.id.iv_win_info_arrow, 17);
        sViewsWithIds.put(R.id.tv_text_1, 18);
        sViewsWithIds.put(R.id.tv_text_2, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LotteryGluecksdrehFragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root, the five bound views and fourteen views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LotteryGluecksdrehFragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (de.zennofen.app.lotteries.modules.FortuneWheelView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        this.clNotParticipate.setTag(null);
        this.clParticipate.setTag(null);
        this.fortuneWheel.setTag(null);
        this.ivArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 4 alone and clears all the others. Because 0x13, 0x15 and 0x19 all
                // contain 0x10, every group of views is refreshed, whether or not a model is set
                // yet.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag, whether from a model change or from invalidateAll, has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        // 295: id of the viewModel variable
        if (295 == variableId) {
            setViewModel((GluecksDrehViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GluecksDrehViewModel ViewModel) {
        // Registers the new model at local field 0 before storing it, replacing any earlier
        // registration, so later property notifications from the new model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 means the whole model changed; it is part of every mask, so all three groups
            // of views are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GluecksDrehViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GluecksDrehViewModel ViewModel, int fieldId) {
        // Field id 0 is the notification that all properties changed at once, so it is handled the
        // same way as a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userAcceptedLotteryConditions
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // rotationsText
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // rotationsEnabled
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id leaves the flags untouched and returns false, so it requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them together under the lock; a notification that
            // arrives during the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUserAcceptedLotteryConditions = false;
        Spanned viewModelRotationsText = null;
        boolean viewModelRotationsEnabled = false;
        de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel viewModel = mViewModel;
        // Holds the negated accepted value. With a null model the two stay at false and true, so
        // the not-participate panel gets true and the participate panel gets false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserAcceptedLotteryConditionsViewModelUserAcceptedLotteryConditionsInvertedViewModel = false;

        // 0x1f is the union of all five flags, so no property is read unless at least one flag is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is the model bit 0x1, the accepted bit 0x2 and the invalidate bit 0x10. For
            // example, a rotationsText notification sets only 0x4, and 0x4 & 0x13 is 0, so this
            // read is skipped.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAcceptedLotteryConditions
                        viewModelUserAcceptedLotteryConditions = viewModel.getUserAcceptedLotteryConditions();
                    }


                    // read !viewModel.userAcceptedLotteryConditions
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserAcceptedLotteryConditionsViewModelUserAcceptedLotteryConditionsInvertedViewModel = !viewModelUserAcceptedLotteryConditions;
            }
            // 0x15 adds the rotationsText bit 0x4 to the model and invalidate bits; in the 0x4
            // example, this is the only block that runs.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rotationsText
                        viewModelRotationsText = viewModel.getRotationsText();
                    }
            }
            // 0x19 adds the rotationsEnabled bit 0x8 to the model and invalidate bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rotationsEnabled
                        viewModelRotationsEnabled = viewModel.getRotationsEnabled();
                    }
            }
        }
        // Uses the same mask as the matching read, so values left at their defaults by a skipped
        // read are never written to the views.
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdapterExtensionKt.setVisible(this.clNotParticipate, androidxDatabindingViewDataBindingSafeUnboxViewModelUserAcceptedLotteryConditionsViewModelUserAcceptedLotteryConditionsInvertedViewModel);
            BindingAdapterExtensionKt.setVisible(this.clParticipate, viewModelUserAcceptedLotteryConditions);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The wheel and the arrow share one value, so the arrow's visibility follows whether
            // rotation is enabled.
            FortuneWheelView.FortuneWheelBindingAdapter.setIsRotationEnabled(this.fortuneWheel, viewModelRotationsEnabled);
            BindingAdapterExtensionKt.setVisible(this.ivArrow, viewModelRotationsEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Null text, as produced by a null model, is passed on unchanged.
            TextViewBindingAdapter.setText(this.tvTxt, viewModelRotationsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userAcceptedLotteryConditions
        flag 2 (0x4L): viewModel.rotationsText
        flag 3 (0x8L): viewModel.rotationsEnabled
        flag 4 (0x10L): null
    flag mapping end*/
}
