/*
 * Builds the overview fragment's binding from its view tree and ties three included layouts to it.
 * Two static tables define 17 slots: the root in 0, the content FrameLayout in 1, the included
 * layouts in 2 to 4 and id-tagged views in 5 to 16. The constructor makes this binding the parent
 * of each included binding. Invalidation, pending checks, the lifecycle owner and execution then
 * all pass from here to the three children. Dirty bits 0x1, 0x2 and 0x4 record a change of
 * overview, instruction and end, and 0x8 marks a full invalidation.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentPuepOverviewBindingImpl extends FragmentPuepOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The includes sit inside slot 1, the flContent container. Their bindings fill slots 2, 3
        // and 4 in the order of the name and layout arrays, so view_puep_overview goes to slot 2,
        // which the constructor passes as overview.
        sIncludes.setIncludes(1, 
            new String[] {"view_puep_overview", "view_puep_instruction", "view_puep_end"},
            new int[] {2, 3, 4},
            new int[] {de.zennofen.app.R.layout.view_puep_overview,
                de.zennofen.app.R.layout.view_puep_instruction,
                de.zennofen.app.R.layout.view_puep_end});
        // Ids start at 5 because slots 0 to 4 are taken by the root, flContent and the three
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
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

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPuepOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPuepOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching the three cases in onFieldChange: 0 is overview, 1 is instruction, 2 is
        // end.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (de.zennofen.app.databinding.ViewPuepEndBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (de.zennofen.app.databinding.ViewPuepInstructionBinding) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (de.zennofen.app.databinding.ViewPuepOverviewBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            );
        // The setContainedBinding calls run before invalidateAll, so each included binding already
        // has this binding as its parent when its own invalidation requests a rebind.
        setContainedBinding(end);
        this.flContent.setTag(null);
        setContainedBinding(instruction);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root RelativeLayout, which has no field in the superclass.
        this.mboundView0.setTag(null);
        setContainedBinding(overview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it, which drops any single-include bits, because
                // a full pass covers those changes anyway.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated as well, so the rebind requested below refreshes
        // them too.
        overview.invalidateAll();
        instruction.invalidateAll();
        end.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked only after this binding's own flags, and the first child with
        // pending work ends the search.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe lifecycle-aware data against the same owner
        // as this binding.
        overview.setLifecycleOwner(lifecycleOwner);
        instruction.setLifecycleOwner(lifecycleOwner);
        end.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in the same pass, in the order overview,
        // instruction, end.
        executeBindingsOn(overview);
        executeBindingsOn(instruction);
        executeBindingsOn(end);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverview((de.zennofen.app.databinding.ViewPuepOverviewBinding) object, fieldId);
            case 1 :
                return onChangeInstruction((de.zennofen.app.databinding.ViewPuepInstructionBinding) object, fieldId);
            case 2 :
                return onChangeEnd((de.zennofen.app.databinding.ViewPuepEndBinding) object, fieldId);
        }
        // Any other local field id is ignored and requests no rebind.
        return false;
    }
    // field id 0 marks a change of the whole included binding
    private boolean onChangeOverview(de.zennofen.app.databinding.ViewPuepOverviewBinding Overview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting the bit lets the library schedule a rebind. For
                    // example, a change with fieldId 0 on overview moves mDirtyFlags from 0 to
                    // 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstruction(de.zennofen.app.databinding.ViewPuepInstructionBinding Instruction, int fieldId) {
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
}
