/*
 * Binds the city crime screen. Its root LinearLayout holds a CoordinatorLayout with an included
 * bottom-sheet layout, plus a toolbar, a crime view and a shadow view found by id. The constructor
 * maps the inflated views into a six-slot array, passes them to the parent, links the bottom-sheet
 * child binding and forces a full first bind. Setting the view model marks a dirty bit and asks
 * for a rebind. executeBindings later passes that view model down to the bottom sheet and then
 * runs the child's own pending bindings. mDirtyFlags, locked on this, is the state that the
 * setter, the change callbacks and the bind pass share.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LotteryCrimeFragmentCityBindingImpl extends LotteryCrimeFragmentCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots give indices 0 to 5 of the bindings array, the same count that the constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 1, the coordinator, and its binding object is
        // stored at index 2, which the constructor casts to the bottom-sheet binding.
        sIncludes.setIncludes(1, 
            new String[] {"lottery_crime_fragment_bottom_sheet"},
            new int[] {2},
            new int[] {de.zennofen.app.R.layout.lottery_crime_fragment_bottom_sheet});
        // Views that have ids but no expressions get fixed indices 3, 4 and 5, so the constructor
        // can pick out the toolbar, the crime view and the shadow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 3);
        sViewsWithIds.put(de.zennofen.app.R.id.crime_view, 4);
        sViewsWithIds.put(de.zennofen.app.R.id.v_shadow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LotteryCrimeFragmentCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LotteryCrimeFragmentCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observable slot 0 for the bottom-sheet binding and
        // slot 1 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (de.zennofen.app.databinding.LotteryCrimeFragmentBottomSheetBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Links the included binding to this one, so that its state is handled together with this
        // binding's bind pass.
        setContainedBinding(this.bottomSheet);
        this.coordinator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings passes the 0x6 mask and pushes the view
        // model to the bottom sheet, even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops every other bit; 0x4 alone is enough because it is part
                // of the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views are fully rebound on the next pass.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 293: viewModel
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel ViewModel) {
        // Observes the new view model in local slot 1, so its change notifications arrive in
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration; fieldId is the changed property,
        // where 0 means the whole object.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((de.zennofen.app.databinding.LotteryCrimeFragmentBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(de.zennofen.app.databinding.LotteryCrimeFragmentBottomSheetBinding BottomSheet, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask, so it does not push the view model again. It still
        // makes hasPendingBindings true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) counts. Any other property of the view model is
        // ignored here and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during the
        // bind sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel viewModel = mViewModel;
        // 0x6 is the view-model bit 0x2 plus the initial bit 0x4. For example, after setViewModel
        // the flags hold 0x2, and 0x2 & 0x6 = 0x2, so the view model is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

                this.bottomSheet.setViewModel(viewModel);
        }
        // The child's bindings run on every pass, whatever this binding's flags are.
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
