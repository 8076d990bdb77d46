/*
 * Gives typed access to the view_lucky_swing_coupon_prize_points layout, exposing its ImageView as
 * ivPrize. The static inflate methods inflate the layout and create the concrete binding, and bind
 * wraps a hierarchy already inflated from that layout. No data variables are declared, so callers
 * work with ivPrize directly.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewLuckySwingCouponPrizePointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrize;

  /**
   * Stores the image view that the subclass located, for the life of the binding.
   */
  protected ViewLuckySwingCouponPrizePointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrize = ivPrize;
  }

  @NonNull
  public static ViewLuckySwingCouponPrizePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLuckySwingCouponPrizePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the points prize layout and returns the binding registered for that layout id.
    return ViewDataBinding.<ViewLuckySwingCouponPrizePointsBinding>inflateInternal(inflater, R.layout.view_lucky_swing_coupon_prize_points, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLuckySwingCouponPrizePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLuckySwingCouponPrizePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLuckySwingCouponPrizePointsBinding>inflateInternal(inflater, R.layout.view_lucky_swing_coupon_prize_points, null, false, component);
  }

  /**
   * The view must have been inflated from view_lucky_swing_coupon_prize_points.
   */
  public static ViewLuckySwingCouponPrizePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLuckySwingCouponPrizePointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind returns the binding registered for this layout id.
    return (ViewLuckySwingCouponPrizePointsBinding)bind(component, view, R.layout.view_lucky_swing_coupon_prize_points);
  }
}
