/*
 * Keeps the account-edit text fields in step with a User and its address. setUser registers the
 * user in observed slot 1 and sets flag 0x2. executeBindings then reads the name, email and phone,
 * registers the user's address in slot 0, reads street, number, zip and city, and writes each
 * value to its field. When an observed object reports a change, onFieldChange routes it by slot to
 * a handler that sets that object's flag, which triggers another pass. setViewModel only stores
 * the view model, and no binding pass reads it.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentEditAccountBindingImpl extends FragmentEditAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id, at slots 9 to 14. Slots 1 to 8 are the eight text fields that
        // executeBindings fills, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cl_root, 10);
        sViewsWithIds.put(R.id.sp_salutation, 11);
        sViewsWithIds.put(R.id.sp_country, 12);
        sViewsWithIds.put(R.id.btn_delete_account, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }
    /**
     * Starts with every bit set, so work is pending before the constructor's invalidateAll narrows
     * the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the eight bound text fields at 1 to 8 and the six id-mapped
        // views at 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give observed slots 0 for the address, 1 for the user and 2 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[13]
            , (de.zennofen.app.views.animationbutton.AnimationButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (de.renrifen.tools.views.HMTEditText) bindings[6]
            , (de.renrifen.tools.views.HMTEditText) bindings[7]
            , (de.renrifen.tools.views.HMTEditText) bindings[1]
            , (de.renrifen.tools.views.HMTEditText) bindings[2]
            , (de.renrifen.tools.views.HMTEditText) bindings[8]
            , (de.renrifen.tools.views.HMTEditText) bindings[3]
            , (de.renrifen.tools.views.HMTEditText) bindings[4]
            , (de.renrifen.tools.views.HMTEditText) bindings[5]
            , (de.renrifen.tools.views.HMTSpinner) bindings[12]
            , (de.renrifen.tools.views.HMTSpinner) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // These eight fields are the only views whose content executeBindings sets; their tags are
        // reset once mapping has located them.
        this.etCity.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstname.setTag(null);
        this.etLastname.setTag(null);
        this.etMobilePhone.setTag(null);
        this.etStreet.setTag(null);
        this.etStreetNumber.setTag(null);
        this.etZipcode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable but is in both masks 0xa and 0xb, so a full
                // invalidation refreshes all eight fields.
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
        // 285 is the id setUser announces through notifyPropertyChanged, and 295 is the viewModel
        // id. Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (285 == variableId) {
            setUser((de.zennofen.app.repositories.dc.repositories.user.User) variable);
        }
        else if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.myaccount.EditAccountFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable de.zennofen.app.repositories.dc.repositories.user.User User) {
        // Registering in slot 1 before storing makes change callbacks from this user reach
        // onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            // 0x2 lies in both masks 0xa and 0xb, so a new user refreshes the personal fields and
            // also re-reads the address.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.myaccount.EditAccountFragmentViewModel ViewModel) {
        // Only stored: it sets no registration, dirty flag or rebind, so setting the view model
        // alone changes no view.
        this.mViewModel = ViewModel;

    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh flags and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.repositories.dc.repositories.user.User user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userEmail = null;
        java.lang.String userAddressStreet = null;
        java.lang.String userAddressCity = null;
        java.lang.String userAddressZip = null;
        java.lang.String userAddressStreetNumber = null;
        java.lang.String userLastName = null;
        java.lang.String userMobilePhone = null;

        // 0xa covers the user flag 0x2 and the full-refresh flag 0x8. For example, after an
        // address-only change dirtyFlags is 0x1, 0x1 & 0xa is 0, and only the address block runs.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null user leaves all four strings null, so those fields are set to null text.
                if (user != null) {
                    // read User.email
                    userEmail = user.getEmail();
                    // read User.firstName
                    userFirstName = user.getFirstName();
                    // read User.lastName
                    userLastName = user.getLastName();
                    // read User.mobilePhone
                    userMobilePhone = user.getMobilePhone();
                }
        }
        // 0xb adds the address flag 0x1, so the address is re-read when the user changes, when the
        // address changes or on a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {


                    // read User.address
                    de.zennofen.app.repositories.dc.repositories.user.UserAddress userAddress = null;
                    if (user != null) {
                        userAddress = user.getAddress();
                    }
                    // Registers the current address, or null, in slot 0 on each such pass, so that
                    // later changes to it reach onChangeUserAddress.
                    updateRegistration(0, userAddress);



                if (userAddress != null) {
                    // read User.address.street
                    userAddressStreet = userAddress.getStreet();
                    // read User.address.city
                    userAddressCity = userAddress.getCity();
                    // read User.address.zip
                    userAddressZip = userAddress.getZip();
                    // read User.address.streetNumber
                    userAddressStreetNumber = userAddress.getStreetNumber();
                }
        }
        // Uses the same mask as the read above, so fields are written only when their values were
        // just computed; otherwise the null locals would blank them.
        if ((dirtyFlags & 0xbL) != 0) {

            this.etCity.setText(userAddressCity);
            this.etStreet.setText(userAddressStreet);
            this.etStreetNumber.setText(userAddressStreetNumber);
            this.etZipcode.setText(userAddressZip);
        }
        // Same pairing with 0xa: personal fields are touched only when they were read in this
        // pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.etEmail.setText(userEmail);
            this.etFirstname.setText(userFirstName);
            this.etLastname.setText(userLastName);
            this.etMobilePhone.setText(userMobilePhone);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the address, 1 for the user
        // and 2 for the view model. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeUserAddress(((de.zennofen.app.repositories.dc.repositories.user.UserAddress) object), fieldId);
            case 1 :
                return onChangeUser(((de.zennofen.app.repositories.dc.repositories.user.User) object), fieldId);
            case 2 :
                return onChangeViewModel(((de.zennofen.app.ui.myaccount.EditAccountFragmentViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeUserAddress(de.zennofen.app.repositories.dc.repositories.user.UserAddress UserAddress, int fieldId) {
        // Only fieldId 0 marks the address dirty. Any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.myaccount.EditAccountFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same 0x2 flag as setUser, so a change reported by the user re-reads both the
     * personal and the address fields.
     */
    private boolean onChangeUser(de.zennofen.app.repositories.dc.repositories.user.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /* flag mapping
        flag 0 (0x1L): User.address
        flag 1 (0x2L): User
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
