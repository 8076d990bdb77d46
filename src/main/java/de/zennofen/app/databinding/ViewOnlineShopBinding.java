/*
 * Typed handle for the online shop row layout: five view fields set once at construction and a
 * bindable OnlineShopViewModel whose setter a subclass supplies. Each static inflate and bind
 * method goes through ViewDataBinding with R.layout.view_online_shop and casts the result to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * otherwise behave the same.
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

public abstract class ViewOnlineShopBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivFavoriteBadge;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivPartnerLogo;

  @NonNull
  public final android.widget.TextView tvIncentiveCoupon;

  @NonNull
  public final android.widget.TextView tvIncentives;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it as is, and it stays null
   * until a model is set.
   */
  @Bindable
  protected de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * stored unchanged in final fields.
   */
  protected ViewOnlineShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivFavoriteBadge,
      com.facebook.drawee.view.SimpleDraweeView ivPartnerLogo, android.widget.TextView tvIncentiveCoupon,
      android.widget.TextView tvIncentives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivPartnerLogo = ivPartnerLogo;
    this.tvIncentiveCoupon = tvIncentiveCoupon;
    this.tvIncentives = tvIncentives;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOnlineShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnlineShopBinding>inflateInternal(inflater, R.layout.view_online_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnlineShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the tree is inflated detached and the root's layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<ViewOnlineShopBinding>inflateInternal(inflater, R.layout.view_online_shop, null, false, component);
  }

  public static ViewOnlineShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnlineShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_online_shop layout, otherwise the lookup cannot produce
    // a binding of this type.
    return (ViewOnlineShopBinding)bind(component, view, R.layout.view_online_shop);
  }
}
