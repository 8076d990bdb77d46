/*
 * Binds the bingo ticket overview layout to typed view references, with no data variables or
 * observed fields. The static table gives each view id its slot in an array of seventeen: the root
 * takes slot 0 and the listed views take slots 1 to 16. mapBindings fills that array, and the
 * private constructor casts each slot to its widget type and hands it to the superclass. The dirty
 * flag only records whether a first pass is pending: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentBingoTicketOverviewBindingImpl extends FragmentBingoTicketOverviewBinding {

    /**
     * Null because the layout embeds no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the array slot the constructor reads it from. Changing a
        // slot number here means changing the matching cast in the constructor, or the cast fails
        // at runtime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sv_ticket_overview, 2);
        sViewsWithIds.put(R.id.cl_ticket_overview, 3);
        sViewsWithIds.put(R.id.ll_overview_week1, 4);
        sViewsWithIds.put(R.id.ll_overview_week2, 5);
        sViewsWithIds.put(R.id.ll_overview_week3, 6);
        sViewsWithIds.put(R.id.ll_overview_week4, 7);
        sViewsWithIds.put(R.id.ll_overview_week5, 8);
        sViewsWithIds.put(R.id.cl_week_overlay, 9);
        sViewsWithIds.put(R.id.tv_text_1, 10);
        sViewsWithIds.put(R.id.tv_text_2, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.bottom_navigation, 13);
        sViewsWithIds.put(R.id.fl_video, 14);
        sViewsWithIds.put(R.id.video_view, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBingoTicketOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the sixteen slots 1 to 16 in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBingoTicketOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which is why onFieldChange() always reports no change.
        super(bindingComponent, root, 0
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.VideoView) bindings[15]
            );
        // Slot 0 is the layout root, which is kept here rather than passed to the superclass. Its
        // tag is cleared before setRootTag tags the root view with this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one pass is scheduled, even though that pass only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable) {
        // There are no variables to set, so every id is ignored and true is returned, even for
        // unknown ids.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
