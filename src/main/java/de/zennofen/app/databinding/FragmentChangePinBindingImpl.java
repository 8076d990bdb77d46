/*
 * Concrete binding for the change-PIN layout. mapBindings fills a 6-slot array, with slot 0 the
 * root LinearLayout and slots 1 to 5 the ids in sViewsWithIds, and the private constructor passes
 * those views to FragmentChangePinBinding. The mDirtyFlags mask, guarded by this, is set by
 * invalidateAll and by view-model field changes, read by hasPendingBindings, and cleared by
 * executeBindings, which writes to no view. setVariable routes id 295 to setViewModel, which only
 * keeps the reference.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.ChangePinFragmentViewModel;

public class FragmentChangePinBindingImpl extends FragmentChangePinBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds et_old_pin, but the superclass takes etOldPin as its third view, so the
        // constructor passes bindings[1] in that position.
        sViewsWithIds.put(R.id.et_old_pin, 1);
        sViewsWithIds.put(R.id.et_new_pin, 2);
        sViewsWithIds.put(R.id.et_repeat_pin, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    public FragmentChangePinBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentChangePinBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order follows the superclass parameters rather than the slot order: slots 4, 2,
        // 1, 3, then 5.
        super(bindingComponent, root, 1
            , (de.zennofen.app.views.animationbutton.AnimationButtonOutline) bindings[4]
            , (de.renrifen.tools.views.HMTEditText) bindings[2]
            , (de.renrifen.tools.views.HMTEditText) bindings[1]
            , (de.renrifen.tools.views.HMTEditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // All bits are set right after super; invalidateAll then narrows the mask to 0x2.
        mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // requestRebind schedules the first bindings pass, which runs executeBindings.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the only observed slot, matching the count 1 passed to super.
                return onChangeViewModel((ChangePinFragmentViewModel) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModel(ChangePinFragmentViewModel object, int fieldId) {
        // Field id 0 sets bit 0x1, so with 0x2 already set by invalidateAll the mask becomes 0x3;
        // any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and nothing is stored.
        if (295 == variableId) {
            setViewModel((ChangePinFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePinFragmentViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the mask ends the pass and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
