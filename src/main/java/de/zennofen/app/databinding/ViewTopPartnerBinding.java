/*
 * Typed binding for view_top_partner that exposes four views from the layout and one bindable
 * OnlineShopsTopPartnerViewModel. The constructor receives the views already cast by the
 * implementing class and keeps them in public final fields, so callers reach them directly after
 * inflate or bind. setViewModel is abstract. getViewModel returns the protected field, which stays
 * null until something assigns it. The inflate and bind overloads without a component use
 * DataBindingUtil's default one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewTopPartnerBinding extends ViewDataBinding {
  @NonNull
  public final de.zennofen.app.views.WrapContentDraweeView adImageView;

  @NonNull
  public final de.zennofen.app.views.SquareRelativeLayout filterLayout;

  @NonNull
  public final de.zennofen.app.views.SquareRelativeLayout srlFavoriteInfo;

  @NonNull
  public final android.view.View vBottomMargin;

  @Bindable
  protected de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the implementation tracks;
   * the four views arrive already cast.
   */
  protected ViewTopPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.zennofen.app.views.WrapContentDraweeView adImageView,
      de.zennofen.app.views.SquareRelativeLayout filterLayout,
      de.zennofen.app.views.SquareRelativeLayout srlFavoriteInfo,
      android.view.View vBottomMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
    this.filterLayout = filterLayout;
    this.srlFavoriteInfo = srlFavoriteInfo;
    this.vBottomMargin = vBottomMargin;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewTopPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root, while false only uses root for layout params.
    return ViewDataBinding.<ViewTopPartnerBinding>inflateInternal(inflater, R.layout.view_top_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTopPartnerBinding>inflateInternal(inflater, R.layout.view_top_partner, null, false, component);
  }

  public static ViewTopPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTopPartnerBinding)bind(component, view, R.layout.view_top_partner);
  }
}
