/*
 * Wires the online shops layout and passes the view model's formatted points to the included
 * points bar. setViewModel registers the model in observable slot 1, so its property changes
 * return through onFieldChange; the bar sits in slot 0. Every path sets bits in mDirtyFlags.
 * executeBindings copies and clears those bits, then reads getFormattedPoints when 0x2, 0x4 or 0x8
 * is set. It passes the result, or null without a model, to vPoints and then runs the bar's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are also passed on to the bar.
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
public class FragmentOnlineShopsBindingImpl extends FragmentOnlineShopsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 to 7 are the views with ids, and 8 is the points
        // bar included inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar_points"},
            new int[] {8},
            new int[] {R.layout.view_toolbar_points});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fast_scroller, 1);
        sViewsWithIds.put(R.id.ib_clear_location_text, 2);
        sViewsWithIds.put(R.id.rl_empty_list_online_shops, 3);
        sViewsWithIds.put(R.id.rl_empty_list_online_shops_favorite, 4);
        sViewsWithIds.put(R.id.rv_online_shops, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_shop_search, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOnlineShopsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must equal the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineShopsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for vPoints and 1 for the view model, which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (de.zennofen.app.views.viewutils.RecyclerViewFastScroller) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (de.zennofen.app.databinding.ViewToolbarPointsBinding) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This makes the bar's rebinds run as part of this binding's pass.
        setContainedBinding(this.vPoints);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside the 0xe mask. So the first pass
                // reads the points even though no model bit is set.
                mDirtyFlags = 0x8L;
        }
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
        // The screen is pending when its own flags or the bar's flags are nonzero.
        if (vPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.onlineshops.OnlineShopsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.onlineshops.OnlineShopsFragmentViewModel ViewModel) {
        // Replaces observation of any earlier model with the new one, and passing null just stops
        // it. This must happen before the bit is set, so changes to the new model are caught.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVPoints((de.zennofen.app.databinding.ViewToolbarPointsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.ui.onlineshops.OnlineShopsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVPoints(de.zennofen.app.databinding.ViewToolbarPointsBinding VPoints, int fieldId) {
        // 0x1 is outside the 0xe mask, so a change to the bar alone does not reread the points. It
        // only leads to executeBindingsOn for the bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.onlineshops.OnlineShopsFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner, so its observers share this binding's lifecycle.
        vPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormattedPoints = null;
        de.zennofen.app.ui.onlineshops.OnlineShopsFragmentViewModel viewModel = mViewModel;

        // Mask 0xe covers bits 0x2, 0x4 and 0x8. For example, flags 0x1 give 0x1 & 0xe = 0, so
        // nothing is read. Flags 0x4 give 0x4, so the points are read and pushed.
        if ((dirtyFlags & 0xeL) != 0) {

                // With no model, the value stays null and the bar receives null.
                if (viewModel != null) {
                    // read viewModel.formattedPoints
                    viewModelFormattedPoints = viewModel.getFormattedPoints();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.vPoints.setFormattedPoints(viewModelFormattedPoints);
        }
        // Runs the bar's pending bindings right away, after its formattedPoints has been updated.
        executeBindingsOn(vPoints);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vPoints
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.formattedPoints
        flag 3 (0x8L): null
    flag mapping end*/
}
