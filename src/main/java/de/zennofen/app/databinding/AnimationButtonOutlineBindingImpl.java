/*
 * Concrete binding for animation_button_outline. It has no variables, so rebinding reduces to
 * setting and clearing a dirty flag. mapBindings fills a nine-slot array from the root view: slot
 * 0 is the root and the eight ids in sViewsWithIds take slots 1 to 8. The private constructor
 * casts each slot into its superclass field. Construction ends with invalidateAll, which schedules
 * a rebind. executeBindings then clears the flag that hasPendingBindings checks.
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

public class AnimationButtonOutlineBindingImpl extends AnimationButtonOutlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 match the animation_button binding, and v_end adds slot 8.
        sViewsWithIds.put(R.id.v_background_gray, 1);
        sViewsWithIds.put(R.id.tv_button_text_loading, 2);
        sViewsWithIds.put(R.id.v_background_orange, 3);
        sViewsWithIds.put(R.id.tv_button_text_activate, 4);
        sViewsWithIds.put(R.id.tv_button_text_activated, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.v_checkmark, 7);
        sViewsWithIds.put(R.id.v_end, 8);
    }

    public AnimationButtonOutlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight mapped ids, one more than the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AnimationButtonOutlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 both hold ImageViews, vCheckmark and vEnd, so swapping them would pass the
        // casts and silently exchange the fields. The same holds for the TextViews in slots 2, 4
        // and 5 and the MaterialButtons in slots 1 and 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            );
        this.clButton.setTag(null);
        // Tags the root with this binding so bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this lock so the long is never seen half written.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones initial value set before
            // the constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to set, yet every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag finishes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
