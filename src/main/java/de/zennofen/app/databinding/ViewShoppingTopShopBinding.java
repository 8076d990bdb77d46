/*
 * Binds the view_shopping_top_shop layout by holding its seven views as final fields, plus one
 * bindable ShoppingTopShopsViewModel. Setting the view model is abstract, so storing it and any
 * rebinding happen in a concrete subclass; the getter only returns the stored field. The static
 * inflate and bind factories route through ViewDataBinding with this layout id and cast the result
 * to this type. The component-taking overloads are marked @Deprecated; the others pass
 * DataBindingUtil's default component.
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

public abstract class ViewShoppingTopShopBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivFavoriteBadge;

  /**
   * Typed as the drawee view class, so callers get that library's image API rather than only
   * ImageView's.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivPartnerLogo;

  @NonNull
  public final android.widget.LinearLayout llCouponPoints;

  @NonNull
  public final android.widget.TextView tvIncentiveCoupon;

  @NonNull
  public final android.widget.TextView tvIncentives;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final android.view.View vIncentive;

  @Bindable
  protected de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel viewModel;

  /**
   * The views must be passed in this exact order, since each is assigned to the field of the
   * matching position.
   */
  protected ViewShoppingTopShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView ivFavoriteBadge,
      com.facebook.drawee.view.SimpleDraweeView ivPartnerLogo,
      android.widget.LinearLayout llCouponPoints,
      android.widget.TextView tvIncentiveCoupon,
      android.widget.TextView tvIncentives,
      android.view.View vIncentive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivPartnerLogo = ivPartnerLogo;
    this.llCouponPoints = llCouponPoints;
    this.tvIncentiveCoupon = tvIncentiveCoupon;
    this.tvIncentives = tvIncentives;
    this.vIncentive = vIncentive;
  }

  /**
   * Abstract: a concrete subclass decides how the new model is stored and bound.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return viewModel;
  }

  @NonNull
  public static ViewShoppingTopShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingTopShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the view is returned
    // unattached.
    return ViewDataBinding.<ViewShoppingTopShopBinding>inflateInternal(inflater, R.layout.view_shopping_top_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingTopShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingTopShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates the layout with no parent.
    return ViewDataBinding.<ViewShoppingTopShopBinding>inflateInternal(inflater, R.layout.view_shopping_top_shop, null, false, component);
  }

  public static ViewShoppingTopShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingTopShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id producing a ViewShoppingTopShopBinding subclass.
    return (ViewShoppingTopShopBinding)bind(component, view, R.layout.view_shopping_top_shop);
  }
}
