/*
 * Gives typed entry points for the step-three tutorial layout. The three short overloads fetch the
 * default binding component and forward to the deprecated overloads, which inflate
 * R.layout.fragment_onboarding_tutorial_step3 or attach to a view already inflated from it. The
 * class exposes no child views or variables, so each binding carries only the root view.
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

public abstract class FragmentOnboardingTutorialStep3Binding extends ViewDataBinding {
  @NonNull
  public static FragmentOnboardingTutorialStep3Binding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With no default component registered this passes null, which the overload below accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingTutorialStep3Binding inflate(
      @NonNull final LayoutInflater inflater) {
    // No parent is given, so the view stays detached and unresolved against any container; the
    // caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnboardingTutorialStep3Binding bind(@NonNull final View view) {
    // Only a root view inflated from fragment_onboarding_tutorial_step3 fits; a child view of it
    // does not.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingTutorialStep3Binding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // If attachToRoot is true the inflated view is added under root; if false, root serves only
    // for layout params and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_tutorial_step3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingTutorialStep3Binding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_tutorial_step3, null, false, component);
  }

  @Deprecated
  public static FragmentOnboardingTutorialStep3Binding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentOnboardingTutorialStep3Binding)bind(component, view, R.layout.fragment_onboarding_tutorial_step3);
  }

  /**
   * The count given here is how many observed fields ViewDataBinding makes room for.
   */
  protected FragmentOnboardingTutorialStep3Binding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
