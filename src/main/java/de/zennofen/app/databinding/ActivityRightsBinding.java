/*
 * Gives typed access to the activity_rights layout, exposing the FrameLayout flRightsContainer and
 * the Toolbar toolbar. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.activity_rights and casts the result to this
 * abstract type. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass constructor hands both views in, and they are
 * never reassigned.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ActivityRightsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRightsContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments are ordered container first, then toolbar, and the subclass's casts have to
   * follow that order.
   */
  protected ActivityRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRightsContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRightsContainer = flRightsContainer;
    this.toolbar = toolbar;
  }

  public static ActivityRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Binds an existing view of this layout, with the binding component passed as Object.
  @Deprecated
  public static ActivityRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that came from activity_rights.
    return (ActivityRightsBinding)ViewDataBinding.bind(component, view, R.layout.activity_rights);
  }

  @NonNull
  public static ActivityRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Inflates this layout, with the binding component passed as Object.
  @Deprecated
  @NonNull
  public static ActivityRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRightsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rights, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root stays detached until the caller
    // adds it somewhere.
    return (ActivityRightsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rights, null, false, component);
  }
}
