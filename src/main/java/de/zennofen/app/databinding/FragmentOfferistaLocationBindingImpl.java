/*
 * Concrete binding for the location layout. The constructor maps eighteen slots and wraps slot 2
 * in its own IncSearchIntroBinding. It hands sixteen views and that binding up in the superclass's
 * argument order, clears the tags on the root and on the RelativeLayout in slot 1, and calls
 * invalidateAll. No variable or observable is wired, so mDirtyFlags is the only state:
 * invalidateAll sets it to 0x1 and requests a rebind, and executeBindings resets it to zero.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentOfferistaLocationBindingImpl extends FragmentOfferistaLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 17. Slot 0 is the root, and slot 1 has no id entry, so it is filled
        // from that view's binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inc_search_intro, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rl_zip_search, 4);
        sViewsWithIds.put(R.id.tv_zip_search, 5);
        sViewsWithIds.put(R.id.ib_clear_location_text, 6);
        sViewsWithIds.put(R.id.cl_searchbar, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.search_bar, 9);
        sViewsWithIds.put(R.id.search_view, 10);
        sViewsWithIds.put(R.id.rv_items, 11);
        sViewsWithIds.put(R.id.tv_top_hdl, 12);
        sViewsWithIds.put(R.id.tv_top_txt, 13);
        sViewsWithIds.put(R.id.ll_location, 14);
        sViewsWithIds.put(R.id.tv_current_location, 15);
        sViewsWithIds.put(R.id.tv_bottom_txt, 16);
        sViewsWithIds.put(R.id.btn_action, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOfferistaLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 through 17, so a new id needs both a table entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOfferistaLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, so slot numbers jump: appBarLayout takes
        // bindings[8] and btnAction bindings[17]. Slot 2 holds the include's root view, which
        // IncSearchIntroBinding.bind turns into a binding; if that slot is null, null is passed
        // instead.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , bindings[2] != null ? de.zennofen.app.databinding.IncSearchIntroBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.search.SearchBar) bindings[9]
            , (com.google.android.material.search.SearchView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[5]
            );
        // bindings[0] is the same object already passed as clRoot; this local only clears its tag.
        androidx.constraintlayout.widget.ConstraintLayout clRoot =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        clRoot.setTag(null);
        // Kept here because the slot 1 RelativeLayout is not a field of the superclass.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
