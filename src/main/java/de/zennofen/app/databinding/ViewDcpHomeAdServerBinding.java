/*
 * Factory methods for the view_dcp_home_ad_server layout. The inflate overloads build the view
 * tree with a binding, and the bind overloads attach one to a view inflated from that layout. The
 * forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms. No
 * child views are exposed, so callers work with getRoot() only.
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

public abstract class ViewDcpHomeAdServerBinding extends ViewDataBinding {
  /**
   * The field count is forwarded unchanged; the concrete subclass passes 0.
   */
  protected ViewDcpHomeAdServerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDcpHomeAdServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpHomeAdServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters without adding the
    // tree.
    return ViewDataBinding.<ViewDcpHomeAdServerBinding>inflateInternal(inflater, R.layout.view_dcp_home_ad_server, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDcpHomeAdServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpHomeAdServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree that the caller has to place in a container.
    return ViewDataBinding.<ViewDcpHomeAdServerBinding>inflateInternal(inflater, R.layout.view_dcp_home_ad_server, null, false, component);
  }

  public static ViewDcpHomeAdServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpHomeAdServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_dcp_home_ad_server.
    return (ViewDcpHomeAdServerBinding)bind(component, view, R.layout.view_dcp_home_ad_server);
  }
}
