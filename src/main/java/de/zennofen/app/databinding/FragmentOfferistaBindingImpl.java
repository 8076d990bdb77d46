/*
 * Tracks when the fragment_offerista binding and its included debug binding need rebinding, and
 * fills the typed fields declared by the parent class. Construction walks the inflated tree once,
 * collecting 25 views into an array indexed by the numbers set in the static tables, then casts
 * each slot into the matching parent field. The layout declares no variables of its own, so a
 * rebind only forwards work to the nested debug binding. A single long of dirty flags, read and
 * written under the object's monitor, connects invalidateAll, onFieldChange, hasPendingBindings
 * and executeBindings.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding created by the data binding runtime once it sees the fragment_offerista layout.
 */
public class FragmentOfferistaBindingImpl extends FragmentOfferistaBinding {

    /**
     * Describes which slots hold included layouts; mapBindings reads it to create the nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 25 slots passed to mapBindings below, so every index stays in range.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include sits inside slot 0 (the root) and its binding lands in slot 1, which is why
        // the constructor casts bindings[1] to the debug binding type.
        sIncludes.setIncludes(0, 
            new String[] {"view_offerista_debug"},
            new int[] {1},
            new int[] {de.zennofen.app.R.layout.view_offerista_debug});
        // Maps each view id to its slot; slots 2 to 24 follow, and a view id missing here would
        // leave its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 2);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_location_missing, 3);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_content, 4);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_icon, 5);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_hdl, 6);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_txt, 7);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_close_icon, 8);
        sViewsWithIds.put(de.zennofen.app.R.id.rv_filter, 9);
        sViewsWithIds.put(de.zennofen.app.R.id.rv_main_list, 10);
        sViewsWithIds.put(de.zennofen.app.R.id.v_searchbar_offset, 11);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_searchbar, 12);
        sViewsWithIds.put(de.zennofen.app.R.id.app_bar_layout, 13);
        sViewsWithIds.put(de.zennofen.app.R.id.search_bar, 14);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_animation_start, 15);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_animation, 16);
        sViewsWithIds.put(de.zennofen.app.R.id.search_view, 17);
        sViewsWithIds.put(de.zennofen.app.R.id.progressBar, 18);
        sViewsWithIds.put(de.zennofen.app.R.id.rv_suggestions, 19);
        sViewsWithIds.put(de.zennofen.app.R.id.ll_brochure_categories, 20);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_chip_group, 21);
        sViewsWithIds.put(de.zennofen.app.R.id.chip_group, 22);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_rv_category, 23);
        sViewsWithIds.put(de.zennofen.app.R.id.rv_category, 24);
    }

    public FragmentOfferistaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentOfferistaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved because the included debug binding is observed as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (de.zennofen.app.databinding.ViewOfferistaDebugBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.search.SearchBar) bindings[14]
            , (com.google.android.material.search.SearchView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // The root ConstraintLayout sits in slot 0; its tag is cleared once the tree has been
        // mapped.
        this.clRoot.setTag(null);
        // Registers the nested binding as local field 0, which routes its change notices into
        // onFieldChange.
        setContainedBinding(this.incDebug);
        // Stores this binding on the root view so later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the flag mapping below shows stands for no variable at
                // all; the nested binding is marked separately on the next line.
                mDirtyFlags = 0x2L;
        }
        // Without this the included layout would keep stale values after a full invalidation.
        incDebug.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then asks the nested binding, so a pending change
        // in either reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incDebug.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; no value is stored and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the nested binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incDebug.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered slot (the debug binding); any other index is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncDebug((ViewOfferistaDebugBinding) object, fieldId);
    }

    // marks the included debug layout as dirty
    private boolean onChangeIncDebug(ViewOfferistaDebugBinding binding, int fieldId) {
        // fieldId 0 reports that the whole nested binding changed; flag 0 is set and true is
        // returned so a rebind is requested, while other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before work starts, so a change arriving during the nested rebind
            // sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        // The only binding work here is to run any pending bindings of the included debug layout.
        executeBindingsOn(incDebug);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incDebug
        flag 1 (0x2L): null
    flag mapping end*/
}
