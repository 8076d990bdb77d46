/*
 * Concrete binding for the overview layout that locates eleven views by ID and wraps two of them
 * in nested bindings. The static map assigns each ID an index, and the constructor passes indexes
 * 1 to 10 to the base constructor and keeps index 0 as the root constraint layout. setViewModel
 * stores the model, sets bit 0x1 and requests a rebind, but executeBindings only clears the flags,
 * so no view is written from the model. No observable slot is registered.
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
public class LotteryPunkteFestFragmentOverviewBindingImpl extends LotteryPunkteFestFragmentOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each index must agree with the constructor's casts; for example R.id.toolbar maps to 10,
        // so bindings[10] becomes the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_girlande1, 1);
        sViewsWithIds.put(R.id.iv_girlande2, 2);
        sViewsWithIds.put(R.id.iv_girlande3, 3);
        sViewsWithIds.put(R.id.iv_girlande4, 4);
        sViewsWithIds.put(R.id.iv_girlande5, 5);
        sViewsWithIds.put(R.id.iv_girlande6, 6);
        sViewsWithIds.put(R.id.iv_girlande7, 7);
        sViewsWithIds.put(R.id.lottery_ended_participated, 8);
        sViewsWithIds.put(R.id.lottery_not_accepted, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LotteryPunkteFestFragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: ten mapped IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LotteryPunkteFestFragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 8 and 9 hold the roots of the two sub-layouts; each is wrapped by calling its
        // own binding class's bind, and only when the view was found.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (bindings[8] != null) ? de.zennofen.app.databinding.LotteryPunkteFestFragmentOverviewEndedParticipatedBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[9] != null) ? de.zennofen.app.databinding.LotteryPunkteFestFragmentOverviewNotAcceptedBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // The root is taken from index 0, which is not part of the ID map.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings true until the next executeBindings pass.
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
        // Only BR.viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestOverviewFragmentViewModel ViewModel) {
        // No updateRegistration is done, so property changes inside the model do not mark the
        // binding dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slots are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all the pass does; afterwards hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
