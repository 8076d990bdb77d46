/*
 * Builds the concrete lost-card binding: it finds the five named views and the root LinearLayout
 * by id through mapBindings and hands them to FragmentLostCardBinding. setViewModel only stores
 * the reference and does not schedule a rebind. executeBindings clears the dirty flags without
 * writing to any view. Field-change callbacks for local field 0 set bit 0x1.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.LostCardFragmentViewModel;
import de.renrifen.tools.views.HMTSpinner;

public class FragmentLostCardBindingImpl extends FragmentLostCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by id; slot 0 is the root layout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_lost_card_text, 2);
        sViewsWithIds.put(R.id.sp_reason, 3);
        sViewsWithIds.put(R.id.bt_order_card, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentLostCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLostCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[4]
            , (HMTSpinner) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The root is kept privately because the base class exposes only the five inner views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, which hasPendingBindings reports as pending until
                // executeBindings clears it.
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
            // Accepts only id 295; anything else returns false.
            if (295 == variableId) {
                setViewModel((LostCardFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable LostCardFragmentViewModel ViewModel) {
        // Stores the reference without registering for changes or requesting a rebind, so nothing
        // is redrawn by this call alone.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LostCardFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LostCardFragmentViewModel ViewModel, int fieldId) {
        // Only field id 0 is handled; it sets 0x1 and reports the change, and any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock is the whole pass, since no view here depends on the view model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set so hasPendingBindings is true before the constructor's invalidateAll narrows
     * this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
