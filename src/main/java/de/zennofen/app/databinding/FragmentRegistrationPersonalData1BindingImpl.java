/*
 * Binds a registration form layout to a User and a RegistrationPersonalData1FragmentViewModel. The
 * user's first name, last name and email fill three text fields, and the view model supplies the
 * birthdate text and the proceed button's click handler. Setters and observable change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and writes only the affected values into the views. Bit 0x1 marks the user, 0x2 the view
 * model, 0x4 a view model notification with field id 21, and 0x8 a full invalidation, and a mask
 * of these bits gates each view update.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentRegistrationPersonalData1BindingImpl extends FragmentRegistrationPersonalData1Binding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions go to slots 6 and 7 of the bindings array, and
        // mapBindings fills the remaining slots from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sp_salutation, 6);
        sViewsWithIds.put(R.id.et_promotion_code, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelClickedFurtherAndroidViewViewOnClickListener;

    public FragmentRegistrationPersonalData1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationPersonalData1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for the user and slot 1 for the view
        // model, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (de.renrifen.tools.views.HMTEditText) bindings[4]
            , (de.renrifen.tools.views.HMTEditText) bindings[1]
            , (de.renrifen.tools.views.HMTEditText) bindings[2]
            , (de.renrifen.tools.views.HMTEditText) bindings[3]
            , (de.renrifen.tools.views.HMTEditText) bindings[7]
            , (de.renrifen.tools.views.HMTSpinner) bindings[6]
            );
        // The tags used to locate bound views are cleared once the views are mapped.
        this.btProceed.setTag(null);
        this.etBirthdate.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstname.setTag(null);
        this.etLastname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every flag so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 falls inside every mask in executeBindings
                // (0x9, 0xa, 0xe), so every bound view refreshes.
                mDirtyFlags = 0x8L;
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
        // Ids other than 285 and 295 return false, so the caller learns the variable does not
        // belong to this layout, and a value of the wrong type fails the cast.
        if (285 == variableId) {
            setUser((de.zennofen.app.repositories.dc.repositories.user.User) variable);
        }
        else if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.onboarding.RegistrationPersonalData1FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable de.zennofen.app.repositories.dc.repositories.user.User User) {
        // Moves the slot 0 change listener to the new user before the field is stored, so the
        // previous user's notifications stop reaching this binding.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.onboarding.RegistrationPersonalData1FragmentViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((de.zennofen.app.repositories.dc.repositories.user.User) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.ui.onboarding.RegistrationPersonalData1FragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the user dirty, and other property notifications return false and
     * change nothing, because executeBindings rereads all three user strings whenever bit 0x1 is
     * set.
     */
    private boolean onChangeUser(de.zennofen.app.repositories.dc.repositories.user.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.onboarding.RegistrationPersonalData1FragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Field id 21 sets 0x4, which falls only in mask 0xe, so it refreshes the birthdate text
        // without touching the click listener.
        if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock the setters use, so a change arriving
        // during the pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFirstName = null;
        java.lang.String userEmail = null;
        de.zennofen.app.repositories.dc.repositories.user.User User = mUser;
        java.lang.String userLastName = null;
        de.zennofen.app.ui.onboarding.RegistrationPersonalData1FragmentViewModel ViewModel = mViewModel;
        OnClickListenerImpl viewModelClickedFurtherAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBirthdate = null;

        // 0x9 is the user bit plus the invalidation bit. For example, after setUser alone
        // dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero while 0x1 & 0xe is zero, so only the name
        // and email fields are rewritten. A null user leaves the strings null, which clears those
        // fields.
        if ((dirtyFlags & 0x9L) != 0) {
                if (User != null) {
                    // read User.firstName
                    userFirstName = User.getFirstName();
                    // read User.email
                    userEmail = User.getEmail();
                    // read User.lastName
                    userLastName = User.getLastName();
                }
        }
        // 0xe covers the view model, birthdate and invalidation bits. Inside it the listener is
        // built only when a 0xa bit is set, and otherwise it stays null, but that null is never
        // applied because the button update is also gated by 0xa.
        if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.birthdate
                    viewModelBirthdate = ViewModel.getBirthdate();
                }


                // read (viewModel != null) ? (viewModel::clickedFurther) : (null)
                viewModelClickedFurtherAndroidViewViewOnClickListener = (((dirtyFlags & 0xaL) != 0) && ViewModel != null) ? ((mViewModelClickedFurtherAndroidViewViewOnClickListener == null) ? (mViewModelClickedFurtherAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickedFurtherAndroidViewViewOnClickListener).setValue(ViewModel) : null;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null view model yields a null listener here, which removes click handling from the
            // button.
            this.btProceed.setOnClickListener(viewModelClickedFurtherAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.etBirthdate.setText(viewModelBirthdate);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.etEmail.setText(userEmail);
            this.etFirstname.setText(userFirstName);
            this.etLastname.setText(userLastName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One listener instance is cached in the binding and reused across passes, and setValue
         * only swaps the view model it forwards to.
         */
        private de.zennofen.app.ui.onboarding.RegistrationPersonalData1FragmentViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.onboarding.RegistrationPersonalData1FragmentViewModel value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the view model that was set last.
            this.value.clickedFurther(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.birthdate
        flag 3 (0x8L): null
    flag mapping end*/
}
