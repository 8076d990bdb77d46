/*
 * Wires six included layouts and the overview view model into one binding. Static tables tell
 * mapBindings which included layout sits under which parent slot and which two plain ids need
 * lookup. The constructor then casts the ten resulting slots into the parent's fields and
 * registers each child with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to all six children. A long of dirty
 * bits records which child or the view model reported a change; the view model arrives through
 * setVariable or setViewModel.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryPiggyBankFragmentOverviewBindingImpl extends LotteryPiggyBankFragmentOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten entries, one per bindings index 0 to 9, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 is the root FrameLayout; its single include, the try again layout, lands at index
        // 7.
        sIncludes.setIncludes(0, 
            new String[] {"view_piggy_bank_try_again"},
            new int[] {7},
            new int[] {R.layout.view_piggy_bank_try_again});
        // Slot 1 is flContainer; its five includes land at indexes 2 to 6 in the listed order,
        // which the constructor's casts rely on. Example: index 4 holds the swipe tutorial
        // binding.
        sIncludes.setIncludes(1, 
            new String[] {"view_piggy_bank_game", "view_piggy_bank_play_limit", "view_piggy_bank_swipe_tutorial", "view_piggy_bank_terms", "view_piggy_bank_win_overlay"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.view_piggy_bank_game,
                R.layout.view_piggy_bank_play_limit,
                R.layout.view_piggy_bank_swipe_tutorial,
                R.layout.view_piggy_bank_terms,
                R.layout.view_piggy_bank_win_overlay});
        // Only the toolbar and the fullscreen container are looked up by id. Index 9 is the
        // highest slot, which is why ten slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LotteryPiggyBankFragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LotteryPiggyBankFragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: the six children and the view model, matching the seven cases in
        // onFieldChange and dirty bits 0x1 to 0x40.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (de.zennofen.app.databinding.ViewPiggyBankGameBinding) bindings[2]
            , (de.zennofen.app.databinding.ViewPiggyBankPlayLimitBinding) bindings[3]
            , (de.zennofen.app.databinding.ViewPiggyBankTermsBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (de.zennofen.app.databinding.ViewPiggyBankTryAgainBinding) bindings[7]
            , (de.zennofen.app.databinding.ViewPiggyBankSwipeTutorialBinding) bindings[4]
            , (de.zennofen.app.databinding.ViewPiggyBankWinOverlayBinding) bindings[6]
            );
        this.flContainer.setTag(null);
        // Links each child binding to this one as its container; this is done for all six
        // children.
        setContainedBinding(this.game);
        setContainedBinding(this.limit);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.terms);
        setContainedBinding(this.tryAgain);
        setContainedBinding(this.tutorial);
        setContainedBinding(this.winHint);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80 alone, which marks the whole binding dirty.
                // Each child is then invalidated as well, so the next pass rebinds the entire
                // tree.
                mDirtyFlags = 0x80L;
        }
        game.invalidateAll();
        limit.invalidateAll();
        tutorial.invalidateAll();
        terms.invalidateAll();
        winHint.invalidateAll();
        tryAgain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are zero, the children are checked one by one and the
        // check stops at the first dirty child. Example: flags 0 with only tutorial dirty returns
        // true at the third check.
        if (game.hasPendingBindings()) {
            return true;
        }
        if (limit.hasPendingBindings()) {
            return true;
        }
        if (tutorial.hasPendingBindings()) {
            return true;
        }
        if (terms.hasPendingBindings()) {
            return true;
        }
        if (winHint.hasPendingBindings()) {
            return true;
        }
        if (tryAgain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child receives the same owner, so the included layouts follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        game.setLifecycleOwner(lifecycleOwner);
        limit.setLifecycleOwner(lifecycleOwner);
        tutorial.setLifecycleOwner(lifecycleOwner);
        terms.setLifecycleOwner(lifecycleOwner);
        winHint.setLifecycleOwner(lifecycleOwner);
        tryAgain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 295 is accepted: it is cast to the view model type, passed to setViewModel, and
        // true is returned. Any other id returns false and changes nothing.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankOverviewFragmentViewModel ViewModel) {
        // Writes the field that getViewModel reads.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed object, and each case casts it to the type registered
        // at that slot. An object of another type would throw ClassCastException. Ids outside 0 to
        // 6 fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeWinHint((de.zennofen.app.databinding.ViewPiggyBankWinOverlayBinding) object, fieldId);
            case 1 :
                return onChangeTryAgain((de.zennofen.app.databinding.ViewPiggyBankTryAgainBinding) object, fieldId);
            case 2 :
                return onChangeTutorial((de.zennofen.app.databinding.ViewPiggyBankSwipeTutorialBinding) object, fieldId);
            case 3 :
                return onChangeTerms((de.zennofen.app.databinding.ViewPiggyBankTermsBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankOverviewFragmentViewModel) object, fieldId);
            case 5 :
                return onChangeLimit((de.zennofen.app.databinding.ViewPiggyBankPlayLimitBinding) object, fieldId);
            case 6 :
                return onChangeGame((de.zennofen.app.databinding.ViewPiggyBankGameBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeWinHint(de.zennofen.app.databinding.ViewPiggyBankWinOverlayBinding WinHint, int fieldId) {
        // Only a whole-object change, fieldId 0, sets bit 0x1 and returns true. A change to any
        // single property is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeWinHint, but it sets bit 0x2 for the try again child.
     */
    private boolean onChangeTryAgain(de.zennofen.app.databinding.ViewPiggyBankTryAgainBinding TryAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorial(de.zennofen.app.databinding.ViewPiggyBankSwipeTutorialBinding Tutorial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerms(de.zennofen.app.databinding.ViewPiggyBankTermsBinding Terms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model is slot 4 and uses bit 0x10. Like the children, only a whole-object change
     * marks it dirty.
     */
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankOverviewFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLimit(de.zennofen.app.databinding.ViewPiggyBankPlayLimitBinding Limit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The game child is slot 6 and uses bit 0x40, the highest per-object bit; 0x80 is reserved for
     * invalidateAll.
     */
    private boolean onChangeGame(de.zennofen.app.databinding.ViewPiggyBankGameBinding Game, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run. A change reported while they
        // execute therefore sets fresh bits and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs each child's pending
        // bindings, in the same order used by invalidateAll.
        executeBindingsOn(game);
        executeBindingsOn(limit);
        executeBindingsOn(tutorial);
        executeBindingsOn(terms);
        executeBindingsOn(winHint);
        executeBindingsOn(tryAgain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): winHint
        flag 1 (0x2L): tryAgain
        flag 2 (0x4L): tutorial
        flag 3 (0x8L): terms
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): limit
        flag 6 (0x40L): game
        flag 7 (0x80L): null
    flag mapping end*/
}
