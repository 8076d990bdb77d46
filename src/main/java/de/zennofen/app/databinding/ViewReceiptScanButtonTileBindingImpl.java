/*
 * Binds view_receipt_scan_button_tile. It maps twenty child views and the root in one tree walk
 * and tracks changes in a two-bit dirty word. Bit 0x1 marks a new view model and bit 0x2 marks a
 * full invalidate. The public constructor builds a 21-slot array. The private constructor casts
 * slots 1 to 20 into the base fields in declaration order and slot 0 into the root, then
 * invalidates. setViewModel and setVariable feed the view model in. executeBindings only swaps the
 * flags to zero, because no view reads the model.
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
public class ViewReceiptScanButtonTileBindingImpl extends ViewReceiptScanButtonTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot that the private constructor casts to the matching field. If this
        // map and that cast order disagree, views end up in the wrong fields or the cast fails.
        sViewsWithIds.put(R.id.bt_cta, 1);
        sViewsWithIds.put(R.id.btn_action, 2);
        sViewsWithIds.put(R.id.btn_coupon, 3);
        sViewsWithIds.put(R.id.chip_group, 4);
        sViewsWithIds.put(R.id.cl_banner, 5);
        sViewsWithIds.put(R.id.cl_coupon_filter, 6);
        sViewsWithIds.put(R.id.hsc_category, 7);
        sViewsWithIds.put(R.id.infinite_view_pager, 8);
        sViewsWithIds.put(R.id.iv_tips_header, 9);
        sViewsWithIds.put(R.id.ll_first, 10);
        sViewsWithIds.put(R.id.ll_second, 11);
        sViewsWithIds.put(R.id.ll_third, 12);
        sViewsWithIds.put(R.id.page_indicator_view, 13);
        sViewsWithIds.put(R.id.tv_body, 14);
        sViewsWithIds.put(R.id.tv_headline, 15);
        sViewsWithIds.put(R.id.tv_module_headline, 16);
        sViewsWithIds.put(R.id.tv_tips_step1, 17);
        sViewsWithIds.put(R.id.tv_tips_step2, 18);
        sViewsWithIds.put(R.id.tv_tips_step3, 19);
        sViewsWithIds.put(R.id.vp_coupons, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewReceiptScanButtonTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root in slot 0 plus the twenty views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewReceiptScanButtonTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after it has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it drops any separate view-model bit,
                // since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction, and after any setViewModel, until executeBindings clears
                // the word.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted. Any other id leaves the state unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable java.lang.Object ViewModel) {
        // The field is written before the flag and the notification, so observers and the next
        // rebind see the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidate bit. For example, right after construction the word is
            // 0x2, and this call makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the rebind. executeBindings runs later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a setViewModel that runs
            // concurrently is either captured here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
