/*
 * Binds the lottery overview screen: a root RelativeLayout, a FrameLayout content wrapper that
 * holds six included layouts, and a toolbar, with no variables of its own. The static tables tell
 * mapBindings where each view lands in a nine-slot array, and the constructor hands those slots to
 * the parent and registers the six child bindings. A long bitmask records what changed;
 * invalidateAll, onFieldChange and executeBindings set it, add to it and clear it under the
 * object's lock. Invalidating, the pending check, the lifecycle owner and running bindings are
 * each forwarded to every included binding, so the children stay in step with this one.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentHeroLotteryOverviewBindingImpl extends FragmentHeroLotteryOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine slots in all: 0 is the root, 1 the content wrapper, 2 to 7 the included layouts and
        // 8 the toolbar.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // All six layouts are included inside the view at slot 1. The names, slot numbers and
        // layout ids are matched by position, so adding a layout means extending all three arrays
        // in the same order.
        includes.setIncludes(1, 
            new String[] {"view_hero_lottery_no_bong_scanned", "view_hero_lottery_bong_scanned", "view_hero_lottery_wins_available", "view_hero_lottery_over", "view_hero_lottery_after_action_no_wins", "view_hero_lottery_win_info"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.view_hero_lottery_no_bong_scanned, R.layout.view_hero_lottery_bong_scanned,
                R.layout.view_hero_lottery_wins_available, R.layout.view_hero_lottery_over,
                R.layout.view_hero_lottery_after_action_no_wins, R.layout.view_hero_lottery_win_info});
        // Only the toolbar is located by view id; the other slots come from the root and the
        // includes.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 8);
    }

    /**
     * Starts with every bit set, so a pass is pending even before the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentHeroLotteryOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 must match the size given to IncludedLayouts, or the slot indexes cast
        // below would not line up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private FragmentHeroLotteryOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per included binding, numbered 0 to 5
        // as in onFieldChange. The casts follow the parent constructor's parameter order, not slot
        // order; for example, afterActionNoWins comes first but sits in slot 6.
        super(bindingComponent, root, 6
            , (de.zennofen.app.databinding.ViewHeroLotteryAfterActionNoWinsBinding) bindings[6]
            , (de.zennofen.app.databinding.ViewHeroLotteryBongScannedBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (de.zennofen.app.databinding.ViewHeroLotteryNoBongScannedBinding) bindings[2]
            , (de.zennofen.app.databinding.ViewHeroLotteryOverBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (de.zennofen.app.databinding.ViewHeroLotteryWinsAvailableBinding) bindings[4]
            , (de.zennofen.app.databinding.ViewHeroLotteryWinInfoBinding) bindings[7]
            );
        // Marks each included binding as contained in this one, so that their rebind requests go
        // through this binding.
        setContainedBinding(this.afterActionNoWins);
        setContainedBinding(this.bongScanned);
        // Clears the tag this view carried for mapping once its slot has been filled.
        this.flContentWrapper.setTag(null);
        setContainedBinding(this.noBongScanned);
        setContainedBinding(this.over);
        this.rlOverview.setTag(null);
        setContainedBinding(this.winAvailable);
        setContainedBinding(this.winInfo);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x40 sits above the six per-child bits 0x1 to 0x20, so a
                // full invalidate can be told apart from a change in one child.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated too, and then a single rebind is requested for the whole tree.
        noBongScanned.invalidateAll();
        bongScanned.invalidateAll();
        winAvailable.invalidateAll();
        over.invalidateAll();
        afterActionNoWins.invalidateAll();
        winInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the children are queried outside it, and
            // the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noBongScanned.hasPendingBindings()) {
            return true;
        }
        if (bongScanned.hasPendingBindings()) {
            return true;
        }
        if (winAvailable.hasPendingBindings()) {
            return true;
        }
        if (over.hasPendingBindings()) {
            return true;
        }
        if (afterActionNoWins.hasPendingBindings()) {
            return true;
        }
        if (winInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field ids map to the children as follows: 0 afterActionNoWins, 1 over, 2 winInfo,
        // 3 winAvailable, 4 noBongScanned, 5 bongScanned.
        switch (localFieldId) {
        case 0 :
            return onChangeAfterActionNoWins((de.zennofen.app.databinding.ViewHeroLotteryAfterActionNoWinsBinding) variable, fieldId);
        case 1 :
            return onChangeOver((de.zennofen.app.databinding.ViewHeroLotteryOverBinding) variable, fieldId);
        case 2 :
            return onChangeWinInfo((de.zennofen.app.databinding.ViewHeroLotteryWinInfoBinding) variable, fieldId);
        case 3 :
            return onChangeWinAvailable((de.zennofen.app.databinding.ViewHeroLotteryWinsAvailableBinding) variable, fieldId);
        case 4 :
            return onChangeNoBongScanned((de.zennofen.app.databinding.ViewHeroLotteryNoBongScannedBinding) variable, fieldId);
        case 5 :
            return onChangeBongScanned((de.zennofen.app.databinding.ViewHeroLotteryBongScannedBinding) variable, fieldId);
        }
        // Any other local field id is ignored and reported as no change.
        return false;
    }
    /**
     * Each child owns one bit: afterActionNoWins 0x1, over 0x2, winInfo 0x4, winAvailable 0x8,
     * noBongScanned 0x10, bongScanned 0x20.
     */
    private boolean onChangeAfterActionNoWins(de.zennofen.app.databinding.ViewHeroLotteryAfterActionNoWinsBinding ViewHeroLotteryAfterActionNoWins, int fieldId) {
        // Only a change of all properties (BR._all) marks the child. A change to a single property
        // returns false and sets nothing. For example, onFieldChange(0, child, BR._all) sets bit
        // 0x1.
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBongScanned(de.zennofen.app.databinding.ViewHeroLotteryBongScannedBinding ViewHeroLotteryBongScanned, int fieldId) {
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoBongScanned(de.zennofen.app.databinding.ViewHeroLotteryNoBongScannedBinding ViewHeroLotteryNoBongScanned, int fieldId) {
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOver(de.zennofen.app.databinding.ViewHeroLotteryOverBinding ViewHeroLotteryOver, int fieldId) {
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWinAvailable(de.zennofen.app.databinding.ViewHeroLotteryWinsAvailableBinding ViewHeroLotteryWinsAvailable, int fieldId) {
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWinInfo(de.zennofen.app.databinding.ViewHeroLotteryWinInfoBinding ViewHeroLotteryWinInfo, int fieldId) {
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down, so observable data in the included layouts is tied to the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        noBongScanned.setLifecycleOwner(lifecycleOwner);
        bongScanned.setLifecycleOwner(lifecycleOwner);
        winAvailable.setLifecycleOwner(lifecycleOwner);
        over.setLifecycleOwner(lifecycleOwner);
        afterActionNoWins.setLifecycleOwner(lifecycleOwner);
        winInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id, known or not, is reported as set, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The dirty bits are only cleared, never tested, because no view here reads them; each
            // child's own dirty state decides what that child redraws.
            mDirtyFlags = 0;
        }
        // Children run their bindings in the same order in which invalidateAll invalidates them.
        executeBindingsOn(noBongScanned);
        executeBindingsOn(bongScanned);
        executeBindingsOn(winAvailable);
        executeBindingsOn(over);
        executeBindingsOn(afterActionNoWins);
        executeBindingsOn(winInfo);
    }
}
