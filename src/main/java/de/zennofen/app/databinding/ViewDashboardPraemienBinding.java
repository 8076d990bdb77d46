/*
 * Gives typed entry points for the view_dashboard_praemien layout. Every inflate overload and the
 * bind overloads end in ViewDataBinding with this layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated ones. The
 * class declares no view fields or variables of its own.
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

public abstract class ViewDashboardPraemienBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observable tracking
   * from it.
   */
  protected ViewDashboardPraemienBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDashboardPraemienBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardPraemienBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so a non-null parent with attachToRoot set to true
    // adds the inflated view to that parent.
    return ViewDataBinding.<ViewDashboardPraemienBinding>inflateInternal(inflater, R.layout.view_dashboard_praemien, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardPraemienBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardPraemienBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag inflate the view on its own, without layout params
    // from any parent.
    return ViewDataBinding.<ViewDashboardPraemienBinding>inflateInternal(inflater, R.layout.view_dashboard_praemien, null, false, component);
  }

  public static ViewDashboardPraemienBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardPraemienBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from view_dashboard_praemien.
    return (ViewDashboardPraemienBinding)bind(component, view, R.layout.view_dashboard_praemien);
  }
}
