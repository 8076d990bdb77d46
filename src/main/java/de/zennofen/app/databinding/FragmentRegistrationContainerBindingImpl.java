/*
 * Binds the registration container layout to a RegistrationContainerFragmentViewModel, showing the
 * current step text and three progress bubbles whose visibility and labels depend on the chosen
 * registration method. The view model is observed as local field 0. Its property changes arrive in
 * onFieldChange, set bits in mDirtyFlags and request a rebind. executeBindings then reads the view
 * model and writes only the views whose bits are set. Bit 0x1 means a new view model, 0x2 the
 * registration method, 0x4 the step text and 0x8 a full invalidation, and mDirtyFlags is only read
 * or written under the instance lock.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentRegistrationContainerBindingImpl extends FragmentRegistrationContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are looked up by id and placed in slots 5 to 9 of the
        // bindings array. Slots 0 to 4 hold the root and the four views written by
        // executeBindings.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rl_bubbles, 6);
        sViewsWithIds.put(R.id.ll_bubbles, 7);
        sViewsWithIds.put(R.id.sv_registration, 8);
        sViewsWithIds.put(R.id.fl_container_registration_step, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentRegistrationContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 must cover every slot index read by the private constructor, from 0
        // for the root up to 9 for the step container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags served only to locate these views and are cleared once the views are held in
        // fields.
        this.tvRegistrationStep.setTag(null);
        this.vBubble1.setTag(null);
        this.vBubble2.setTag(null);
        this.vBubble3.setTag(null);
        setRootTag(root);
        // Invalidating at construction schedules a first binding pass, so the views show the
        // current view model, or the null defaults if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks used by executeBindings (0xb and 0xd), so a full
                // invalidation rewrites the step text and all three bubbles.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; executeBindings resets the flags to 0.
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
            setViewModel((de.zennofen.app.ui.onboarding.RegistrationContainerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.onboarding.RegistrationContainerFragmentViewModel ViewModel) {
        // Registering slot 0 makes later property notifications from this view model reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in both masks, so setting a new view model, or null, refreshes every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.onboarding.RegistrationContainerFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.onboarding.RegistrationContainerFragmentViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // registrationMethod changed
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // registrationStepText changed
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty = 0;
        int vBubble1Visibility = 0;
        java.lang.String vBubble3Text = null;
        java.lang.String vBubble2Text = null;
        de.zennofen.app.ui.onboarding.RegistrationMethodFragment.RegistrationMethod registrationMethod = null;
        java.lang.String registrationStepText = null;

        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.onboarding.RegistrationContainerFragmentViewModel viewModel = this.viewModel;
        if ((dirty & 0xfL) != 0) {
            // 0xb combines 0x1, 0x2 and 0x8, so the bubbles are recomputed on a new view model, a
            // method change or a full invalidation. They are not recomputed when only the step
            // text changed (dirty 0x4).
            if ((dirty & 0xbL) != 0) {
                    // read viewModel.registrationMethod
                    registrationMethod = (viewModel != null) ? viewModel.getRegistrationMethod() : null;
                    // A null view model yields a null method, which is not WITHOUT_CARD, so the
                    // with-card layout is shown: bubble 1 gone, bubble 2 labelled step 1, bubble 3
                    // labelled step 2.
                    boolean registrationWithoutCard = registrationMethod == de.zennofen.app.ui.onboarding.RegistrationMethodFragment.RegistrationMethod.WITHOUT_CARD;
                if((dirty & 0xbL) != 0) {
                    if(registrationWithoutCard) {
                            dirty |= 0x20L;
                            dirty |= 0x80L;
                            dirty |= 0x200L;
                    }
                    else {
                            dirty |= 0x10L;
                            dirty |= 0x40L;
                            dirty |= 0x100L;
                    }
                }

                    // without a card the registration has one extra step, shown by the first bubble
                    vBubble3Text = vBubble3.getResources().getString(registrationWithoutCard ? R.string.registration_step_3 : R.string.registration_step_2);
                    vBubble1Visibility = registrationWithoutCard ? View.VISIBLE : View.GONE;
                    vBubble2Text = vBubble2.getResources().getString(registrationWithoutCard ? R.string.registration_step_2 : R.string.registration_step_1);
            }
            // 0xd combines 0x1, 0x4 and 0x8; for example, a method change alone (0x2) skips
            // reading the step text.
            if ((dirty & 0xdL) != 0) {
                    // read viewModel.registrationStepText
                    registrationStepText = (viewModel != null) ? viewModel.getRegistrationStepText() : null;
            }
        }
        if ((dirty & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegistrationStep, registrationStepText);
        }
        // Values are written only under the same mask that computed them, so views outside the
        // dirty set keep their current text and visibility.
        if ((dirty & 0xbL) != 0) {
            this.vBubble1.setVisibility(vBubble1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vBubble2, vBubble2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vBubble3, vBubble3Text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.registrationMethod
        flag 2 (0x4L): viewModel.registrationStepText
        flag 3 (0x8L): null
    flag mapping end*/
}
