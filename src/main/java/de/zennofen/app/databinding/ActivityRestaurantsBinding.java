/*
 * Gives the static inflate and bind entry points for the activity_restaurants layout, which
 * exposes no view fields. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated variants. Those pass R.layout.activity_restaurants to
 * inflateInternal or to the base bind.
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

public abstract class ActivityRestaurantsBinding extends ViewDataBinding {
  protected ActivityRestaurantsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No fields are declared, so the observed-field count is simply forwarded to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRestaurantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestaurantsBinding>inflateInternal(inflater, R.layout.activity_restaurants, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching returns a detached root without container layout params.
    return ViewDataBinding.<ActivityRestaurantsBinding>inflateInternal(inflater, R.layout.activity_restaurants, null, false, component);
  }

  public static ActivityRestaurantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns an activity_restaurants binding, and throws
    // otherwise.
    return (ActivityRestaurantsBinding)bind(component, view, R.layout.activity_restaurants);
  }
}
