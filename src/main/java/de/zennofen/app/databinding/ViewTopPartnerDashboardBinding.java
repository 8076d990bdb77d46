/*
 * Declares the view handles (logo, click area, favorite icon) and the view-model slot for the
 * top-partner dashboard layout. It also provides static factories that inflate
 * view_top_partner_dashboard or bind a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take it, which call
 * into ViewDataBinding. ViewTopPartnerDashboardBindingImpl implements setViewModel and fills
 * viewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ViewTopPartnerDashboardBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentDraweeView adImageView;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Written by the subclass's setViewModel and null until then, so callers of getViewModel must
   * handle null.
   */
  protected OnlineShopsTopPartnerViewModel viewModel;

  /**
   * Here filterLayout is a RelativeLayout and the favorite view a plain ImageView, so the field
   * types differ from the category binding's.
   */
  protected ViewTopPartnerDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WrapContentDraweeView adImageView, RelativeLayout filterLayout,
      ImageView ivFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
    this.filterLayout = filterLayout;
    this.ivFavorite = ivFavorite;
  }

  public abstract void setViewModel(@Nullable OnlineShopsTopPartnerViewModel viewModel);

  @Nullable
  public OnlineShopsTopPartnerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewTopPartnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, matching the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopPartnerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopPartnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopPartnerDashboardBinding>inflateInternal(inflater, de.zennofen.app.R.layout.view_top_partner_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTopPartnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached to any view group and gets no parent
    // layout parameters.
    return ViewDataBinding.<ViewTopPartnerDashboardBinding>inflateInternal(inflater, de.zennofen.app.R.layout.view_top_partner_dashboard, null, false, component);
  }

  public static ViewTopPartnerDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopPartnerDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a view_top_partner_dashboard layout.
    return (ViewTopPartnerDashboardBinding)bind(component, view, de.zennofen.app.R.layout.view_top_partner_dashboard);
  }
}
