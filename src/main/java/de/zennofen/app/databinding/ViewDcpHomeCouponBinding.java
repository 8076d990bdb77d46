/*
 * Entry points for the view_dcp_home_coupon layout. The binding exposes two ImageViews and a
 * TextView as final fields. The inflate overloads build the views and binding, and the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. The fields hold views only,
 * so callers set images and text on them directly.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewDcpHomeCouponBinding extends ViewDataBinding {
  /**
   * The ImageView with id iv_favorite_badge, from slot 1.
   */
  @NonNull
  public final ImageView ivFavoriteBadge;

  /**
   * The ImageView with id iv_partner_logo, from slot 2.
   */
  @NonNull
  public final ImageView ivPartnerLogo;

  /**
   * The TextView with id tv_incentive_coupon, from slot 3.
   */
  @NonNull
  public final TextView tvIncentiveCoupon;

  /**
   * Parameter order is favorite badge, partner logo, then coupon text, matching the slots 1 to 3
   * that the subclass passes.
   */
  protected ViewDcpHomeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavoriteBadge,
      ImageView ivPartnerLogo,
      TextView tvIncentiveCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivPartnerLogo = ivPartnerLogo;
    this.tvIncentiveCoupon = tvIncentiveCoupon;
  }

  @NonNull
  public static ViewDcpHomeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpHomeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the tree or only provides layout parameters.
    return ViewDataBinding.<ViewDcpHomeCouponBinding>inflateInternal(inflater, R.layout.view_dcp_home_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDcpHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpHomeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree comes back detached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ViewDcpHomeCouponBinding>inflateInternal(inflater, R.layout.view_dcp_home_coupon, null, false, component);
  }

  public static ViewDcpHomeCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpHomeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_dcp_home_coupon.
    return (ViewDcpHomeCouponBinding)bind(component, view, R.layout.view_dcp_home_coupon);
  }
}
