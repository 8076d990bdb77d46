/*
 * Binds the overview layout: mapBindings reads the view tree once into seven slots, and the
 * constructor hands five views plus the code-entry binding from slot 6 to the base class. A long
 * of dirty bits, locked on this, is set by invalidateAll and onChangeCodeEntry and swapped out by
 * executeBindings, which then rebinds the code entry. Invalidation, pending checks and the
 * lifecycle owner all reach that included binding too.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewPuepOverviewBindingImpl extends ViewPuepOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly in the root, slot 0, and its binding lands in slot 6, the
        // index the constructor casts to the code-entry binding.
        sIncludes.setIncludes(0, 
            new String[] {"view_puep_code_entry"},
            new int[] {6},
            new int[] {R.layout.view_puep_code_entry});
        // Slot numbers here must match the casts in the constructor; for example vid_view maps to
        // 5, which is cast to TextureView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_match3, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.cl_overview, 3);
        sViewsWithIds.put(R.id.tv_match3, 4);
        sViewsWithIds.put(R.id.vid_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewPuepOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPuepOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: local field 0, the code entry, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.zennofen.app.databinding.ViewPuepCodeEntryBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.TextureView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Makes the code entry a child of this binding, so a rebind it requests is forwarded here.
        setContainedBinding(this.codeEntry);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty too, so executeBindingsOn rebinds it in the next pass.
        codeEntry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (codeEntry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        codeEntry.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCodeEntry((de.zennofen.app.databinding.ViewPuepCodeEntryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCodeEntry(de.zennofen.app.databinding.ViewPuepCodeEntryBinding CodeEntry, int fieldId) {
        // Only a change of the whole code-entry object sets bit 0x1 and returns true, which makes
        // the base class request a rebind; single-property changes are ignored.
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
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps bits set by another thread after the swap
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(codeEntry);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeEntry
        flag 1 (0x2L): null
    flag mapping end*/
}
