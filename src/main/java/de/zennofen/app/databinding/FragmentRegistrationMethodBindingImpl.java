/*
 * Binds the registration method layout to a RegistrationMethodFragmentViewModel by wiring three
 * clicks to it. The scanner image calls startScanner, the no-card button
 * startRegistrationWithoutCard and the with-card button startRegistrationWithCard. No view model
 * properties are observed, so a binding pass runs only after setViewModel (bit 0x1) or
 * invalidateAll (bit 0x2). executeBindings keeps one listener object per action across passes and
 * points each at the current view model; with no view model the three views get a null listener.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentRegistrationMethodBindingImpl extends FragmentRegistrationMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rl_register_with_card, 5);
        sViewsWithIds.put(R.id.tv_withoutcard_hdl, 6);
        sViewsWithIds.put(R.id.tv_withoutcard_txt, 7);
        sViewsWithIds.put(R.id.rl_cardnumber, 8);
        sViewsWithIds.put(R.id.et_cardnumber, 9);
        sViewsWithIds.put(R.id.rl_register_no_card_container, 10);
        sViewsWithIds.put(R.id.rl_register_no_card, 11);
        // Slots 4 to 12 hold views without binding expressions. Slots 0 to 3 are the root and the
        // three clickable views.
        sViewsWithIds.put(R.id.tv_nocard_hdl, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelStartRegistrationWithoutCardAndroidViewViewOnClickListener;
    /**
     * Each listener is created on first need and then kept, so a new view model only changes the
     * target inside the existing object.
     */
    private OnClickListenerImpl1 mViewModelStartScannerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelStartRegistrationWithCardAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentRegistrationMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the highest slot index read below, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields: the view model is stored but not listened to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (de.renrifen.tools.views.HMTEditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.btLoginScanner.setTag(null);
        this.btRegisterNoCard.setTag(null);
        this.btRegisterWithCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so a full invalidation reattaches all three click
                // listeners.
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
        // variable id of viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.onboarding.RegistrationMethodFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.onboarding.RegistrationMethodFragmentViewModel ViewModel) {
        // No registration happens here, so property changes inside the view model do not mark this
        // binding dirty; only a new setViewModel call does.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered local fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty = 0;
        android.view.View.OnClickListener viewModelStartRegistrationWithoutCardAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelStartScannerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelStartRegistrationWithCardAndroidViewViewOnClickListener = null;

        synchronized(this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.onboarding.RegistrationMethodFragmentViewModel viewModel = this.viewModel;
        // 0x3 covers both flags, so every pass that has any work rewires all three listeners.
        if ((dirty & 0x3L) != 0) {
            // When viewModel is null the three locals stay null, and the views below lose their
            // click listeners.
            if (viewModel != null) {
                // read viewModel::startRegistrationWithoutCard
                viewModelStartRegistrationWithoutCardAndroidViewViewOnClickListener = (((mViewModelStartRegistrationWithoutCardAndroidViewViewOnClickListener == null) ? (mViewModelStartRegistrationWithoutCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStartRegistrationWithoutCardAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::startScanner
                viewModelStartScannerAndroidViewViewOnClickListener = (((mViewModelStartScannerAndroidViewViewOnClickListener == null) ? (mViewModelStartScannerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStartScannerAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::startRegistrationWithCard
                viewModelStartRegistrationWithCardAndroidViewViewOnClickListener = (((mViewModelStartRegistrationWithCardAndroidViewViewOnClickListener == null) ? (mViewModelStartRegistrationWithCardAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelStartRegistrationWithCardAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirty & 0x3L) != 0) {
            // Setting the same kept instance again leaves it attached, now forwarding to the view
            // model stored in the latest pass.
            this.btLoginScanner.setOnClickListener(viewModelStartScannerAndroidViewViewOnClickListener);
            this.btRegisterNoCard.setOnClickListener(viewModelStartRegistrationWithoutCardAndroidViewViewOnClickListener);
            this.btRegisterWithCard.setOnClickListener(viewModelStartRegistrationWithCardAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model each click is forwarded to; setValue overwrites it on every binding pass
         * that has a non-null view model.
         */
        private de.zennofen.app.ui.onboarding.RegistrationMethodFragmentViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.onboarding.RegistrationMethodFragmentViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller use the result directly as no
            // listener, while the field is still overwritten.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model set in the latest binding pass.
            value.startRegistrationWithoutCard(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.onboarding.RegistrationMethodFragmentViewModel value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.onboarding.RegistrationMethodFragmentViewModel value) {
            this.value = value;
            // Same contract as OnClickListenerImpl.setValue: null in gives null back.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.startScanner(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.onboarding.RegistrationMethodFragmentViewModel value;
        public OnClickListenerImpl2 setValue(de.zennofen.app.ui.onboarding.RegistrationMethodFragmentViewModel value) {
            this.value = value;
            // Same contract as OnClickListenerImpl.setValue: null in gives null back.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.startRegistrationWithCard(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
