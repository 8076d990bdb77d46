/*
 * Holds the views of the dashboard campaigns section (a root linear layout, a headline and a
 * recycler view for the list). It provides static inflate and bind entry points tied to
 * view_dashboard_campaigns. A subclass passes the located views into the protected constructor,
 * and callers reach them through the final public fields.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewDashboardCampaignsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvHeadline;

  /**
   * The fields are set once here and never reassigned, so they always refer to the views of this
   * one inflated layout.
   */
  protected ViewDashboardCampaignsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, RecyclerView rvData, TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rvData = rvData;
    this.tvHeadline = tvHeadline;
  }

  @NonNull
  public static ViewDashboardCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root, when root is not null.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_dashboard_campaigns, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root is placed.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_dashboard_campaigns, null, false, component);
  }

  public static ViewDashboardCampaignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardCampaignsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from view_dashboard_campaigns.
    return (ViewDashboardCampaignsBinding)bind(component, view, de.zennofen.app.R.layout.view_dashboard_campaigns);
  }
}
