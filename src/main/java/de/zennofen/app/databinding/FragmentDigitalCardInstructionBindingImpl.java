/*
 * Binds the digital-card instruction layout to typed views and keeps a view-model reference.
 * mapBindings fills eight slots from the id table, and the constructor casts those slots into the
 * parent's fields. setVariable routes one variable id to setViewModel, and onFieldChange turns
 * whole-object changes of the view model into a dirty bit. executeBindings clears the flags
 * without updating any view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.digitalcard.DigitalCardInstructionFragmentViewModel;

public class FragmentDigitalCardInstructionBindingImpl extends FragmentDigitalCardInstructionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes into the bindings array. Slot 0 is the root, so the seven ids take slots 1
        // to 7 and mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_location, 2);
        sViewsWithIds.put(R.id.tv_location_switch, 3);
        sViewsWithIds.put(R.id.tv_location_enabled, 4);
        sViewsWithIds.put(R.id.ico_step_1, 5);
        sViewsWithIds.put(R.id.ico_step_2, 6);
        sViewsWithIds.put(R.id.ico_step_3, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDigitalCardInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalCardInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field. Its index 0 is the one onFieldChange matches
        // as the view model.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a view-model change, so the
                // two sources stay apart in mDirtyFlags.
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
        // Only this id reaches setViewModel. Any other id returns false, which tells the caller
        // that the variable does not belong to this layout.
        if (295 == variableId) {
            setViewModel((DigitalCardInstructionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DigitalCardInstructionFragmentViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one tracked. Any other index returns false, meaning the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DigitalCardInstructionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DigitalCardInstructionFragmentViewModel ViewModel, int fieldId) {
        // Only a change reported for BR._all counts. For example, an unchanged flag value of 0x0
        // becomes 0x1 and the method returns true, while any other fieldId leaves the flags as
        // they are and returns false.
        if (fieldId == de.zennofen.app.BR._all) {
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
            // Clearing to 0 ends pending bindings until invalidateAll or a view-model change sets
            // a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
