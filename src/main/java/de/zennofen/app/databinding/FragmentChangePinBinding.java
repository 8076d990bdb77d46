/*
 * Declares the view fields and the view-model slot for the change-PIN layout, plus static ways to
 * create or attach such a binding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_change_pin. A
 * concrete subclass supplies setViewModel and passes the views into the protected constructor,
 * which stores each in a final field.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.ChangePinFragmentViewModel;
import de.zennofen.app.views.animationbutton.AnimationButtonOutline;
import de.renrifen.tools.views.HMTEditText;

public abstract class FragmentChangePinBinding extends ViewDataBinding {
    @NonNull
    public final AnimationButtonOutline btnSave;

    @NonNull
    public final HMTEditText etNewPin;

    @NonNull
    public final HMTEditText etOldPin;

    @NonNull
    public final HMTEditText etRepeatPin;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until one is
     * set.
     */
    protected ChangePinFragmentViewModel mViewModel;

    /**
     * Views arrive already found, and the subclass's casts must follow this parameter order; three
     * parameters share the type HMTEditText, so swapping two of them would still compile but wire
     * the wrong views.
     */
    protected FragmentChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnimationButtonOutline btnSave, HMTEditText etNewPin, HMTEditText etOldPin,
        HMTEditText etRepeatPin, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etNewPin = etNewPin;
        this.etOldPin = etOldPin;
        this.etRepeatPin = etRepeatPin;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ChangePinFragmentViewModel viewModel);

    @Nullable
    public ChangePinFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated detached, the same as passing null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_pin, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_pin, null, false, component);
    }

    public static FragmentChangePinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.fragment_change_pin.
        return (FragmentChangePinBinding) ViewDataBinding.bind(component, view, R.layout.fragment_change_pin);
    }
}
