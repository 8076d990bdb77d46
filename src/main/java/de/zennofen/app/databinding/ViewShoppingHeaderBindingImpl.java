/*
 * Concrete header binding. It maps fourteen views, of which only the root toolbar and the points
 * text take part in binding. setFormattedPoints stores the string, sets flag 0x1 and requests a
 * rebind. executeBindings writes tvPoints when 0x1 or 0x2 is pending. It observes nothing, so
 * onFieldChange always returns false.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewShoppingHeaderBindingImpl extends ViewShoppingHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings indexes 2 to 13. Indexes 0 and 1 are absent here; they are the
        // two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bubbles, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.cl_points, 4);
        sViewsWithIds.put(R.id.tv_toolbar_small_p, 5);
        sViewsWithIds.put(R.id.cl_bookmarks, 6);
        sViewsWithIds.put(R.id.iv_bookmarks, 7);
        sViewsWithIds.put(R.id.tv_badge_bookmarks, 8);
        sViewsWithIds.put(R.id.tv_bookmarks, 9);
        sViewsWithIds.put(R.id.cl_price_alarm, 10);
        sViewsWithIds.put(R.id.iv_price_alarm, 11);
        sViewsWithIds.put(R.id.tv_badge_price_alarm, 12);
        sViewsWithIds.put(R.id.tv_price_alarm, 13);
    }

    // currentPendingBindings
    private long mDirtyFlags = -1L;

    public ViewShoppingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering indexes 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewShoppingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, because formattedPoints is a plain String with no change callbacks.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the points text carry binding tags, so only their tags are cleared.
        this.clToolbar.setTag(null);
        this.tvPoints.setTag(null);
        setRootTag(root);
        // Schedules the first pass so tvPoints is set even before setFormattedPoints is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so the points text is written on the first pass
                // even if it was never set.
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
        // 93 is the same id that setFormattedPoints passes to notifyPropertyChanged; any other id
        // returns false.
        if (93 == variableId) {
            setFormattedPoints((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormattedPoints(@Nullable java.lang.String FormattedPoints) {
        // The field is written before the flag, so the pass triggered by requestRebind reads the
        // new string.
        this.formattedPoints = FormattedPoints;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slots are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken. Example: setFormattedPoints("1.200") sets 0x1, 0x1 & 0x3
        // is nonzero, and tvPoints shows "1.200".
        java.lang.String formattedPoints = this.formattedPoints;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null value is passed on as is, as when the text is written before any set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, formattedPoints);
        }
    }
    /* flag mapping
        flag 0 (0x1L): formattedPoints
        flag 1 (0x2L): null
    flag mapping end*/
}
