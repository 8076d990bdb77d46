/*
 * Binds the content page layout: mapBindings fills an 8-slot array with the ConstraintLayout root
 * in slot 0 and seven id-mapped views, which the private constructor hands to the superclass. The
 * view model can be set through setViewModel or through setVariable with id 295, and it is stored
 * without scheduling a rebind. A BR._all change reported for local field 0 sets bit 0x1 in
 * mDirtyFlags, but executeBindings writes no view and only clears the flags.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.contentpages.ContentPageViewModel;

public class FragmentContentPageBindingImpl extends FragmentContentPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7; slot 0 is reserved for the root, which matches the count of 8 given to
        // mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_dashboard, 2);
        sViewsWithIds.put(R.id.rv_data, 3);
        sViewsWithIds.put(R.id.rl_empty_list, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.tv_activated_coupons_empty, 6);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContentPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContentPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, index 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings used to find the root, then setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, as the flag legend at the end states.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 295 is the id routed to setViewModel. Other ids leave the binding untouched and return
        // false.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.contentpages.ContentPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentPageViewModel ViewModel) {
        // Stores the model only: no dirty bit, registration or rebind request happens here.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot. Any other id, or a change that onChangeViewModel
        // rejects, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.contentpages.ContentPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.contentpages.ContentPageViewModel ViewModel, int fieldId) {
        // Only the catch-all BR._all notification marks the model dirty. A change to a single
        // property id returns false and leaves the flags alone.
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit. No view expression reads the model, so no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L = viewModel, 0x2L = invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
