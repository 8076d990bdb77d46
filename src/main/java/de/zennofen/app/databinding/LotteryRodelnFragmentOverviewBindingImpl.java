/*
 * Builds the overview screen binding: it maps the inflated tree into a 10-slot array and hands the
 * slots to the parent's fields. It tracks its five nested bindings as observable local fields and
 * keeps a dirty bitmask guarded by synchronizing on this. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all five children, so a rebind here also
 * rebinds the included layouts. The binding binds no values of its own; executeBindings only
 * clears the mask and runs the children.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zennofen.app.R;

public class LotteryRodelnFragmentOverviewBindingImpl extends LotteryRodelnFragmentOverviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: 0 is the root, 1 and 2 are the two containers, 3 to 7 are the
        // included layouts, and 8 to 9 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The four layouts included under slot 1 (the content frame) land in slots 3 to 6, in the
        // same order as their names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"view_rodeln_tutorial", "view_rodeln_game", "view_rodeln_participated", "view_piggy_bank_win_overlay"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.view_rodeln_tutorial,
                R.layout.view_rodeln_game,
                R.layout.view_rodeln_participated,
                R.layout.view_piggy_bank_win_overlay});
        // The game-over layout is the only include under slot 2, the overlay frame, and lands in
        // slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"view_rodeln_game_over"},
            new int[] {7},
            new int[] {R.layout.view_rodeln_game_over});
        // Views that have an id but no binding expression get fixed slots, so mapBindings can find
        // them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    /**
     * -1L sets every bit, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public LotteryRodelnFragmentOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array using sIncludes and sViewsWithIds. The
        // slot count 10 must match the highest index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LotteryRodelnFragmentOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, slot 4 becomes game and slot 3
        // becomes tutorial, because the parent constructor takes its arguments alphabetically.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (de.zennofen.app.databinding.ViewRodelnGameBinding) bindings[4]
            , (de.zennofen.app.databinding.ViewRodelnGameOverBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (de.zennofen.app.databinding.ViewRodelnParticipatedBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (de.zennofen.app.databinding.ViewRodelnTutorialBinding) bindings[3]
            , (de.zennofen.app.databinding.ViewPiggyBankWinOverlayBinding) bindings[6]
            );
        // Clears the tags on the bound container views, while setRootTag below marks the root as
        // belonging to this binding.
        this.flContent.setTag(null);
        this.flOverlay.setTag(null);
        // Registers each nested binding as a child, so their pending work runs through this
        // binding rather than on its own.
        setContainedBinding(this.game);
        setContainedBinding(this.gameOver);
        setContainedBinding(this.participated);
        this.rlOverview.setTag(null);
        setContainedBinding(this.tutorial);
        setContainedBinding(this.winHint);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, above the bits 0x1 to 0x10 that the five children use. After this
                // call the mask is exactly 32, whatever it held before.
                mDirtyFlags = 0x20L;
        }
        tutorial.invalidateAll();
        game.invalidateAll();
        participated.invalidateAll();
        winHint.invalidateAll();
        gameOver.invalidateAll();
        // Runs after the children are invalidated, so the single scheduled pass finds them all
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending binding as soon as its own mask is non-zero, and only then checks
            // each child in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tutorial.hasPendingBindings()) {
            return true;
        }
        if (game.hasPendingBindings()) {
            return true;
        }
        if (participated.hasPendingBindings()) {
            return true;
        }
        if (winHint.hasPendingBindings()) {
            return true;
        }
        if (gameOver.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id, so nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so LiveData observed inside the included
        // layouts follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tutorial.setLifecycleOwner(lifecycleOwner);
        game.setLifecycleOwner(lifecycleOwner);
        participated.setLifecycleOwner(lifecycleOwner);
        winHint.setLifecycleOwner(lifecycleOwner);
        gameOver.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to winHint, gameOver, tutorial, game and participated. Any
        // other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeWinHint((de.zennofen.app.databinding.ViewPiggyBankWinOverlayBinding) object, fieldId);
            case 1 :
                return onChangeGameOver((de.zennofen.app.databinding.ViewRodelnGameOverBinding) object, fieldId);
            case 2 :
                return onChangeTutorial((de.zennofen.app.databinding.ViewRodelnTutorialBinding) object, fieldId);
            case 3 :
                return onChangeGame((de.zennofen.app.databinding.ViewRodelnGameBinding) object, fieldId);
            case 4 :
                return onChangeParticipated((de.zennofen.app.databinding.ViewRodelnParticipatedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWinHint(de.zennofen.app.databinding.ViewPiggyBankWinOverlayBinding WinHint, int fieldId) {
        // Only fieldId 0 marks the binding dirty. For example, gameOver reporting fieldId 0 sets
        // bit 0x2, the mask becomes 2, and hasPendingBindings returns true until the next
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameOver(de.zennofen.app.databinding.ViewRodelnGameOverBinding GameOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorial(de.zennofen.app.databinding.ViewRodelnTutorialBinding Tutorial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGame(de.zennofen.app.databinding.ViewRodelnGameBinding Game, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParticipated(de.zennofen.app.databinding.ViewRodelnParticipatedBinding Participated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared under the lock before the children run, so a change reported while
        // the children are binding sets a fresh bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs any pending work of each child synchronously, in the fixed order
        // tutorial, game, participated, winHint, gameOver.
        ViewDataBinding.executeBindingsOn(tutorial);
        ViewDataBinding.executeBindingsOn(game);
        ViewDataBinding.executeBindingsOn(participated);
        ViewDataBinding.executeBindingsOn(winHint);
        ViewDataBinding.executeBindingsOn(gameOver);
    }
}
