/*
 * Connects the bonus prize layout, which declares no variables, to its views and tracks whether a
 * rebind is due. The public constructor maps the inflated tree into a three-slot array, and the
 * private one casts those slots into the superclass fields. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which has no expressions to evaluate.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class ViewRealspinCouponPrizeBonusBindingImpl extends ViewRealspinCouponPrizeBonusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes    = null;
    @Nullable
    private static final SparseIntArray                  sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers fix where mapBindings stores each view and must match the casts below: slot
        // 1 becomes the ImageView and slot 2 the MaterialButton, while slot 0, not listed here,
        // becomes the LinearLayout.
        sViewsWithIds.put(R.id.iv_prize, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }

    /**
     * Starts as -1, with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private       long mDirtyFlags = -1;

    public ViewRealspinCouponPrizeBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers slots 0 to 2, so a new id-mapped view needs both a larger size
        // and a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private ViewRealspinCouponPrizeBonusBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings){
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // Clears the tag the layout left on the container, then setRootTag ties this binding to
        // root so a later bind on the same view can find it.
        this.llPrize.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Zero observable fields are passed to the superclass, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
