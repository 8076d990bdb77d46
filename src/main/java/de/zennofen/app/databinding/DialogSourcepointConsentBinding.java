/*
 * Declares the consent dialog layout's binding, exposing one LinearLayout named llConsetView and a
 * bindable viewModel whose type is the consent dialog fragment. Static inflate and bind methods
 * load or wrap its layout resource, with short overloads forwarding to long ones using the default
 * binding component. The concrete subclass implements setViewModel, and getViewModel reads the
 * stored field.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;
import de.zennofen.app.ui.dialogs.SourcepointConsentDialogFragment;

public abstract class DialogSourcepointConsentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llConsetView;

  /**
   * The variable holds the dialog fragment itself and stays null until setViewModel runs.
   */
  @Bindable
  protected SourcepointConsentDialogFragment mViewModel;

  /**
   * The subclass passes the view from its bindings slot 1.
   */
  protected DialogSourcepointConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llConsetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConsetView = llConsetView;
  }

  public abstract void setViewModel(@Nullable SourcepointConsentDialogFragment viewModel);

  @Nullable
  public SourcepointConsentDialogFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSourcepointConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSourcepointConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true makes the inflated layout a child of root.
    return ViewDataBinding.<DialogSourcepointConsentBinding>inflateInternal(inflater, R.layout.dialog_sourcepoint_consent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSourcepointConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSourcepointConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSourcepointConsentBinding>inflateInternal(inflater, R.layout.dialog_sourcepoint_consent, null, false, component);
  }

  public static DialogSourcepointConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSourcepointConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it.
    return (DialogSourcepointConsentBinding)bind(component, view, R.layout.dialog_sourcepoint_consent);
  }
}
