/*
 * Concrete binding for the lottery prize dialog. It collects ten id-carrying views plus the root
 * into an eleven-slot array and hands slots 1 to 10 to the parent's view fields. It accepts one
 * variable, viewModel of type LotteryPrizeFragmentViewModel, which setViewModel stores in the
 * inherited mViewModel while flagging bit 0x1 and requesting a rebind. executeBindings only clears
 * the dirty flags and writes nothing to the views, so the stored view model affects no view
 * through this class.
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
public class DialogLotteryPrizeBindingImpl extends DialogLotteryPrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the constructor's cast order: for example slot 6 becomes a
        // WrapContentDraweeView and slot 10 a TextView. Reordering one side alone breaks the
        // casts.
        sViewsWithIds.put(R.id.btn_primary, 1);
        sViewsWithIds.put(R.id.btn_secondary, 2);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_coupon_not_found, 5);
        sViewsWithIds.put(R.id.iv_praemie, 6);
        sViewsWithIds.put(R.id.ll_coupon, 7);
        sViewsWithIds.put(R.id.tv_hdl, 8);
        sViewsWithIds.put(R.id.tv_txt, 9);
        sViewsWithIds.put(R.id.tv_txt_fallback, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogLotteryPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten id views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogLotteryPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the ten views in the order the parent's constructor
        // takes them.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 must be a ConstraintLayout, or the cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root after the root's layout tag has been cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit is 0x2, one above the viewModel bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Only schedules a pass; because executeBindings binds nothing, the pass just resets the
        // flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted; any other returns false.
        if (BR.viewModel == variableId) {
            // Throws ClassCastException for an object that is not a LotteryPrizeFragmentViewModel;
            // null passes.
            setViewModel((de.zennofen.app.lotteries.ui.LotteryPrizeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.lotteries.ui.LotteryPrizeFragmentViewModel ViewModel) {
        // Assigns the field inherited from DialogLotteryPrizeBinding before the dirty bit is
        // raised.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidation: for example, flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for the viewModel property.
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
            // Clears all bits in one locked step; no view is touched afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
