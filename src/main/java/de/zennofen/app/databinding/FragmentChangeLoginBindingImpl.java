/*
 * Connects the change-login view model to its screen: two switches show and report the auto-login
 * and remember-card-number settings, and the four included sub-layouts are shown or hidden from
 * view-model flags. Property changes from the view model, or from the included bindings, set bits
 * in mDirtyFlags. requestRebind then schedules executeBindings, which takes and clears those bits
 * and updates only the views whose mask matches. Switch toggles return through
 * _internalCallbackOnCheckedChanged to the view model. Until setViewModel is called, both switches
 * read unchecked and no toggle is recorded.
 */
package de.zennofen.app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.ui.myaccount.ChangeLoginFragmentViewModel;

public class FragmentChangeLoginBindingImpl extends FragmentChangeLoginBinding implements de.zennofen.app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 binding slots. The four included layouts sit inside slot 1 (mboundView1)
        // and are given slots 4 to 7 in the listed order, and the constructor casts them back by
        // those same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_no_email", "fragment_create_password", "fragment_change_password", "fragment_change_pin"},
            new int[] {4, 5, 6, 7},
            new int[] {de.zennofen.app.R.layout.fragment_no_email,
                de.zennofen.app.R.layout.fragment_create_password,
                de.zennofen.app.R.layout.fragment_change_password,
                de.zennofen.app.R.layout.fragment_change_pin});
        // Views that carry ids but no expressions take slots 8 to 15, so the constructor can hand
        // them to the base class directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 8);
        sViewsWithIds.put(de.zennofen.app.R.id.sv_login, 9);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_auto_login, 10);
        sViewsWithIds.put(de.zennofen.app.R.id.divider_auto_login, 11);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_auto_login_settings_info, 12);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_logout_remember_cardnumber, 13);
        sViewsWithIds.put(de.zennofen.app.R.id.divider_logout_remember_cardnumber, 14);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_logout_remember_cardnumber_info, 15);
    }
    /**
     * -1L sets every bit, so hasPendingBindings is true from construction; invalidateAll in the
     * constructor then narrows the flags to 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;

    public FragmentChangeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the local field ids handled in onFieldChange: 0 to 3 for the included bindings
        // and 4 for the view model.
        super(bindingComponent, root, 5
            , (de.zennofen.app.databinding.FragmentChangePasswordBinding) bindings[6]
            , (de.zennofen.app.databinding.FragmentChangePinBinding) bindings[7]
            , (de.zennofen.app.databinding.FragmentCreatePasswordBinding) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (de.zennofen.app.databinding.FragmentNoEmailBinding) bindings[4]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Marks each included binding as contained by this one; executeBindings later drives them
        // through executeBindingsOn.
        setContainedBinding(this.changePassword);
        setContainedBinding(this.changePin);
        setContainedBinding(this.createPassword);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noEmail);
        this.swAutoLoginSettings.setTag(null);
        this.swLogoutRememberCardnumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new de.zennofen.app.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback9 = new de.zennofen.app.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask that executeBindings tests, so the next pass
                // re-reads all values and reattaches both listeners. The included bindings are
                // invalidated too, so their own views refresh.
                mDirtyFlags = 0x400L;
        }
        noEmail.invalidateAll();
        createPassword.invalidateAll();
        changePassword.invalidateAll();
        changePin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if this binding has any bit set or any included binding is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noEmail.hasPendingBindings()) {
            return true;
        }
        if (createPassword.hasPendingBindings()) {
            return true;
        }
        if (changePassword.hasPendingBindings()) {
            return true;
        }
        if (changePin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bindings observe with the same lifecycle as this one.
        noEmail.setLifecycleOwner(lifecycleOwner);
        createPassword.setLifecycleOwner(lifecycleOwner);
        changePassword.setLifecycleOwner(lifecycleOwner);
        changePin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the id that setViewModel also notifies. Any other id returns false, which tells
        // the caller that it was not handled.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.myaccount.ChangeLoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.myaccount.ChangeLoginFragmentViewModel ViewModel) {
        // Moves observation to the new model under local field 4, so its property changes reach
        // onChangeViewModel; passing null stops observing.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all five view-model masks (0x610, 0x510, 0x430, 0x490, 0x450), so a new
            // model refreshes every value but leaves the listeners alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true only when it set a bit; that return is what makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePassword((de.zennofen.app.databinding.FragmentChangePasswordBinding) object, fieldId);
            case 1 :
                return onChangeCreatePassword((de.zennofen.app.databinding.FragmentCreatePasswordBinding) object, fieldId);
            case 2 :
                return onChangeChangePin((de.zennofen.app.databinding.FragmentChangePinBinding) object, fieldId);
            case 3 :
                return onChangeNoEmail((de.zennofen.app.databinding.FragmentNoEmailBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((de.zennofen.app.ui.myaccount.ChangeLoginFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePassword(de.zennofen.app.databinding.FragmentChangePasswordBinding ChangePassword, int fieldId) {
        // Only fieldId 0 sets 0x1. That bit lies outside 0x7f0 and every view mask, so it updates
        // no view here; it only keeps a pass pending, and that pass runs executeBindingsOn for the
        // child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreatePassword(de.zennofen.app.databinding.FragmentCreatePasswordBinding CreatePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePin(de.zennofen.app.databinding.FragmentChangePinBinding ChangePin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoEmail(de.zennofen.app.databinding.FragmentNoEmailBinding NoEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // maps the view model's bindable property ids to their dirty flags
    private boolean onChangeViewModel(de.zennofen.app.ui.myaccount.ChangeLoginFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that changes arriving during the pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: both switches unchecked, the create and
        // change layouts hidden, and noEmail shown, because it gets the inverse of false.
        boolean viewModelRememberCardNumber = false;
        boolean viewModelAutoLogin = false;
        boolean viewModelHasEmailInverse = false;
        boolean viewModelShowChange = false;
        boolean viewModelShowCreate = false;
        ChangeLoginFragmentViewModel viewModel = mViewModel;

        // 0x7f0 is the union of the view-model bits and 0x400, so the reads are skipped when only
        // included-binding bits (0x1 to 0x8) are set.
        if ((dirtyFlags & 0x7f0L) != 0) {
            // 0x610 = 0x400 | 0x200 | 0x10. For example, dirty 0x200 gives 0x200 & 0x610 != 0, so
            // rememberCardNumber is read.
            if ((dirtyFlags & 0x610L) != 0 && viewModel != null) {
                // read viewModel.rememberCardNumber
                viewModelRememberCardNumber = viewModel.getRememberCardNumber();
            }
            if ((dirtyFlags & 0x510L) != 0 && viewModel != null) {
                // read viewModel.autoLogin
                viewModelAutoLogin = viewModel.getAutoLogin();
            }
            if ((dirtyFlags & 0x430L) != 0) {
                // read !viewModel.hasEmail
                boolean viewModelHasEmail = false;
                if (viewModel != null) {
                    viewModelHasEmail = viewModel.getHasEmail();
                }
                viewModelHasEmailInverse = !viewModelHasEmail;
            }
            if ((dirtyFlags & 0x490L) != 0 && viewModel != null) {
                // read viewModel.showChange
                viewModelShowChange = viewModel.getShowChange();
            }
            if ((dirtyFlags & 0x450L) != 0 && viewModel != null) {
                // read viewModel.showCreate
                viewModelShowCreate = viewModel.getShowCreate();
            }
        }
        if ((dirtyFlags & 0x490L) != 0) {
            BindingAdapterExtensionKt.setVisible(this.changePassword.getRoot(), viewModelShowChange);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            BindingAdapterExtensionKt.setVisible(this.createPassword.getRoot(), viewModelShowCreate);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            BindingAdapterExtensionKt.setVisible(this.noEmail.getRoot(), viewModelHasEmailInverse);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swAutoLoginSettings, viewModelAutoLogin);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full pass, and the null InverseBindingListener
            // means there is no two-way binding: toggles reach the view model only through the
            // callbacks.
            CompoundButtonBindingAdapter.setListeners(this.swAutoLoginSettings, mCallback8, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.swLogoutRememberCardnumber, mCallback9, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swLogoutRememberCardnumber, viewModelRememberCardNumber);
        }
        // The included bindings run after this binding's own views, each doing its own pending
        // work.
        executeBindingsOn(noEmail);
        executeBindingsOn(createPassword);
        executeBindingsOn(changePassword);
        executeBindingsOn(changePin);
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId 1 comes from mCallback8 on the auto-login switch, and 2 from mCallback9 on the
        // remember-card-number switch.
        switch(sourceId) {
            case 1: {
                ChangeLoginFragmentViewModel viewModel = mViewModel;
                // When no view model is set, the toggle is dropped: the switch still flips on
                // screen, but nothing is recorded.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCheckedChangedAutoLogin(callbackArg_1);
                }
                break;
            }
            case 2: {
                ChangeLoginFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCheckedChangedRememberCardnumber(callbackArg_1);
                }
                break;
            }
        }
    }
}
