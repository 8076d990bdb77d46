/*
 * Declares the typed view handles and the view-model slot for the top-partner category layout,
 * plus static factories that inflate that layout or bind an existing view to it. The overloads
 * without a component argument pass DataBindingUtil's default component to the overload that takes
 * one. That overload calls ViewDataBinding with the view_top_partner_category layout id.
 * ViewTopPartnerCategoryBindingImpl implements setViewModel and fills viewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.SquareRelativeLayout;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ViewTopPartnerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentDraweeView adImageView;

  @NonNull
  public final SquareRelativeLayout filterLayout;

  @NonNull
  public final RoundedCornersImageView ivFavoriteBadge;

  @NonNull
  public final SquareRelativeLayout srlFavoriteInfo;

  @NonNull
  public final View vBottomMargin;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as stored.
   */
  protected OnlineShopsTopPartnerViewModel viewModel;

  /**
   * The subclass passes in views it has already located. _localFieldCount tells the base class how
   * many observed objects this binding can register.
   */
  protected ViewTopPartnerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapContentDraweeView adImageView, SquareRelativeLayout filterLayout,
      RoundedCornersImageView ivFavoriteBadge, SquareRelativeLayout srlFavoriteInfo,
      View vBottomMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
    this.filterLayout = filterLayout;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.srlFavoriteInfo = srlFavoriteInfo;
    this.vBottomMargin = vBottomMargin;
  }

  public abstract void setViewModel(@Nullable OnlineShopsTopPartnerViewModel viewModel);

  @Nullable
  public OnlineShopsTopPartnerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewTopPartnerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopPartnerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopPartnerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopPartnerCategoryBinding>inflateInternal(inflater, de.zennofen.app.R.layout.view_top_partner_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTopPartnerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<ViewTopPartnerCategoryBinding>inflateInternal(inflater, de.zennofen.app.R.layout.view_top_partner_category, null, false, component);
  }

  public static ViewTopPartnerCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopPartnerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_top_partner_category layout.
    return (ViewTopPartnerCategoryBinding)bind(component, view, de.zennofen.app.R.layout.view_top_partner_category);
  }
}
