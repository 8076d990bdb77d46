/*
 * Concrete binding for the instruction layout. Construction maps eleven view slots into the
 * superclass fields, then invalidateAll marks the binding dirty and requests a rebind. setVariable
 * routes variable id 295 to setViewModel, and onFieldChange routes local field 0 to
 * onChangeViewModel, which sets bit 0x1 on a whole-object change notice. executeBindings writes
 * nothing to the views and only clears mDirtyFlags, so the flag word drives hasPendingBindings and
 * nothing else.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.BR;
import de.zennofen.app.R;

/**
 * Flag bits: 0x1 means the view model reported a change, and 0x2 is set by invalidateAll. executeBindings()
 * clears both together.
 */
public class FragmentOfferistaInstructionBindingImpl extends FragmentOfferistaInstructionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and the ids get slots 1 through 10, so R.id.ico_step_4
        // lands in bindings[7], ahead of the step 2 sub-icons at 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_location, 2);
        sViewsWithIds.put(R.id.tv_location_switch, 3);
        sViewsWithIds.put(R.id.tv_location_enabled, 4);
        sViewsWithIds.put(R.id.ico_step_1, 5);
        sViewsWithIds.put(R.id.ico_step_2, 6);
        sViewsWithIds.put(R.id.ico_step_4, 7);
        sViewsWithIds.put(R.id.ico_step_2_1, 8);
        sViewsWithIds.put(R.id.ico_step_2_2, 9);
        sViewsWithIds.put(R.id.ico_step_2_4, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOfferistaInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes views in its own parameter order, so icoStep4 is passed bindings[7]
     * after icoStep24 gets bindings[10]. Each cast has to match its slot for the fields to point
     * at the right views.
     */
    private FragmentOfferistaInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the view model at localFieldId 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; the word stays
                // nonzero either way.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the model untouched; passing null for 295 clears
        // the model.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.digitalcard.DigitalCardInstructionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.digitalcard.DigitalCardInstructionFragmentViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.digitalcard.DigitalCardInstructionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.digitalcard.DigitalCardInstructionFragmentViewModel ViewModel, int fieldId) {
        // Only BR._all counts. A change to a single property returns false, so no rebind is
        // scheduled for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
