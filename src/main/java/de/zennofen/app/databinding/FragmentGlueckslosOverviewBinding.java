/*
 * Inflates the fragment_glueckslos_overview layout, or binds to one already inflated, and returns
 * a binding for it. ViewDataBinding picks the concrete subclass from the layout resource id. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin, which calls inflateInternal or bind. The layout has no views with ids,
 * so the type exposes no view fields.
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

public abstract class FragmentGlueckslosOverviewBinding extends ViewDataBinding {
  /**
   * Needs no view arguments because no child of this layout has an id; the local field count goes
   * straight to the base class.
   */
  protected FragmentGlueckslosOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGlueckslosOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps this overload equivalent to calling the four-argument
    // form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlueckslosOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentGlueckslosOverviewBinding>inflateInternal(inflater, R.layout.fragment_glueckslos_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlueckslosOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlueckslosOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentGlueckslosOverviewBinding>inflateInternal(inflater, R.layout.fragment_glueckslos_overview, null, false, component);
  }

  public static FragmentGlueckslosOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlueckslosOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_glueckslos_overview; the base result is
    // cast to this type.
    return (FragmentGlueckslosOverviewBinding)bind(component, view, R.layout.fragment_glueckslos_overview);
  }
}
