/*
 * Binds the login screen's views to a LoginInitFragmentViewModel. It observes the view model and
 * records each reported property change as a bit in mDirtyFlags. Each rebind runs executeBindings,
 * which reads only the properties behind the set bits and pushes them into the matching views.
 * Clicks on seven views go through small reusable listener objects, each forwarding to one
 * view-model method. The view model comes in through setViewModel, or setVariable with id 295;
 * until then a binding pass leaves no listeners, a disabled login button and the close icon.
 */
package de.zennofen.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.ui.login.LoginInitFragmentViewModel;
import de.renrifen.tools.views.HMTEditText;

public class FragmentLoginInitBindingImpl extends FragmentLoginInitBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 10 to 16 of the bindings array; these are the views that
        // executeBindings never updates, located by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_login, 10);
        sViewsWithIds.put(R.id.rl_login_data_container, 11);
        sViewsWithIds.put(R.id.rl_cardnumber, 12);
        sViewsWithIds.put(R.id.et_cardnumber, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.fl_container, 15);
        sViewsWithIds.put(R.id.fl_webview_container, 16);
    }
    /**
     * Listener wrappers are created lazily on the first binding pass with a view model, then kept
     * and re-pointed at each new view model instead of being allocated again.
     */
    private OnClickListenerImpl mViewModelCallServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelStartLoginDevAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelForgotPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelTogglePasswordVisibilityAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelStartLoginDevPinAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelStartScannerAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelStartLoginAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true during construction; the
     * constructor's invalidateAll then replaces this with 0x40. Bit 0x1 marks a replaced view
     * model, bits 0x2 to 0x20 each mark one property, and 0x40 forces a full pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginInitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: 0 to 9 hold the views whose tags the private constructor clears,
        // and 10 to 16 are filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginInitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setViewModel
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (HMTEditText) bindings[13]
            , (HMTEditText) bindings[14]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[16]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[3]
            , (ScrollView) bindings[10]
            , (Toolbar) bindings[1]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[8]
            );
        // Clears the tags mapBindings used to find these views, so nothing else reads them as
        // ordinary view tags later.
        this.btLogin.setTag(null);
        this.btLoginDev.setTag(null);
        this.btLoginPin.setTag(null);
        this.btLoginScanner.setTag(null);
        this.btToggleEyePwd.setTag(null);
        this.clRoot.setTag(null);
        this.rlPassword.setTag(null);
        this.toolbar.setTag(null);
        this.tvForgotCreateBtn.setTag(null);
        this.tvForgotPasswordBtn.setTag(null);
        // Links the root view to this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x41, 0x43, 0x45, 0x49, 0x51,
                // 0x61), so the next pass refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the lock keeps this read consistent with
            // writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 295 is the only variable id this binding accepts; any other id returns false and
            // leaves the binding unchanged.
            if (295 == variableId) {
                setViewModel((LoginInitFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginInitFragmentViewModel ViewModel) {
        // Registers this binding to observe ViewModel under local field 0, so its property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model (or null) refreshes listeners, icon,
            // visibility and enabled state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        // Schedules executeBindings rather than running it here, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginInitFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change id into its dirty bit: 225 to 0x2 (toolbar icon), 226 to 0x4
     * (scanner button), 83 to 0x8 (password and forgot views), 33 to 0x10 (login enabled), 69 to
     * 0x20 (dev buttons); unknown ids return false and schedule nothing.
     */
    private boolean onChangeViewModel(LoginInitFragmentViewModel ViewModel, int fieldId) {
        // Id 0 sets 0x1, the same bit as replacing the view model, so every block in
        // executeBindings re-runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock; a change reported after this point sets bits
        // in the now-zero field and gets its own pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        LoginInitFragmentViewModel viewModel = this.viewModel;
        Drawable viewModelShowBackIconDrawable = null;
        View.OnClickListener viewModelCallServiceAndroidViewViewOnClickListener0 = null;
        View.OnClickListener viewModelStartLoginDevAndroidViewViewOnClickListener1 = null;
        View.OnClickListener viewModelForgotPasswordAndroidViewViewOnClickListener2 = null;
        View.OnClickListener viewModelTogglePasswordVisibilityAndroidViewViewOnClickListener3 = null;
        View.OnClickListener viewModelStartLoginDevPinAndroidViewViewOnClickListener4 = null;
        View.OnClickListener viewModelStartScannerAndroidViewViewOnClickListener5 = null;
        View.OnClickListener viewModelStartLoginAndroidViewViewOnClickListener7 = null;
        boolean viewModelDebugVersion = false;
        boolean viewModelShowCameraIcon = false;
        boolean viewModelButtonEnabled = false;
        int emailEditTextVisibleViewVISIBLEViewGONE = 0;
        int emailEditTextVisibleViewGONEViewVISIBLE = 0;

        // 0x7f covers bits 0 to 6; if none is set, nothing is read from the view model and only
        // the apply steps below are checked.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Listeners depend only on which view model is bound, so they are rebuilt only for
                // 0x1 or 0x40; for example, field 83 gives 0x8, and 0x41 & 0x8 is 0, so this block
                // is skipped.
                if ((dirtyFlags & 0x41L) != 0) {

                        // With a null view model every listener local stays null, and the apply
                        // step below then clears the click listeners.
                        if (viewModel != null) {
                            // read viewModel::callService
                            viewModelCallServiceAndroidViewViewOnClickListener0 = (((mViewModelCallServiceAndroidViewViewOnClickListener == null) ? (mViewModelCallServiceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCallServiceAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::startLoginDev
                            viewModelStartLoginDevAndroidViewViewOnClickListener1 = (((mViewModelStartLoginDevAndroidViewViewOnClickListener == null) ? (mViewModelStartLoginDevAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStartLoginDevAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::forgotPassword
                            viewModelForgotPasswordAndroidViewViewOnClickListener2 = (((mViewModelForgotPasswordAndroidViewViewOnClickListener == null) ? (mViewModelForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelForgotPasswordAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::togglePasswordVisibility
                            viewModelTogglePasswordVisibilityAndroidViewViewOnClickListener3 = (((mViewModelTogglePasswordVisibilityAndroidViewViewOnClickListener == null) ? (mViewModelTogglePasswordVisibilityAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelTogglePasswordVisibilityAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::startLoginDevPin
                            viewModelStartLoginDevPinAndroidViewViewOnClickListener4 = (((mViewModelStartLoginDevPinAndroidViewViewOnClickListener == null) ? (mViewModelStartLoginDevPinAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelStartLoginDevPinAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::startScanner
                            viewModelStartScannerAndroidViewViewOnClickListener5 = (((mViewModelStartScannerAndroidViewViewOnClickListener == null) ? (mViewModelStartScannerAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelStartScannerAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::startLogin
                            viewModelStartLoginAndroidViewViewOnClickListener7 = (((mViewModelStartLoginAndroidViewViewOnClickListener == null) ? (mViewModelStartLoginAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelStartLoginAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // A null view model leaves viewModelShowBackIcon false, which selects svg_close;
                // true selects svg_arrow_back.
                if ((dirtyFlags & 0x43L) != 0) {
                    boolean viewModelShowBackIcon = false;

                    if (viewModel != null) {
                        // read viewModel.showBackIcon
                        viewModelShowBackIcon = viewModel.getShowBackIcon();
                    }
                    if((dirtyFlags & 0x43L) != 0) {
                        if(viewModelShowBackIcon) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read viewModel.showBackIcon ? svg_arrow_back : svg_close
                    viewModelShowBackIconDrawable = AppCompatResources.getDrawable(toolbar.getContext(), viewModelShowBackIcon ? R.drawable.svg_arrow_back : R.drawable.svg_close);
                }
                // safeUnbox turns a null Boolean into false, so a missing value hides the scanner
                // button instead of throwing.
                if ((dirtyFlags & 0x45L) != 0) {
                    // read viewModel.showCameraIcon
                    viewModelShowCameraIcon = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getShowCameraIcon() : Boolean.FALSE);
                }
                // 0x61 = 0x40 | 0x20 | 0x1: full pass, debug-version change, or new view model.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.debugVersion
                            viewModelDebugVersion = viewModel.isDebugVersion();
                        }
                }
                // 0x51 = 0x40 | 0x10 | 0x1, covering the enabled state of the login button.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonEnabled
                            viewModelButtonEnabled = viewModel.getButtonEnabled();
                        }
                }
                // One flag drives two opposite visibilities: true gives VISIBLE for the first
                // value and GONE for the second, false the reverse; a null view model counts as
                // false.
                if ((dirtyFlags & 0x49L) != 0) {
                    boolean emailEditTextVisible = false;

                    if (viewModel != null) {
                        // read viewModel.emailEditTextVisible
                        emailEditTextVisible = viewModel.getEmailEditTextVisible();
                    }
                    if((dirtyFlags & 0x49L) != 0) {
                        if(emailEditTextVisible) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read emailEditTextVisible ? View.VISIBLE : View.GONE
                    emailEditTextVisibleViewVISIBLEViewGONE = emailEditTextVisible ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x49L) != 0) {
                        if(!emailEditTextVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read emailEditTextVisible ? View.GONE : View.VISIBLE
                    emailEditTextVisibleViewGONEViewVISIBLE = emailEditTextVisible ? View.GONE : View.VISIBLE;
                }
        }

        // Each apply step uses the same mask as its read step above, so a view is written only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x51L) != 0) {

            this.btLogin.setEnabled(viewModelButtonEnabled);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Pairings: btLogin to startLogin, btLoginPin to startLoginDevPin, tvForgotCreateBtn
            // to forgotPassword, and tvForgotPasswordBtn to callService.
            this.btLogin.setOnClickListener(viewModelStartLoginAndroidViewViewOnClickListener7);
            this.btLoginDev.setOnClickListener(viewModelStartLoginDevAndroidViewViewOnClickListener1);
            this.btLoginPin.setOnClickListener(viewModelStartLoginDevPinAndroidViewViewOnClickListener4);
            this.btLoginScanner.setOnClickListener(viewModelStartScannerAndroidViewViewOnClickListener5);
            this.btToggleEyePwd.setOnClickListener(viewModelTogglePasswordVisibilityAndroidViewViewOnClickListener3);
            this.tvForgotCreateBtn.setOnClickListener(viewModelForgotPasswordAndroidViewViewOnClickListener2);
            this.tvForgotPasswordBtn.setOnClickListener(viewModelCallServiceAndroidViewViewOnClickListener0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both dev buttons follow the same debugVersion value.
            BindingAdapterExtensionKt.setVisible(this.btLoginDev, viewModelDebugVersion);
            BindingAdapterExtensionKt.setVisible(this.btLoginPin, viewModelDebugVersion);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            BindingAdapterExtensionKt.setVisible(this.btLoginScanner, viewModelShowCameraIcon);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // rlPassword and tvForgotCreateBtn always take the opposite visibility of
            // tvForgotPasswordBtn.
            this.rlPassword.setVisibility(emailEditTextVisibleViewVISIBLEViewGONE);
            this.tvForgotCreateBtn.setVisibility(emailEditTextVisibleViewVISIBLEViewGONE);
            this.tvForgotPasswordBtn.setVisibility(emailEditTextVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The drawable is loaded with the toolbar's own context, so it resolves against that
            // view's theme.
            this.toolbar.setNavigationIcon(viewModelShowBackIconDrawable);
        }
    }
    /**
     * Each OnClickListenerImpl class holds one view model and forwards clicks to one of its
     * methods; all seven follow this shape and differ only in the method called.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginInitFragmentViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.login.LoginInitFragmentViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener instead of
            // one that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null view model, which the null-returning
            // setValue ensures for any listener actually installed.
            this.value.callService(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginInitFragmentViewModel value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.login.LoginInitFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startLoginDev(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginInitFragmentViewModel value;
        public OnClickListenerImpl2 setValue(de.zennofen.app.ui.login.LoginInitFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgotPassword(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginInitFragmentViewModel value;
        public OnClickListenerImpl3 setValue(de.zennofen.app.ui.login.LoginInitFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.togglePasswordVisibility(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginInitFragmentViewModel value;
        public OnClickListenerImpl4 setValue(de.zennofen.app.ui.login.LoginInitFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startLoginDevPin(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginInitFragmentViewModel value;
        public OnClickListenerImpl5 setValue(de.zennofen.app.ui.login.LoginInitFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startScanner(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.login.LoginInitFragmentViewModel value;
        public OnClickListenerImpl6 setValue(de.zennofen.app.ui.login.LoginInitFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startLogin(arg0); 
        }
    }

}
