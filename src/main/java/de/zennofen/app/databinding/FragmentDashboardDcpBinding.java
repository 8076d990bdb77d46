/*
 * Abstract holder for the views of the dashboard layout and its DCPHomeFragmentViewModel variable,
 * with static methods that inflate the layout or bind an existing view to it. Each overload
 * without a component argument forwards to the matching one with DataBindingUtil's default
 * component. Those overloads call inflateInternal, or bind, with R.layout.fragment_dashboard_dcp.
 * A concrete subclass supplies setViewModel and the view lookup, and passes the views it finds to
 * the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.zennofen.app.R;
import de.zennofen.app.ui.dashboard.DCPHomeFragmentViewModel;

public abstract class FragmentDashboardDcpBinding extends ViewDataBinding {
  @NonNull
  public final ViewDashboardHeaderBinding dashboardHeader;

  @NonNull
  public final RelativeLayout rlEmptyList;

  @NonNull
  public final RecyclerView rvDashboard;

  @Bindable
  protected DCPHomeFragmentViewModel mViewModel;

  protected FragmentDashboardDcpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDashboardHeaderBinding dashboardHeader,
      RelativeLayout rlEmptyList,
      RecyclerView rvDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardHeader = dashboardHeader;
    this.rlEmptyList = rlEmptyList;
    this.rvDashboard = rvDashboard;
  }

  public abstract void setViewModel(@Nullable DCPHomeFragmentViewModel viewModel);

  @Nullable
  public DCPHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardDcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardDcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, when attachToRoot is false the new view is not added to root, and root
    // only supplies layout parameters. Returns the typed binding for fragment_dashboard_dcp.
    return ViewDataBinding.<FragmentDashboardDcpBinding>inflateInternal(inflater, R.layout.fragment_dashboard_dcp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardDcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardDcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentDashboardDcpBinding>inflateInternal(inflater, R.layout.fragment_dashboard_dcp, null, false, component);
  }

  public static FragmentDashboardDcpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardDcpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view. The cast assumes the
    // view was inflated from fragment_dashboard_dcp.
    return (FragmentDashboardDcpBinding)bind(component, view, R.layout.fragment_dashboard_dcp);
  }
}
