/*
 * Connects the inflated instruction layout to its binding object. The public constructor collects
 * the tagged views into a twelve-slot array. The private constructor passes slots 1 to 11 to the
 * base class, keeps slot 0 as the root ConstraintLayout, and marks everything dirty. Setting a
 * view model through setVariable or setViewModel raises bit 0x1 and schedules a rebind.
 * executeBindings then clears the flags under the same lock the setters use, and writes nothing
 * into the views.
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
public class LotteryGrosseBackenFragmentInstructionBindingImpl extends LotteryGrosseBackenFragmentInstructionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.toolbar maps to 6, so
     * bindings[6] is cast to Toolbar in the private constructor; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ico_step1, 1);
        sViewsWithIds.put(R.id.ico_step2, 2);
        sViewsWithIds.put(R.id.ico_step3, 3);
        sViewsWithIds.put(R.id.ll_prize_adapter, 4);
        sViewsWithIds.put(R.id.page_indicator_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_icon_text1, 7);
        sViewsWithIds.put(R.id.tv_icon_text2, 8);
        sViewsWithIds.put(R.id.tv_icon_text3, 9);
        sViewsWithIds.put(R.id.tv_terms, 10);
        sViewsWithIds.put(R.id.vp_prizes, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LotteryGrosseBackenFragmentInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is one more than the highest slot in sViewsWithIds (11), so the array has
        // room for vp_prizes at index 11 alongside the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LotteryGrosseBackenFragmentInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing 0 is the number of observed local fields, which is why the switch in
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[1]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[2]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.rd.PageIndicatorView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Slot 0 is the layout root. Its tag is cleared after mapping, and setRootTag links the
        // root view back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which sits above the view-model bit 0x1, so
                // hasPendingBindings becomes true. The field starts with all 64 bits set, so
                // pending bindings are reported even before this runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked, so a bit set by setViewModel on another thread is visible here.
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
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows the layout lacks it. A null value is stored like any other.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.ui.GrosseBackenInstructionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.ui.GrosseBackenInstructionFragmentViewModel ViewModel) {
        // Stores into the inherited viewModel field, sets bit 0x1 under the lock, notifies
        // listeners of BR.viewModel, then asks for a rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags happen in one locked step. A setter that runs
            // afterwards therefore leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
