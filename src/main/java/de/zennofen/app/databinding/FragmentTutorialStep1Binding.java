/*
 * Binding for the fragment_tutorial_step1 layout that exposes no views, only static factories to
 * inflate the layout or to attach to a view already inflated from it. Each factory ends in a
 * ViewDataBinding helper keyed by the layout id, and the overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class FragmentTutorialStep1Binding extends ViewDataBinding {
  /**
   * No views are passed, so the base class receives only the component, root and observable-field
   * count.
   */
  protected FragmentTutorialStep1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTutorialStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<FragmentTutorialStep1Binding>inflateInternal(inflater, R.layout.fragment_tutorial_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root view.
    return ViewDataBinding.<FragmentTutorialStep1Binding>inflateInternal(inflater, R.layout.fragment_tutorial_step1, null, false, component);
  }

  public static FragmentTutorialStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding resolved for this layout id is narrowed to this type.
    return (FragmentTutorialStep1Binding)bind(component, view, R.layout.fragment_tutorial_step1);
  }
}
