/*
 * Gives typed access to the fragment_registration_container layout. That layout holds a toolbar, a
 * scroll view, a frame that hosts a step, a step text view and three bubble text views inside
 * linear and relative layouts. The class also carries one bindable variable, a
 * RegistrationContainerFragmentViewModel, which a subclass stores through setViewModel and callers
 * read back through getViewModel. Callers create instances through the static inflate and bind
 * methods, which defer to ViewDataBinding and DataBindingUtil with this layout's id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentRegistrationContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainerRegistrationStep;

  @NonNull
  public final android.widget.LinearLayout llBubbles;

  @NonNull
  public final android.widget.RelativeLayout rlBubbles;

  @NonNull
  public final android.widget.ScrollView svRegistration;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvRegistrationStep;

  @NonNull
  public final android.widget.TextView vBubble1;

  @NonNull
  public final android.widget.TextView vBubble2;

  @NonNull
  public final android.widget.TextView vBubble3;

  @Bindable
  protected de.zennofen.app.ui.onboarding.RegistrationContainerFragmentViewModel viewModel;

  /**
   * A subclass passes the nine views in the same order as the fields, after finding them in the
   * inflated hierarchy; each is kept as a final field and never reassigned here.
   */
  protected FragmentRegistrationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainerRegistrationStep,
      android.widget.LinearLayout llBubbles,
      android.widget.RelativeLayout rlBubbles,
      android.widget.ScrollView svRegistration,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvRegistrationStep,
      android.widget.TextView vBubble1,
      android.widget.TextView vBubble2,
      android.widget.TextView vBubble3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerRegistrationStep = flContainerRegistrationStep;
    this.llBubbles = llBubbles;
    this.rlBubbles = rlBubbles;
    this.svRegistration = svRegistration;
    this.toolbar = toolbar;
    this.tvRegistrationStep = tvRegistrationStep;
    this.vBubble1 = vBubble1;
    this.vBubble2 = vBubble2;
    this.vBubble3 = vBubble3;
  }

  /**
   * Left to the concrete subclass; this class only holds the field that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.ui.onboarding.RegistrationContainerFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.onboarding.RegistrationContainerFragmentViewModel getViewModel() {
    // Returns null until setViewModel has stored a value, and returns null again if null is set.
    return viewModel;
  }

  @NonNull
  public static FragmentRegistrationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so most callers never handle a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only borrows root's layout params
    // and returns the layout unattached.
    return ViewDataBinding.<FragmentRegistrationContainerBinding>inflateInternal(inflater, R.layout.fragment_registration_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back unattached and the
    // caller must add it.
    return ViewDataBinding.<FragmentRegistrationContainerBinding>inflateInternal(inflater, R.layout.fragment_registration_container, null, false, component);
  }

  public static FragmentRegistrationContainerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the base bind builds, and the cast narrows the
    // result to this type.
    return (FragmentRegistrationContainerBinding)bind(component, view, R.layout.fragment_registration_container);
  }
}
