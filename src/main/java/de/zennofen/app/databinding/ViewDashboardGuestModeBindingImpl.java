/*
 * Concrete binding for the guest-mode layout. mapBindings fills a fifteen-slot array with the root
 * and the fourteen id-mapped views, and the private constructor hands them to the base class in
 * its declared order. The layout binds no variables, so the dirty-flag cycle only clears state.
 * invalidateAll sets bit 0x1 and schedules a rebind, and executeBindings takes and clears the
 * flags under the lock without touching a view.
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
public class ViewDashboardGuestModeBindingImpl extends ViewDashboardGuestModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 follow the order below; changing a slot number requires changing the cast
        // at the same index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_register, 1);
        sViewsWithIds.put(R.id.chip_group, 2);
        sViewsWithIds.put(R.id.hsc_category, 3);
        sViewsWithIds.put(R.id.hsc_chips, 4);
        sViewsWithIds.put(R.id.iv_favorite_badge, 5);
        sViewsWithIds.put(R.id.iv_status, 6);
        sViewsWithIds.put(R.id.iv_teaser_icon, 7);
        sViewsWithIds.put(R.id.ll_chips, 8);
        sViewsWithIds.put(R.id.product1, 9);
        sViewsWithIds.put(R.id.product2, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.tv_copy, 12);
        sViewsWithIds.put(R.id.tv_headline, 13);
        sViewsWithIds.put(R.id.tv_txt, 14);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewDashboardGuestModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewDashboardGuestModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual type in the layout; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root's tag is cleared through llRoot, since this class keeps no separate root field.
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to 0x1 until the scheduled
                // pass clears it.
                mDirtyFlags = 0x1L;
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
        // With no variables, any id is refused.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flags; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
