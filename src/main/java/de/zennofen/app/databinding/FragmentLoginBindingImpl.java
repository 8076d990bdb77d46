/*
 * Binds the login layout to a LoginFragmentViewModel. Twenty-three id-tagged views go to the
 * superclass, and one observable slot holds the view model. setViewModel registers the model, sets
 * dirty flag 0x1 and schedules a rebind, and property changes reported by the model reach
 * onChangeViewModel, which sets 0x1 for all properties or 0x2 for loginButtonEnabled alone.
 * executeBindings then reads the model and updates only what the flags require: listeners,
 * visibilities and the toolbar icon on 0x1 or 0x4, and the login button's enabled state on any
 * flag. Eight nested listener classes each forward a click to one view-model method.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the 23 view ids to array slots 1 to 23. The slot order must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_login, 1);
        sViewsWithIds.put(R.id.bt_login_dev, 2);
        sViewsWithIds.put(R.id.bt_login_scanner, 3);
        sViewsWithIds.put(R.id.bt_toggle_eye_dob_zip, 4);
        sViewsWithIds.put(R.id.bt_toggle_eye_pwd, 5);
        sViewsWithIds.put(R.id.btn_back_to_login, 6);
        sViewsWithIds.put(R.id.btn_birthdate, 7);
        sViewsWithIds.put(R.id.btn_password, 8);
        sViewsWithIds.put(R.id.cl_pwd_already_set, 9);
        sViewsWithIds.put(R.id.et_birthdate, 10);
        sViewsWithIds.put(R.id.et_cardnumber, 11);
        sViewsWithIds.put(R.id.et_password, 12);
        sViewsWithIds.put(R.id.et_zip, 13);
        sViewsWithIds.put(R.id.fl_container, 14);
        sViewsWithIds.put(R.id.fl_webview_container, 15);
        sViewsWithIds.put(R.id.ll_filter_buttons, 16);
        sViewsWithIds.put(R.id.rl_cardnumber, 17);
        sViewsWithIds.put(R.id.rl_login_data_container, 18);
        sViewsWithIds.put(R.id.rl_password, 19);
        sViewsWithIds.put(R.id.sv_login, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.tv_forgot_create_btn, 22);
        sViewsWithIds.put(R.id.tv_forgot_password_btn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelStartLoginAndroidViewViewOnClickListener;
    /**
     * Each cached listener, like the field above, is created on the first rebind that has a
     * non-null view model. It is then reused and re-pointed at the current model by setValue, so a
     * rebind does not allocate new listeners.
     */
    private OnClickListenerImpl1 mViewModelStartLoginDevAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelStartScannerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToggleDobZipVisibilityAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelTogglePasswordVisibilityAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelSwitchLoginTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelForgotPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelCallServiceAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: root slot 0 plus the 23 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the observed view model, which is why onFieldChange
        // handles case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (de.renrifen.tools.views.HMTEditText) bindings[10]
            , (de.renrifen.tools.views.HMTEditText) bindings[11]
            , (de.renrifen.tools.views.HMTEditText) bindings[12]
            , (de.renrifen.tools.views.HMTEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ScrollView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            );
        // The root is found by its binding tag; clearing the tag and calling setRootTag records
        // this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no source other than invalidation. On its own it still satisfies both
                // the 0x5 and 0x7 masks in executeBindings (0x4 & 0x5 = 0x4), so a full
                // invalidation rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setViewModel, model change or invalidation until executeBindings clears
        // the flags.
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
        // BR.viewModel is the only accepted id, and other ids return false without changing state.
        // A non-null value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.login.LoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.login.LoginFragmentViewModel ViewModel) {
        // updateRegistration moves the property-change listener in slot 0 from the previous model
        // to this one, so later property notifications from the model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 passes both masks in executeBindings, so listeners, visibilities, the icon
            // and the enabled state are all recomputed for the new model.
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // This only schedules executeBindings; the views change on the next rebind, not during
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot. A true return from the handler makes ViewDataBinding
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.login.LoginFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.login.LoginFragmentViewModel ViewModel, int fieldId) {
        // BR._all means the model reported every property as changed, so the full 0x1 flag is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loginButtonEnabled) {
            // Only loginButtonEnabled has its own flag, 0x2, which limits the next pass to
            // btLogin's enabled state. Any other property id returns false and triggers no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under the lock shared with every flag write, so a change
        // that arrives mid-swap is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every value in this pass comes from the same
        // instance.
        de.zennofen.app.ui.login.LoginFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelStartLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelStartLoginDevAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelStartScannerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleDobZipVisibilityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelTogglePasswordVisibilityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSwitchLoginTypeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelForgotPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCallServiceAndroidViewViewOnClickListener = null;
        // These defaults are what the views receive when viewModel is null: no click listeners, a
        // disabled login button, false passed for the debug button and the toggle row, and a null
        // login type.
        boolean viewModelLoginButtonEnabled = false;
        boolean viewModelDebugVersion = false;
        boolean viewModelShowLoginToggle = false;
        android.graphics.drawable.Drawable viewModelShowBackIconDrawable = null;
        de.zennofen.app.ui.login.LoginFragmentViewModel.LoginType viewModelLoginType = null;
        // A null login type compares unequal to LOGIN_PASSWORD, so with no model the birthdate and
        // zip inputs are treated as the active ones.
        boolean viewModelLoginTypeLoginTypeLOGINPASSWORD = false;

        // 0x7 covers all three flags, so any pending change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means the model was set or fully changed (0x1) or everything was invalidated
            // (0x4). A lone 0x2 skips this block, and the matching apply block below is skipped
            // too, so the listeners and visibilities stay as they were.
            if ((dirtyFlags & 0x5L) != 0) {
                // Stays false when viewModel is null, which selects svg_close for the toolbar.
                boolean viewModelShowBackIcon = false;
                // Without a model every listener stays null, which removes the click handlers
                // below.
                if (viewModel != null) {
                    // read viewModel::startLogin
                    viewModelStartLoginAndroidViewViewOnClickListener = (((mViewModelStartLoginAndroidViewViewOnClickListener == null) ? (mViewModelStartLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStartLoginAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::startLoginDev
                    viewModelStartLoginDevAndroidViewViewOnClickListener = (((mViewModelStartLoginDevAndroidViewViewOnClickListener == null) ? (mViewModelStartLoginDevAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStartLoginDevAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::startScanner
                    viewModelStartScannerAndroidViewViewOnClickListener = (((mViewModelStartScannerAndroidViewViewOnClickListener == null) ? (mViewModelStartScannerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelStartScannerAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toggleDobZipVisibility
                    viewModelToggleDobZipVisibilityAndroidViewViewOnClickListener = (((mViewModelToggleDobZipVisibilityAndroidViewViewOnClickListener == null) ? (mViewModelToggleDobZipVisibilityAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToggleDobZipVisibilityAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::togglePasswordVisibility
                    viewModelTogglePasswordVisibilityAndroidViewViewOnClickListener = (((mViewModelTogglePasswordVisibilityAndroidViewViewOnClickListener == null) ? (mViewModelTogglePasswordVisibilityAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelTogglePasswordVisibilityAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::switchLoginType
                    viewModelSwitchLoginTypeAndroidViewViewOnClickListener = (((mViewModelSwitchLoginTypeAndroidViewViewOnClickListener == null) ? (mViewModelSwitchLoginTypeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelSwitchLoginTypeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::forgotPassword
                    viewModelForgotPasswordAndroidViewViewOnClickListener = (((mViewModelForgotPasswordAndroidViewViewOnClickListener == null) ? (mViewModelForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelForgotPasswordAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::callService
                    viewModelCallServiceAndroidViewViewOnClickListener = (((mViewModelCallServiceAndroidViewViewOnClickListener == null) ? (mViewModelCallServiceAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelCallServiceAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.debugVersion
                    viewModelDebugVersion = viewModel.isDebugVersion();
                    // read viewModel.showLoginToggle
                    viewModelShowLoginToggle = viewModel.getShowLoginToggle();
                    // read viewModel.showBackIcon
                    viewModelShowBackIcon = viewModel.getShowBackIcon();
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.getLoginType();
                }
                // read viewModel.loginType == LoginType.LOGIN_PASSWORD
                viewModelLoginTypeLoginTypeLOGINPASSWORD = (viewModelLoginType) == (de.zennofen.app.ui.login.LoginFragmentViewModel.LoginType.LOGIN_PASSWORD);
                // read viewModel.showBackIcon ? svg_arrow_back : svg_close
                viewModelShowBackIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), viewModelShowBackIcon ? R.drawable.svg_arrow_back : R.drawable.svg_close);
            }
            // This read runs for every flag, including a lone 0x2, because btLogin's enabled state
            // is applied under the 0x7 mask.
            if (viewModel != null) {
                // read viewModel.loginButtonEnabled
                viewModelLoginButtonEnabled = viewModel.getLoginButtonEnabled();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a model reporting only loginButtonEnabled leaves flags at 0x2. 0x2 & 0x7 is
            // 2, so this line runs, while 0x2 & 0x5 is 0 and the block below is skipped.
            this.btLogin.setEnabled(viewModelLoginButtonEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener clears the click handler, so views do not keep calling into a model
            // that was replaced by null.
            this.btLogin.setOnClickListener(viewModelStartLoginAndroidViewViewOnClickListener);
            this.btLoginDev.setOnClickListener(viewModelStartLoginDevAndroidViewViewOnClickListener);
            // The dev login button's visibility value comes from isDebugVersion.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btLoginDev, viewModelDebugVersion);
            this.btLoginScanner.setOnClickListener(viewModelStartScannerAndroidViewViewOnClickListener);
            this.btToggleEyeDobZip.setOnClickListener(viewModelToggleDobZipVisibilityAndroidViewViewOnClickListener);
            // The login type decides which inputs show. LOGIN_PASSWORD passes true for etPassword
            // and its eye toggle, while any other type, null included, passes true for
            // etBirthdate, etZip and the dob/zip eye toggle.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btToggleEyeDobZip, !viewModelLoginTypeLoginTypeLOGINPASSWORD);
            this.btToggleEyePwd.setOnClickListener(viewModelTogglePasswordVisibilityAndroidViewViewOnClickListener);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btToggleEyePwd, viewModelLoginTypeLoginTypeLOGINPASSWORD);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.etBirthdate, !viewModelLoginTypeLoginTypeLOGINPASSWORD);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.etPassword, viewModelLoginTypeLoginTypeLOGINPASSWORD);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.etZip, !viewModelLoginTypeLoginTypeLOGINPASSWORD);
            // Both radio buttons share one switchLoginType listener; the clicked button reaches
            // the model only through the View argument.
            this.btnBirthdate.setOnClickListener(viewModelSwitchLoginTypeAndroidViewViewOnClickListener);
            this.btnPassword.setOnClickListener(viewModelSwitchLoginTypeAndroidViewViewOnClickListener);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.llFilterButtons, viewModelShowLoginToggle);
            // The drawable was loaded with the toolbar's context: svg_arrow_back when showBackIcon
            // is true, svg_close otherwise.
            this.toolbar.setNavigationIcon(viewModelShowBackIconDrawable);
            // tvForgotCreateBtn is wired to forgotPassword, and tvForgotPasswordBtn on the next
            // line to callService.
            this.tvForgotCreateBtn.setOnClickListener(viewModelForgotPasswordAndroidViewViewOnClickListener);
            this.tvForgotPasswordBtn.setOnClickListener(viewModelCallServiceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model the click is forwarded to; setValue replaces it on each rebind that
         * has a non-null model.
         */
        private de.zennofen.app.ui.login.LoginFragmentViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener, and this same instance
         * otherwise.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.login.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to startLogin.
            this.value.startLogin(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to startLoginDev.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginFragmentViewModel value;
        /**
         * A null model yields null, so no listener is set on btLoginDev.
         */
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.login.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startLoginDev(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on btLoginScanner to startScanner.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginFragmentViewModel value;
        public OnClickListenerImpl2 setValue(de.zennofen.app.ui.login.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startScanner(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to toggleDobZipVisibility for the dob/zip eye button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginFragmentViewModel value;
        public OnClickListenerImpl3 setValue(de.zennofen.app.ui.login.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleDobZipVisibility(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to togglePasswordVisibility for the password eye button.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginFragmentViewModel value;
        public OnClickListenerImpl4 setValue(de.zennofen.app.ui.login.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.togglePasswordVisibility(arg0); 
        }
    }
    /**
     * Shared by btnBirthdate and btnPassword; it forwards to switchLoginType.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginFragmentViewModel value;
        public OnClickListenerImpl5 setValue(de.zennofen.app.ui.login.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchLoginType(arg0); 
        }
    }
    /**
     * Same pattern, forwarding tvForgotCreateBtn clicks to forgotPassword.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginFragmentViewModel value;
        public OnClickListenerImpl6 setValue(de.zennofen.app.ui.login.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgotPassword(arg0); 
        }
    }
    /**
     * Same pattern, forwarding tvForgotPasswordBtn clicks to callService.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginFragmentViewModel value;
        public OnClickListenerImpl7 setValue(de.zennofen.app.ui.login.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged.
            this.value.callService(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loginButtonEnabled
        flag 2 (0x4L): null
    flag mapping end*/
}
