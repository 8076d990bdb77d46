/*
 * Connects the balloon lottery overview layout to its view model. One tree walk fills 43 slots
 * with views and two included layout bindings, and two containers then get the view model's
 * userAcceptedLotteryConditions value, or its negation, through setVisible. Change notices from
 * the view model set bits in mDirtyFlags under the object lock. requestRebind schedules
 * executeBindings, which takes and clears those bits, recomputes visibility when any bit of 0x1c
 * is set, and then runs both included bindings. With no view model set, a pass treats the
 * conditions as not accepted.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragmentViewModel;

public class FragmentBalloonOverviewBindingImpl extends FragmentBalloonOverviewBinding  {

    /**
     * Two includes: the instruction layout inside the root (slot 0) lands in slot 4, and the
     * game-over layout inside the view in slot 2 lands in slot 3. The 43 is the same slot count
     * later passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                43);
        sIncludes.setIncludes(0, 
            new String[] {"lottery_view_instruction"},
            new int[] {4},
            new int[] {de.zennofen.app.R.layout.lottery_view_instruction});
        sIncludes.setIncludes(2, 
            new String[] {"lottery_balloon_view_game_over"},
            new int[] {3},
            new int[] {de.zennofen.app.R.layout.lottery_balloon_view_game_over});
        // Ids map to slots 5 to 42. Slots 0 to 4 have no id entry because they are the root, two
        // tagged containers and the two includes, which mapBindings locates by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 5);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_hdl, 6);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_txt, 7);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_main, 8);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_here_we_go, 9);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_counter, 10);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_c1, 11);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_c2, 12);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_c3, 13);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_counter, 14);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_balloons, 15);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_1, 16);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_2, 17);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_3, 18);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_4, 19);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_5, 20);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_6, 21);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_7, 22);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_8, 23);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_9, 24);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_1_boom, 25);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_2_boom, 26);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_3_boom, 27);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_4_boom, 28);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_5_boom, 29);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_6_boom, 30);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_7_boom, 31);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_8_boom, 32);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_balloon_9_boom, 33);
        sViewsWithIds.put(de.zennofen.app.R.id.ll_tutorial, 34);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_tutorial_hand, 35);
        sViewsWithIds.put(de.zennofen.app.R.id.ll_error, 36);
        sViewsWithIds.put(de.zennofen.app.R.id.target_line, 37);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_dart, 38);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_win_overlay, 39);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_text_1, 40);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_text_2, 41);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_arrow, 42);
    }

    /**
     * mapBindings walks the inflated tree once and returns the slot array; the count 43 must
     * exceed every slot index used in sIncludes and sViewsWithIds, the highest being 42.
     */
    public FragmentBalloonOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 tells the base class to track local fields 0 to 2, the ids onFieldChange dispatches
     * on. The casts follow the base constructor's parameter order, not slot order, so slot 9 comes
     * first.
     */
    private FragmentBalloonOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (de.zennofen.app.databinding.LotteryBalloonViewGameOverBinding) bindings[3]
            , (de.zennofen.app.databinding.LotteryViewInstructionBinding) bindings[4]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[0]
            , (de.zennofen.app.views.TargetLine) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing these tags removes the markers that let mapBindings find the two containers and
        // the root, none of which has an id entry.
        this.clGame.setTag(null);
        this.clParticipate.setTag(null);
        // Marking the includes as contained routes their own rebind requests to this binding,
        // which is why executeBindings runs them at its end.
        setContainedBinding(this.icGameOver);
        setContainedBinding(this.icInstruction);
        this.rlOverview.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field starts with every bit set, and this replaces it with flag 4, which lies inside
        // the 0x1c mask in executeBindings. The first pass therefore applies the visibility.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, since the catch-all bit alone already forces the only
     * own expression; both includes are invalidated too, so the next pass rebinds them as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        icGameOver.invalidateAll();
        icInstruction.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either include still has pending work; only the
     * own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icGameOver.hasPendingBindings()) {
            return true;
        }
        if (icInstruction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a change notice by the local field id it was registered under; a true result
     * makes the base class request a rebind, and an unknown id returns false, meaning nothing
     * became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcGameOver((de.zennofen.app.databinding.LotteryBalloonViewGameOverBinding) object, fieldId);
            case 1 :
                return onChangeIcInstruction((de.zennofen.app.databinding.LotteryViewInstructionBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice counts and sets bit 0x1; that bit is outside 0x1c, so the pass it
     * triggers skips the visibility and only runs the includes.
     */
    private boolean onChangeIcGameOver(de.zennofen.app.databinding.LotteryBalloonViewGameOverBinding ICGameOver, int fieldId) {
        // field id 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as for the game-over include, with bit 0x2.
     */
    private boolean onChangeIcInstruction(de.zennofen.app.databinding.LotteryViewInstructionBinding ICInstruction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object notices set 0x4 and a userAcceptedLotteryConditions notice sets 0x8. Both fall
     * in 0x1c, e.g. 0x8 & 0x1c = 0x8, so the next pass re-reads the property. Any other property
     * id is ignored and returns false.
     */
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // field id 284: userAcceptedLotteryConditions
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to both includes so they observe with the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icGameOver.setLifecycleOwner(lifecycleOwner);
        icInstruction.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 293 is accepted and routed to setViewModel; any other id stores nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 293: viewModel
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the change listener from the old view model to the new one, marks 0x4 so the next pass
     * re-reads the property, announces this binding's own property 293 and schedules a rebind.
     * Passing null drops the listener and yields the not-accepted values.
     */
    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragmentViewModel ViewModel) {
        // Local field id 2 here must stay equal to the case in onFieldChange that reaches onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a notice that arrives while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel.userAcceptedLotteryConditions
        boolean currentViewModelUserAcceptedLotteryConditions = false;
        // field currentViewModel
        LuckyBalloonOverviewFragmentViewModel currentViewModel = mViewModel;
        // field currentViewModel.userAcceptedLotteryConditions!
        boolean currentViewModelUserAcceptedLotteryConditionsNot = false;

        // 0x1c joins the view-model bits 0x4 and 0x8 with the catch-all 0x10; with only 0x1 set,
        // 0x1 & 0x1c = 0 and the read is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {


            // A null view model leaves the flag false, giving clGame false and clParticipate true.
            if (currentViewModel != null) {
                // read currentViewModel.userAcceptedLotteryConditions
                currentViewModelUserAcceptedLotteryConditions = currentViewModel.getUserAcceptedLotteryConditions();
            }

            // Deriving the second value as the negation keeps the two containers in opposite
            // states on every pass that writes them.
            currentViewModelUserAcceptedLotteryConditionsNot = !currentViewModelUserAcceptedLotteryConditions;
        }
        // Same test as above, so views are written only when the values were just computed;
        // otherwise both locals hold their false defaults, which must not reach the views.
        if ((dirtyFlags & 0x1cL) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.clGame, currentViewModelUserAcceptedLotteryConditions);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.clParticipate, currentViewModelUserAcceptedLotteryConditionsNot);
        }
        // Includes run on every pass, whatever bits were set, after the own views are updated.
        ViewDataBinding.executeBindingsOn(icGameOver);
        ViewDataBinding.executeBindingsOn(icInstruction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icGameOver
        flag 1 (0x2L): icInstruction
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.userAcceptedLotteryConditions
        flag 4 (0x10L): null
    flag mapping end*/
}
