/*
 * Connects the second personal-data registration layout to a
 * RegistrationPersonalData2FragmentViewModel, whose only binding is the register button's click
 * handler. setViewModel and the model's change notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, and when bit 0x1 (view model) or 0x2 (full
 * invalidation) is set it installs or removes the listener. The layout's other views are exposed
 * as fields but receive no bound values.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentRegistrationPersonalData2BindingImpl extends FragmentRegistrationPersonalData2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 2 to 9 map views that have no expressions, while slots 0 and 1, the root and the
        // button, come from their layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_street, 2);
        sViewsWithIds.put(R.id.et_street_number, 3);
        sViewsWithIds.put(R.id.et_zip, 4);
        sViewsWithIds.put(R.id.et_city, 5);
        sViewsWithIds.put(R.id.sp_country, 6);
        sViewsWithIds.put(R.id.tv_registration_newsletter_info, 7);
        sViewsWithIds.put(R.id.v_registration_newsletter_divider, 8);
        sViewsWithIds.put(R.id.tv_registration_data_usage, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelRegisterNowAndroidViewViewOnClickListener;

    public FragmentRegistrationPersonalData2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationPersonalData2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which holds the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (de.renrifen.tools.views.HMTEditText) bindings[5]
            , (de.renrifen.tools.views.HMTEditText) bindings[2]
            , (de.renrifen.tools.views.HMTEditText) bindings[3]
            , (de.renrifen.tools.views.HMTEditText) bindings[4]
            , (de.renrifen.tools.views.HMTSpinner) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Only the button and the root carried binding tags, so only those two are cleared.
        this.btRegisterNow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the 0x3 mask in executeBindings, so the first pass sets the
                // listener.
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
        // 295 is the only accepted id, and anything else returns false with nothing changed.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.onboarding.RegistrationPersonalData2FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.onboarding.RegistrationPersonalData2FragmentViewModel ViewModel) {
        // Moves the slot 0 observer to the new view model, and a null value stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.onboarding.RegistrationPersonalData2FragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.onboarding.RegistrationPersonalData2FragmentViewModel ViewModel, int fieldId) {
        // Only field id 0 triggers a rebind, and other property changes are ignored because no
        // view depends on them.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock the setters use means a notification arriving mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.onboarding.RegistrationPersonalData2FragmentViewModel ViewModel = mViewModel;
        OnClickListenerImpl viewModelRegisterNowAndroidViewViewOnClickListener = null;

        // For example, setViewModel(vm) sets 0x1, and since 0x1 & 0x3 is nonzero the cached
        // listener is pointed at vm. setViewModel(null) makes the listener null instead.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (viewModel != null) ? (viewModel::registerNow) : (null)
                viewModelRegisterNowAndroidViewViewOnClickListener = (ViewModel != null) ? ((mViewModelRegisterNowAndroidViewViewOnClickListener == null) ? (mViewModelRegisterNowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRegisterNowAndroidViewViewOnClickListener).setValue(ViewModel) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting a null listener detaches click handling from the button.
            this.btRegisterNow.setOnClickListener(viewModelRegisterNowAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The instance is cached in mViewModelRegisterNowAndroidViewViewOnClickListener, so a
         * rebind retargets it rather than allocating a new one.
         */
        private de.zennofen.app.ui.onboarding.RegistrationPersonalData2FragmentViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.onboarding.RegistrationPersonalData2FragmentViewModel value) {
            this.value = value;
            // A null value yields null, so nothing is installed when there is no view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to registerNow on the most recently set view model.
            this.value.registerNow(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
