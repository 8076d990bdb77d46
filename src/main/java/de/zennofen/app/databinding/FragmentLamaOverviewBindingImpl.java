/*
 * Connects the inflated lama overview layout to its binding fields. The constructor collects
 * fourteen id-tagged views into slots 1 to 14 of an array and passes them to the superclass,
 * keeping slot 0, the root ConstraintLayout, for itself. The layout declares no variables and
 * observes nothing, so the dirty-flag cycle does no view work. invalidateAll sets one flag,
 * requestRebind schedules executeBindings, and executeBindings only clears the flag again.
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
public class FragmentLamaOverviewBindingImpl extends FragmentLamaOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 14 follow the order of
        // the superclass constructor's parameters, so this table, the array size 15 and the casts
        // below must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_coupons, 1);
        sViewsWithIds.put(R.id.btn_coupons_p2, 2);
        sViewsWithIds.put(R.id.btn_participate, 3);
        sViewsWithIds.put(R.id.btn_wardrobe, 4);
        sViewsWithIds.put(R.id.btn_wardrobe_p2, 5);
        sViewsWithIds.put(R.id.btn_wardrobe_p2_yellow, 6);
        sViewsWithIds.put(R.id.cl_btn_phase1, 7);
        sViewsWithIds.put(R.id.cl_btn_phase2, 8);
        sViewsWithIds.put(R.id.iv_lama, 9);
        sViewsWithIds.put(R.id.ll_buttons, 10);
        sViewsWithIds.put(R.id.ll_main, 11);
        sViewsWithIds.put(R.id.lottie_ani, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_txt, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLamaOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 15 entries: slot 0 for the tagged root
        // plus the 14 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLamaOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are registered, so onFieldChange
        // never receives a field to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root's binding tag is cleared once it has been found, and setRootTag then records
        // this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, replacing the all-ones starting value
                // of mDirtyFlags. One bit is enough, because executeBindings has nothing to
                // recompute.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings has run and cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout has no variables, so every id is rejected and the method always returns
        // false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields the empty switch matches nothing, and false means no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock as every write, so a flag set in
            // between is not lost. Clearing them is what makes hasPendingBindings return false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
