/*
 * Inflate and bind entry points for the view_dcp_partner layout. The class adds no fields, so only
 * the root held by ViewDataBinding is reachable. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to the overloads that take one.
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

public abstract class ViewDcpPartnerBinding extends ViewDataBinding {
  protected ViewDcpPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // All three arguments go unchanged to ViewDataBinding, which keeps the root view and the
    // component.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDcpPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ViewDcpPartnerBinding>inflateInternal(inflater, R.layout.view_dcp_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDcpPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned binding's root has no parent until the caller adds it.
    return ViewDataBinding.<ViewDcpPartnerBinding>inflateInternal(inflater, R.layout.view_dcp_partner, null, false, component);
  }

  public static ViewDcpPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the cast narrows it
    // to this class.
    return (ViewDcpPartnerBinding)bind(component, view, R.layout.view_dcp_partner);
  }
}
