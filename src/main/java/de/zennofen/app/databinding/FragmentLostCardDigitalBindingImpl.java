/*
 * Implements the lost-card binding. It maps the layout's id-tagged views into a seven-slot array
 * and casts each slot into the matching field of the abstract binding. Pending work is tracked in
 * a bit mask of dirty flags: invalidateAll, onChangeViewModel and executeBindings change the mask
 * under the object's lock, and hasPendingBindings reads it. executeBindings only clears the mask
 * and writes nothing to any view.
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
import de.zennofen.app.ui.myaccount.LostCardDigitalFragmentViewModel;
import de.renrifen.tools.views.HMTSpinner;

public class FragmentLostCardDigitalBindingImpl extends FragmentLostCardDigitalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so
        // R.id.btn_my_account lands in bindings[6] and becomes btnMyAccount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_lost_card_text, 2);
        sViewsWithIds.put(R.id.sp_reason, 3);
        sViewsWithIds.put(R.id.btn_order_card, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.btn_my_account, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentLostCardDigitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLostCardDigitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the abstract constructor's order, so slots 6, 4, 3, 1, 5 and 2
        // feed btnMyAccount, btnOrderCard, spReason, toolbar, tvHint and tvLostCardText. The 1
        // reserves one observed field slot, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[4]
            , (HMTSpinner) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding for a rebind. The lock keeps writes to the mask
                // from interleaving, and requestRebind runs after the lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after construction this is true, because
            // invalidateAll has set 0x2 and nothing has cleared it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the binding id of the viewModel variable
        if (295 == variableId) {
            setViewModel((LostCardDigitalFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LostCardDigitalFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LostCardDigitalFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LostCardDigitalFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a change to the view model as a whole, field id 0. Any other
                    // field id leaves the mask untouched and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
