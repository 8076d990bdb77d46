/*
 * Connects the slot-machine overview layout to its view model. A static table maps 16 view ids to
 * slots 1 to 16 of the bindings array; slot 0 holds the root ConstraintLayout, and the constructor
 * hands the other views to the superclass. Pending work is kept as bits in mDirtyFlags, guarded by
 * this object's lock: setViewModel sets bit 0x1 and invalidateAll sets 0x2. requestRebind
 * schedules executeBindings, which takes and clears the bits, and hasPendingBindings reports
 * whether any remain. The constructor calls invalidateAll last, so a new binding starts with work
 * pending.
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
public class FragmentSlotMachineOverviewBindingImpl extends FragmentSlotMachineOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its index in the array that mapBindings builds. The numbers run 1 to
        // 16 without gaps, matching the array size 17 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_win_overlay, 1);
        sViewsWithIds.put(R.id.lottie_ani_drehen, 2);
        sViewsWithIds.put(R.id.lottie_ani_gewinn, 3);
        sViewsWithIds.put(R.id.lottie_ani_hebel, 4);
        sViewsWithIds.put(R.id.lottie_ani_niete1, 5);
        sViewsWithIds.put(R.id.lottie_ani_niete2, 6);
        sViewsWithIds.put(R.id.lottie_ani_niete3, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_counter, 9);
        sViewsWithIds.put(R.id.v_hebel, 10);
        sViewsWithIds.put(R.id.btn_here_we_go, 11);
        sViewsWithIds.put(R.id.cl_maintenance, 12);
        sViewsWithIds.put(R.id.cl_participate, 13);
        sViewsWithIds.put(R.id.sv_game, 14);
        sViewsWithIds.put(R.id.tv_chance_hdl, 15);
        sViewsWithIds.put(R.id.tv_chance_txt, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSlotMachineOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 is one root slot plus the 16 table entries. For example, the view with id
        // tv_counter lands in bindings[9] and is cast to TextView in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSlotMachineOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in the order its constructor declares, not in index order:
        // bindings[11] comes first, then 12, 13 and 1 to 7. The 0 is the count of observed local
        // fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links the root back to this binding so
        // the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Earlier bits, including the all-ones starting
                // value of the field, are replaced by the single full-rebind bit 0x2.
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
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException, while null is passed on to the setter.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_slot_machine.ui.SlotMachineOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_slot_machine.ui.SlotMachineOverviewFragmentViewModel ViewModel) {
        // The field is written before the dirty bit is raised, so an executeBindings that sees the
        // bit reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, and nothing else happens here. After
        // this, hasPendingBindings returns false until the next setViewModel or invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
