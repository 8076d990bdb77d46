/*
 * Connects the change-password layout to its view fields and to a ChangePasswordFragmentViewModel
 * variable. The public constructor has mapBindings fill an 11-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 10 are the ids listed in sViewsWithIds. The private constructor then
 * hands those slots to the superclass. A long bit mask guarded by this records pending work.
 * invalidateAll and view-model field changes set bits, hasPendingBindings tests them, and
 * executeBindings clears them without writing to any view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.ChangePasswordFragmentViewModel;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the bindings indexes the private constructor casts; for example
     * et_password goes to slot 5, which is then passed on as the HMTEditText argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_headline, 1);
        sViewsWithIds.put(R.id.tv_mandatory, 2);
        sViewsWithIds.put(R.id.tv_intro, 3);
        sViewsWithIds.put(R.id.rl_password, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.bt_toggle_eye_pwd, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.btn_open_account, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentChangePasswordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and onFieldChange handles only local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (de.zennofen.app.views.animationbutton.AnimationButtonOutline) bindings[7]
            , (de.renrifen.tools.views.HMTEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag tags the root for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit reserved for invalidateAll; while it is set, hasPendingBindings
                // returns true until executeBindings writes 0.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the only variable id this binding accepts, and any other id returns false with
        // nothing stored; a value that is not a ChangePasswordFragmentViewModel throws
        // ClassCastException at the cast.
        if (295 == variableId) {
            setViewModel((ChangePasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ChangePasswordFragmentViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ChangePasswordFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChangePasswordFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1, so after invalidateAll plus this change the mask is 0x3; any
        // other field id returns false and leaves the mask alone.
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
        synchronized(this) {
            // No expressions are bound, so clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
