/*
 * Binds a fragment layout whose root is a RelativeLayout and whose container at binding index 1
 * holds three included layouts: overview, instruction and end. The constructor maps the view tree
 * once through mapBindings and hands each view to the base constructor by its slot index. It then
 * registers the three child bindings as contained bindings, so invalidation, pending-binding
 * checks, the lifecycle owner and binding execution all pass on to them. The layout has no
 * variables of its own. A change a child reports only sets a dirty bit, and executeBindings clears
 * the bits and runs each child's bindings.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentPuepWinAndSaveOverviewBindingImpl extends FragmentPuepWinAndSaveOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 slots cover indices 0 to 16: the root is at 0, the include container at 1, the
        // three included layouts at 2 to 4 and the id-bearing views at 5 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // All three arrays are read in the same order, so the overview layout fills slot 2, the
        // instruction layout slot 3 and the end layout slot 4, all inside the view at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"view_puep_win_and_save_overview", "view_puep_save_and_win_instruction", "view_puep_end"},
            new int[] {2, 3, 4},
            new int[] {de.zennofen.app.R.layout.view_puep_win_and_save_overview,
                de.zennofen.app.R.layout.view_puep_save_and_win_instruction,
                de.zennofen.app.R.layout.view_puep_end});
        // Views listed here are found by their resource id and stored in the given slot rather
        // than located by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.cl_toolbar_icons, 7);
        sViewsWithIds.put(R.id.tv_win, 8);
        sViewsWithIds.put(R.id.tv_badge, 9);
        sViewsWithIds.put(R.id.tv_instruction, 10);
        sViewsWithIds.put(R.id.cl_win_info, 11);
        sViewsWithIds.put(R.id.iv_win_info_arrow, 12);
        sViewsWithIds.put(R.id.tv_text_1, 13);
        sViewsWithIds.put(R.id.tv_text_2, 14);
        sViewsWithIds.put(R.id.fl_container, 15);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPuepWinAndSaveOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-element array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPuepWinAndSaveOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching local
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (de.zennofen.app.databinding.ViewPuepEndBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (de.zennofen.app.databinding.ViewPuepSaveAndWinInstructionBinding) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (de.zennofen.app.databinding.ViewPuepWinAndSaveOverviewBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // The container and the root are the two views located through binding tags, so their tags
        // are reset to null once mapping is done.
        this.flContent.setTag(null);
        // Contained child bindings take part in this binding's rebind cycle instead of scheduling
        // their own.
        setContainedBinding(this.overview);
        setContainedBinding(this.instruction);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.end);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first pass covers this binding and
        // all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 is the flag-3 bit that stands for a full
                // refresh and replaces the all-ones starting value, while the children are
                // invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        overview.invalidateAll();
        instruction.invalidateAll();
        end.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each child in turn; the first one
            // with pending work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (overview.hasPendingBindings()) {
            return true;
        }
        if (instruction.hasPendingBindings()) {
            return true;
        }
        if (end.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        overview.setLifecycleOwner(lifecycleOwner);
        instruction.setLifecycleOwner(lifecycleOwner);
        end.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 route to the handler for the overview, instruction and end
        // bindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOverview((de.zennofen.app.databinding.ViewPuepWinAndSaveOverviewBinding) object, fieldId);
            case 1 :
                return onChangeInstruction((de.zennofen.app.databinding.ViewPuepSaveAndWinInstructionBinding) object, fieldId);
            case 2 :
                return onChangeEnd((de.zennofen.app.databinding.ViewPuepEndBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverview(de.zennofen.app.databinding.ViewPuepWinAndSaveOverviewBinding Overview, int fieldId) {
        // Only fieldId 0 sets the overview bit 0x1; any other field id returns false, so the
        // change is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstruction(de.zennofen.app.databinding.ViewPuepSaveAndWinInstructionBinding Instruction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnd(de.zennofen.app.databinding.ViewPuepEndBinding End, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no view in this layout depends on
            // them; the only work is running the three children.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(overview);
        executeBindingsOn(instruction);
        executeBindingsOn(end);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Overview
        flag 1 (0x2L): instruction
        flag 2 (0x4L): end
        flag 3 (0x8L): null
    flag mapping end*/
}
