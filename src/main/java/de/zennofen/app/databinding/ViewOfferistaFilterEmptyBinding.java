/*
 * Base binding type for the view_offerista_filter_empty layout, which has no view fields and no
 * variables. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.view_offerista_filter_empty. Every bind path ends in ViewDataBinding.bind. The shorter
 * overloads add DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ViewOfferistaFilterEmptyBinding extends ViewDataBinding {
  protected ViewOfferistaFilterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewOfferistaFilterEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards everything, plus the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaFilterEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. It is only a parent of the result when attachToRoot is true.
    return ViewDataBinding.<ViewOfferistaFilterEmptyBinding>inflateInternal(inflater, R.layout.view_offerista_filter_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaFilterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaFilterEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view tree for the caller to place.
    return ViewDataBinding.<ViewOfferistaFilterEmptyBinding>inflateInternal(inflater, R.layout.view_offerista_filter_empty, null, false, component);
  }

  public static ViewOfferistaFilterEmptyBinding bind(@NonNull View view) {
    // Binds a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaFilterEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_offerista_filter_empty layout for this cast to hold.
    return (ViewOfferistaFilterEmptyBinding)bind(component, view, R.layout.view_offerista_filter_empty);
  }
}
