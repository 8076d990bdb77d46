/*
 * Concrete binding for fragment_win_code_overview. Its binding cycle updates no views and only
 * moves a dirty flag. Construction maps the view tree once into a twelve-slot array, with slot 0
 * holding the root RelativeLayout and slots 1 to 11 holding the views listed in sViewsWithIds, and
 * passes those slots to the parent constructor as typed fields. After that, invalidateAll sets a
 * single dirty bit and requests a rebind, hasPendingBindings reports whether the bit is still set,
 * and executeBindings clears it. mDirtyFlags is read and written only under this object's monitor.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.views.CodeEditText;

public class FragmentWinCodeOverviewBindingImpl extends FragmentWinCodeOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings for this screen.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 11 must match the casts
        // in the private constructor, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mystery, 2);
        sViewsWithIds.put(R.id.tv_hdl, 3);
        sViewsWithIds.put(R.id.tv_subline, 4);
        sViewsWithIds.put(R.id.participated_image_view, 5);
        sViewsWithIds.put(R.id.cl_code, 6);
        sViewsWithIds.put(R.id.ll_code, 7);
        sViewsWithIds.put(R.id.et_code_left, 8);
        sViewsWithIds.put(R.id.btn_redeem_code, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 11);
    }
    /**
     * The layout root, kept outside the public fields and taken from bindings[0] in the
     * constructor.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentWinCodeOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 12 slots, the highest index 11 plus
        // one; a view given a higher index would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWinCodeOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (CodeEditText) bindings[8]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[5]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping drops the layout marker, and setRootTag then
        // stores this binding on root so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at the end of construction so that the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because the flag is cleared under the lock, an invalidateAll that arrives afterwards
            // sets it again and is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
