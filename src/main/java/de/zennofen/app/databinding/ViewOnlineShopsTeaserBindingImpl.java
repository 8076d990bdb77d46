/*
 * Concrete binding for the online shops teaser layout that only locates views: sixteen views are
 * found by id into slots 1 to 16, the root into slot 0, and all are passed to the parent
 * constructor. Setting the view model stores it and notifies observers, yet executeBindings only
 * clears the dirty bits and changes no view. The binding declares zero observable slots, so
 * onFieldChange has no case to handle.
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
public class ViewOnlineShopsTeaserBindingImpl extends ViewOnlineShopsTeaserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id is mapped to its slot in the bindings array; mapBindings uses this to place
        // views that have an id but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_category, 1);
        sViewsWithIds.put(R.id.cl_suggest, 2);
        sViewsWithIds.put(R.id.hsc_filter, 3);
        sViewsWithIds.put(R.id.infinite_view_pager, 4);
        sViewsWithIds.put(R.id.ll_chips, 5);
        sViewsWithIds.put(R.id.ll_online_shop_teaser, 6);
        sViewsWithIds.put(R.id.online_shop1, 7);
        sViewsWithIds.put(R.id.online_shop2, 8);
        sViewsWithIds.put(R.id.online_shop3, 9);
        sViewsWithIds.put(R.id.page_indicator_view, 10);
        sViewsWithIds.put(R.id.rl_autosuggest, 11);
        sViewsWithIds.put(R.id.rv_data, 12);
        sViewsWithIds.put(R.id.tv_original_result, 13);
        sViewsWithIds.put(R.id.tv_section_header, 14);
        sViewsWithIds.put(R.id.tv_suggest, 15);
        sViewsWithIds.put(R.id.tv_suggest_btn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewOnlineShopsTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 and the sixteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewOnlineShopsTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots because the model is never observed; each slot is cast to the parent
        // field's type, so a view of another type under that id throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root sits in slot 0 with no id entry and is held only here; its binding tag is
        // cleared, then setRootTag records this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; the assignment replaces the all-ones field
                // initializer when called from the constructor.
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
        // Only BR.viewModel is recognised; every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable java.lang.Object ViewModel) {
        // The model gets no observer, so property changes inside it never arrive here; only a new
        // call sets bit 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and zeroing the bits under the lock is all this pass does, so
            // hasPendingBindings reports false once it ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
