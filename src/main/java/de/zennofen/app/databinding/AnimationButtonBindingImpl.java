/*
 * Concrete binding for animation_button. It declares no variables, so its rebind cycle is only a
 * dirty flag being set and cleared. mapBindings walks the root view into an eight-slot array: slot
 * 0 is the root and the seven ids in sViewsWithIds take slots 1 to 7. The private constructor
 * casts each slot into the matching superclass field. invalidateAll, also run at the end of
 * construction, marks the binding dirty and requests a rebind. executeBindings then clears that
 * flag.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class AnimationButtonBindingImpl extends AnimationButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 7 because slot 0 belongs to the root view.
        sViewsWithIds.put(R.id.v_background_gray, 1);
        sViewsWithIds.put(R.id.tv_button_text_loading, 2);
        sViewsWithIds.put(R.id.v_background_orange, 3);
        sViewsWithIds.put(R.id.tv_button_text_activate, 4);
        sViewsWithIds.put(R.id.tv_button_text_activated, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.v_checkmark, 7);
    }

    public AnimationButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven mapped ids, one more than the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnimationButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three TextViews come from slots 4, 5 and 2 for activate, activated and loading.
        // Because all three cast to TextView, a wrong slot here would not throw but would bind the
        // wrong view. The two MaterialButtons in slots 1 and 3 carry the same risk.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[7]
            );
        this.clButton.setTag(null);
        // Stores the binding on the root so bind can return this instance for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is accessed under this lock so reads from hasPendingBindings see a whole
        // value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released and schedules executeBindings rather than
        // running it here.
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
        // Any id is accepted and reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so no observed field can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply, so resetting the flag to 0 makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
