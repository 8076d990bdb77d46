/*
 * Binds the views of the landing page steps layout to the typed fields of LandingpageStepsBinding.
 * The public constructor gathers the root and nineteen id-carrying views into a twenty-slot array
 * through mapBindings. The private constructor casts each slot and passes it to the superclass.
 * mDirtyFlags, guarded by synchronized(this), links the binding methods: invalidateAll sets a flag
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. No
 * variables or observed fields are accepted, so a rebind changes no view content.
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
public class LandingpageStepsBindingImpl extends LandingpageStepsBinding  {

    /**
     * Null means there are no included layouts, so mapBindings resolves every view from this
     * layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot
        // 0 is reserved for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_message, 1);
        sViewsWithIds.put(R.id.cl_countdown, 2);
        sViewsWithIds.put(R.id.cl_ticket_draw, 3);
        sViewsWithIds.put(R.id.cv_countdown1, 4);
        sViewsWithIds.put(R.id.cv_countdown2, 5);
        sViewsWithIds.put(R.id.cv_countdown3, 6);
        sViewsWithIds.put(R.id.cv_countdown4, 7);
        sViewsWithIds.put(R.id.iv_headline_image, 8);
        sViewsWithIds.put(R.id.ll_steps, 9);
        sViewsWithIds.put(R.id.ll_steps_main, 10);
        sViewsWithIds.put(R.id.ll_ticket_list, 11);
        sViewsWithIds.put(R.id.notify_change, 12);
        sViewsWithIds.put(R.id.tv_copy_bottom, 13);
        sViewsWithIds.put(R.id.tv_copy_top, 14);
        sViewsWithIds.put(R.id.tv_headline, 15);
        sViewsWithIds.put(R.id.tv_link, 16);
        sViewsWithIds.put(R.id.iv_image_offline, 17);
        sViewsWithIds.put(R.id.partner_image, 18);
        sViewsWithIds.put(R.id.iv_headline_image_btn, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LandingpageStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is one root slot plus the nineteen ids above, so it must cover the highest
        // index used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LandingpageStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Arguments follow the
        // superclass parameter order rather than slot order: slot 19, the headline image button,
        // is passed ninth, right after slot 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.zennofen.app.views.CountdownView) bindings[4]
            , (de.zennofen.app.views.CountdownView) bindings[5]
            , (de.zennofen.app.views.CountdownView) bindings[6]
            , (de.zennofen.app.views.CountdownView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        // Slot 0 holds the root. Its tag is cleared once mapping is done, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces the all-ones starting value with a single pending flag.
                // requestRebind then schedules executeBindings to consume it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The result is false for every variable id, so any attempt to set a variable is reported
        // as not accepted.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are registered, so every change notification falls through and
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so an invalidation
        // cannot land between the read and the reset. No view is updated from the captured value.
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
