/*
 * Gives typed access to the view_lucky_swing_coupon_prize_chance layout, although it exposes no
 * child views and declares no variables. The static inflate methods inflate the layout and create
 * the concrete binding, and bind wraps a hierarchy already inflated from that layout. Callers
 * reach the inflated content only through the binding's root view.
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

public abstract class ViewLuckySwingCouponPrizeChanceBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout has no child view for this binding to expose.
   */
  protected ViewLuckySwingCouponPrizeChanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewLuckySwingCouponPrizeChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLuckySwingCouponPrizeChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the chance prize layout and returns the binding registered for that layout id.
    return ViewDataBinding.<ViewLuckySwingCouponPrizeChanceBinding>inflateInternal(inflater, R.layout.view_lucky_swing_coupon_prize_chance, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLuckySwingCouponPrizeChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLuckySwingCouponPrizeChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLuckySwingCouponPrizeChanceBinding>inflateInternal(inflater, R.layout.view_lucky_swing_coupon_prize_chance, null, false, component);
  }

  /**
   * The view must have been inflated from view_lucky_swing_coupon_prize_chance.
   */
  public static ViewLuckySwingCouponPrizeChanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLuckySwingCouponPrizeChanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLuckySwingCouponPrizeChanceBinding)bind(component, view, R.layout.view_lucky_swing_coupon_prize_chance);
  }
}
