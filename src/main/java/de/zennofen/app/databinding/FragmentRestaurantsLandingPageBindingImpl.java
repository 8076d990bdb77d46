/*
 * Binds the restaurants landing page layout and keeps the formatted points text in the included
 * points toolbar binding in step with the view model. The constructor has mapBindings fill a
 * 19-slot array with the views and the included binding, then passes those slots to the base
 * binding. Changes arrive through setViewModel or through onFieldChange and set bits in
 * mDirtyFlags under the object lock. A later executeBindings takes and clears those bits, reads
 * getFormattedPoints if any bit in 0xe is set, and pushes the text into vPoints. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on the included binding as well.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentRestaurantsLandingPageBindingImpl extends FragmentRestaurantsLandingPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 19 binding slots. Slot 1, the toolbar, holds an include of
        // view_toolbar_points whose binding lands in slot 2, which is the slot the constructor
        // casts to ViewToolbarPointsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_points"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_points});
        // Each id maps to the array slot that the constructor reads back. Slots 0 to 2 are not
        // listed here: they hold the root, the toolbar and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_vp_slider, 3);
        sViewsWithIds.put(R.id.infinite_view_pager, 4);
        sViewsWithIds.put(R.id.page_indicator_view, 5);
        sViewsWithIds.put(R.id.guideline_50, 6);
        sViewsWithIds.put(R.id.ll_restaurants, 7);
        sViewsWithIds.put(R.id.tv_receipt, 8);
        sViewsWithIds.put(R.id.iv_receipt, 9);
        sViewsWithIds.put(R.id.btn_storefinder_restaurants, 10);
        sViewsWithIds.put(R.id.ll_storefinder, 11);
        sViewsWithIds.put(R.id.tv_storefinder, 12);
        sViewsWithIds.put(R.id.iv_storefinder, 13);
        sViewsWithIds.put(R.id.btn_storefinder_bakery, 14);
        sViewsWithIds.put(R.id.ll_top, 15);
        sViewsWithIds.put(R.id.tv_top_hdl, 16);
        sViewsWithIds.put(R.id.tv_top_txt, 17);
        sViewsWithIds.put(R.id.btn_receipt, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public FragmentRestaurantsLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is one more than the highest slot used (18), so every index the constructor
        // reads exists in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRestaurantsLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is vPoints and 1 is viewModel, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.rd.PageIndicatorView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (de.zennofen.app.databinding.ViewToolbarPointsBinding) bindings[2]
            );
        // Slot 0 is the root. Its tag and the toolbar's tag are cleared after mapping, so neither
        // view keeps the tag that mapBindings used to find it.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.vPoints);
        setRootTag(root);
        // Runs last, once all fields and the contained binding are set, because it reaches vPoints
        // and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 below. It lies inside the 0xe mask in executeBindings, so a full invalidation
                // also refreshes the formatted points.
                mDirtyFlags = 0x8L;
        }
        // The included binding is reset too, so its own views are redrawn on the next pass and not
        // only the text pushed from here.
        vPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending for this one, even when
        // mDirtyFlags is 0.
        if (vPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 293: viewModel variable id
        if (293 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 293.
            setViewModel((de.zennofen.app.ui.restaurants.RestaurantsLandingPageFragmentViewModel) variable);
        }
        else {
            // Any other id returns false and leaves all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.restaurants.RestaurantsLandingPageFragmentViewModel ViewModel) {
        // Local field 1 now observes the new object, so its property changes reach onFieldChange
        // with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0xe mask, so the next executeBindings reloads the points text
            // from the new view model, or passes null if the view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        vPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVPoints((de.zennofen.app.databinding.ViewToolbarPointsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.ui.restaurants.RestaurantsLandingPageFragmentViewModel) object, fieldId);
        }
        // Any other local field id is not handled and reports no change.
        return false;
    }
    /**
     * Only field 0 sets flag 0x1. That flag lies outside the 0xe mask in executeBindings, so it alone never
     * reloads the points text.
     */
    private boolean onChangeVPoints(de.zennofen.app.databinding.ViewToolbarPointsBinding VPoints, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.restaurants.RestaurantsLandingPageFragmentViewModel ViewModel, int fieldId) {
        // Both handled cases return true with a bit inside the 0xe mask. For example, fieldId 104
        // sets 0x4, and 0x4 & 0xe is nonzero, so the text is reloaded. Any other fieldId returns
        // false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that lands during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormattedPoints = null;
        de.zennofen.app.ui.restaurants.RestaurantsLandingPageFragmentViewModel viewModel = mViewModel;

        // Example: flags 0x1 give 0x1 & 0xe == 0, so nothing is read. Flags 0x8 from invalidateAll
        // give a nonzero result, so the text is read. If the view model is null, the text stays
        // null.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelFormattedPoints = viewModel.getFormattedPoints();
            }
        }
        // Uses the same test as the read, so whenever the text was reloaded it is pushed into the
        // included binding, null included.
        if ((dirtyFlags & 0xeL) != 0) {
            this.vPoints.setFormattedPoints(viewModelFormattedPoints);
        }
        // Runs on every pass whatever the flags are, so changes pending inside the included
        // binding are applied together with this binding's own.
        ViewDataBinding.executeBindingsOn(vPoints);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vPoints
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): formattedPoints
        flag 3 (0x8L): null
    flag mapping end*/
}
