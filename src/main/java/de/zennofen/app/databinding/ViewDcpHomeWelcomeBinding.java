/*
 * Static factory methods for the view_dcp_home_welcome layout, which adds no view fields beyond
 * the root kept by ViewDataBinding. inflate creates a new tree and bind wraps an existing one.
 * Each short overload passes the default component from DataBindingUtil to its deprecated
 * counterpart.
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

public abstract class ViewDcpHomeWelcomeBinding extends ViewDataBinding {
  protected ViewDcpHomeWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDcpHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwarding keeps the layout id in one place, the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDcpHomeWelcomeBinding>inflateInternal(inflater, R.layout.view_dcp_home_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDcpHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent means the tree is not attached and no root-relative layout
    // parameters are applied.
    return ViewDataBinding.<ViewDcpHomeWelcomeBinding>inflateInternal(inflater, R.layout.view_dcp_home_welcome, null, false, component);
  }

  public static ViewDcpHomeWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpHomeWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which the base class builds from the view_dcp_home_welcome layout id.
    return (ViewDcpHomeWelcomeBinding)bind(component, view, R.layout.view_dcp_home_welcome);
  }
}
