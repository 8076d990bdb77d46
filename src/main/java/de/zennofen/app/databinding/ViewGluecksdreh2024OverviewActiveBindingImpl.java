/*
 * Binds the active wheel-game layout. mapBindings fills a 14-slot array, slots 1 to 13 go to the
 * base constructor as containers, the wheel view, image views and text views, and slot 0, the
 * root, is kept as mboundView0. Unlike the other bindings here, it accepts one variable, the view
 * model, through setVariable or setViewModel. Two bits of mDirtyFlags are in use: 0x1 marks a new
 * view model and 0x2 marks a full invalidation, each written under synchronized(this).
 * executeBindings takes and clears both bits without writing to any view.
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
public class ViewGluecksdreh2024OverviewActiveBindingImpl extends ViewGluecksdreh2024OverviewActiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids occupy slots 1 to 13; with the root at 0, the array passed to mapBindings
        // needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.cl_wheel, 2);
        sViewsWithIds.put(R.id.cl_win_info, 3);
        sViewsWithIds.put(R.id.fortune_wheel, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.iv_grill, 6);
        sViewsWithIds.put(R.id.iv_stopper, 7);
        sViewsWithIds.put(R.id.iv_swipe_info, 8);
        sViewsWithIds.put(R.id.iv_win_info_arrow, 9);
        sViewsWithIds.put(R.id.tv_hdl, 10);
        sViewsWithIds.put(R.id.tv_text1, 11);
        sViewsWithIds.put(R.id.tv_text2, 12);
        sViewsWithIds.put(R.id.tv_txt, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewGluecksdreh2024OverviewActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewGluecksdreh2024OverviewActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast for each slot must agree with the view type in the layout, or the constructor
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.GluecksDrehWheelView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 and assigns rather than ORs, so a pending 0x1 from setViewModel is
                // replaced. hasPendingBindings still sees a nonzero value.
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
        // Only BR.viewModel is accepted. The value is cast to GluecksDrehViewModel, so an object
        // of another type under that id throws ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so an earlier 0x2 from invalidateAll is kept; after both calls the word
            // holds 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
