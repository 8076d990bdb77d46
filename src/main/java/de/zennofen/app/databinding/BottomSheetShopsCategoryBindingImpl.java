/*
 * Fills the category sheet's fields from the inflated tree and tracks one variable, the view
 * model, in a two-bit mDirtyFlags locked on this. Bit 1 (2L) means everything is invalid and is
 * set by invalidateAll. Bit 0 (1L) is set when onFieldChange reports, through slot 0, that the
 * view model as a whole changed. executeBindings clears both bits without touching any view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class BottomSheetShopsCategoryBindingImpl extends BottomSheetShopsCategoryBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drag_handle, 1);
        sViewsWithIds.put(R.id.ll_filter, 2);
        sViewsWithIds.put(R.id.nsv_filter, 3);
        sViewsWithIds.put(R.id.tv_top, 4);
        sViewsWithIds.put(R.id.rv_category, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }

    /**
     * The value -1 holds only until invalidateAll in the constructor replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetShopsCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetShopsCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which onFieldChange maps to the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.standardBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 2L sets only bit 1 and leaves bit 0 for view model changes. After construction
                // the flags read 2 until executeBindings runs.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.shopping.viewModel.ShopsCategoryBottomSheetViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: with the flags at 0, a change with fieldId 0 sets them to 1 and returns true, so
     * hasPendingBindings reports true. Any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.shopping.viewModel.ShopsCategoryBottomSheetViewModel ViewModel, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: id of the viewModel variable
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.shopping.viewModel.ShopsCategoryBottomSheetViewModel) variable);
        }
        else {
            // Any other id is refused, so a caller of setVariable learns that the id does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.shopping.viewModel.ShopsCategoryBottomSheetViewModel ViewModel) {
        // Only stores the reference. It sets no flag and requests no rebind, and executeBindings
        // reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
