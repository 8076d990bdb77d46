/*
 * Binding for the fragment_tutorial_push_info layout that exposes no views, only static factories
 * that inflate the layout or attach to an already inflated view of it. Each factory ends in a
 * ViewDataBinding helper keyed by the layout id, and the overloads without a component fall back
 * to DataBindingUtil's default.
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

public abstract class FragmentTutorialPushInfoBinding extends ViewDataBinding {
  /**
   * No views are passed because the layout has none that need fields; only the component, root and
   * observable-field count reach the base class.
   */
  protected FragmentTutorialPushInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTutorialPushInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPushInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated tree or only lends layout params.
    return ViewDataBinding.<FragmentTutorialPushInfoBinding>inflateInternal(inflater, R.layout.fragment_tutorial_push_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialPushInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPushInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached root view.
    return ViewDataBinding.<FragmentTutorialPushInfoBinding>inflateInternal(inflater, R.layout.fragment_tutorial_push_info, null, false, component);
  }

  public static FragmentTutorialPushInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialPushInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper resolves the binding from the layout id, which makes the cast valid.
    return (FragmentTutorialPushInfoBinding)bind(component, view, R.layout.fragment_tutorial_push_info);
  }
}
