/*
 * Implements the hidden object fragment binding. It owns one nested binding, bottomSheet, and
 * keeps it in step with the parent. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child. The child is the only observed local field: a change
 * reported for it sets dirty bit 0x1 through onFieldChange, and invalidateAll sets bit 0x2.
 * executeBindings clears both bits and then runs the child's pending bindings.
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
public class LotterySafariHiddenObjectFragmentBindingImpl extends LotterySafariHiddenObjectFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. Slot 1, the coordinator, contains the include, whose binding goes
        // into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Records that the view at slot 1 holds one included layout,
        // lottery_safari_fragment_bottom_sheet. That layout's binding must be stored at index 2,
        // which the constructor later casts to the bottom sheet binding.
        sIncludes.setIncludes(1, 
            new String[] {"lottery_safari_fragment_bottom_sheet"},
            new int[] {2},
            new int[] {R.layout.lottery_safari_fragment_bottom_sheet});
        // Only views outside the include that carry IDs are listed here. Slots 0 and 1 are found
        // without entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_win_overlay, 3);
        sViewsWithIds.put(R.id.hidden_object_view, 4);
        sViewsWithIds.put(R.id.lottie_av, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LotterySafariHiddenObjectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the nested bottom sheet binding instead of
        // treating it as plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LotterySafariHiddenObjectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is the nested bottomSheet binding. Note the coordinator comes from slot 1
        // while bottomSheet comes from slot 2.
        super(bindingComponent, root, 1
            , (de.zennofen.app.databinding.LotterySafariFragmentBottomSheetBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObjectView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Registers this binding as the child's container, so the child's changes and rebinds
        // route through the parent.
        setContainedBinding(this.bottomSheet);
        // Clears the tag that mapBindings used to find the coordinator at slot 1.
        this.coordinator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the parent's own bit, 0x2. The next line separately forces the child dirty
                // too, so a full refresh covers both.
                mDirtyFlags = 0x2L;
        }
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the child has unflushed changes, even
        // when the parent's flags are 0.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares no variables of its own, so every id is refused with false.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as the
        // parent.
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested bottomSheet binding, the only tracked field.
            case 0 :
                return onChangeBottomSheet((de.zennofen.app.databinding.LotterySafariFragmentBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(de.zennofen.app.databinding.LotterySafariFragmentBottomSheetBinding BottomSheet, int fieldId) {
        // Only field id 0 sets the bottomSheet bit (0x1) and returns true, which requests a
        // rebind. Any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the parent's bits before the child runs, so a change flagged during the
            // child's execution still shows as pending.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of the parent's pass, after the parent's flags
        // are cleared.
        executeBindingsOn(bottomSheet);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
