/*
 * Declares the views of the dashboard campaign teaser (an image, a clickable container and two
 * texts) plus the view model they are bound to. Callers inflate or bind through the static
 * methods, which all resolve the view_dashboard_campaign layout. They then hand a
 * DashboardCampaignViewModel to setViewModel. The subclass reads that model's headline, subline
 * and click handler when it rebinds. mViewModel is the shared state: the subclass writes it and
 * getViewModel reads it.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.ui.dashboard.adapter.DashboardCampaignViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ViewDashboardCampaignBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentDraweeView image;

  @NonNull
  public final ConstraintLayout llCampaignTeaser;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvText;

  /**
   * Stays null until setViewModel runs. getViewModel returns whatever value was last set here.
   */
  protected DashboardCampaignViewModel mViewModel;

  /**
   * The local field count lets the subclass reserve observed slots. The campaign subclass passes
   * 1, for the view model.
   */
  protected ViewDashboardCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapContentDraweeView image, ConstraintLayout llCampaignTeaser, TextView tvHeadline,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.llCampaignTeaser = llCampaignTeaser;
    this.tvHeadline = tvHeadline;
    this.tvText = tvText;
  }

  @NonNull
  public static ViewDashboardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the parentless variant below. Each uses the
    // view_dashboard_campaign layout.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_dashboard_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_dashboard_campaign, null, false, component);
  }

  public static ViewDashboardCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from view_dashboard_campaign. The binding starts without a
    // model until setViewModel is called.
    return (ViewDashboardCampaignBinding)bind(component, view, de.zennofen.app.R.layout.view_dashboard_campaign);
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind. Passing null empties both
   * texts and removes the container's click listener.
   */
  public abstract void setViewModel(@Nullable DashboardCampaignViewModel viewModel);

  @Nullable
  public DashboardCampaignViewModel getViewModel() {
    return mViewModel;
  }
}
