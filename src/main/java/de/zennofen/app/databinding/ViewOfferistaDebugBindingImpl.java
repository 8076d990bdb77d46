/*
 * Concrete binding for the debug layout, which has no variables and no bound expressions. The
 * public constructor has mapBindings walk the inflated tree into sixteen slots: slot 0 for the
 * root ConstraintLayout and slots 1 to 15 for the views whose ids sViewsWithIds lists. The private
 * constructor casts each slot and passes 1 to 15 to the parent in order. After that,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the object's monitor.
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
public class ViewOfferistaDebugBindingImpl extends ViewOfferistaDebugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in bindings[], and the number must match both the cast and the
        // parent parameter position. For example, tv_location at 12 becomes tvLocation, the
        // twelfth view argument.
        sViewsWithIds.put(R.id.btn_reset_tooltip, 1);
        sViewsWithIds.put(R.id.nsv_debug, 2);
        sViewsWithIds.put(R.id.tv_current_zip, 3);
        sViewsWithIds.put(R.id.tv_famous_count, 4);
        sViewsWithIds.put(R.id.tv_favorite_count, 5);
        sViewsWithIds.put(R.id.tv_incentive_daily_actual, 6);
        sViewsWithIds.put(R.id.tv_incentive_daily_max, 7);
        sViewsWithIds.put(R.id.tv_incentive_daily_reached, 8);
        sViewsWithIds.put(R.id.tv_incentive_monthly_actual, 9);
        sViewsWithIds.put(R.id.tv_incentive_monthly_max, 10);
        sViewsWithIds.put(R.id.tv_incentive_monthly_reached, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.tv_location_zip, 13);
        sViewsWithIds.put(R.id.tv_prospect_count, 14);
        sViewsWithIds.put(R.id.tv_user_zipcode, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewOfferistaDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the largest index in sViewsWithIds (15), leaving room for slot 0,
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewOfferistaDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single whole-layout bit 0x1 and asks the base class to schedule
                // executeBindings.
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
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed because 0 was passed as the local field count, so this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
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
