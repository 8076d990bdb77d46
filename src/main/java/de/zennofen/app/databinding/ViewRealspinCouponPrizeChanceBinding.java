/*
 * Gives typed access to the prize image and its LinearLayout container in the chance prize layout.
 * Every inflate and bind overload ends in a call to ViewDataBinding with this layout's resource
 * id, passing either the caller's component or DataBindingUtil's default, and casts the returned
 * binding to this type. The concrete subclass supplies the views through the protected
 * constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewRealspinCouponPrizeChanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llPrize;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ViewRealspinCouponPrizeChanceBindingImpl passes 0.
   */
  protected ViewRealspinCouponPrizeChanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPrize, LinearLayout llPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrize = ivPrize;
    this.llPrize = llPrize;
  }

  @NonNull
  public static ViewRealspinCouponPrizeChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRealspinCouponPrizeChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding produced for this layout id is this type or a subclass of
    // it.
    return (ViewRealspinCouponPrizeChanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_realspin_coupon_prize_chance, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRealspinCouponPrizeChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRealspinCouponPrizeChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from one and is not
    // attached anywhere.
    return (ViewRealspinCouponPrizeChanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_realspin_coupon_prize_chance, null, false, component);
  }

  public static ViewRealspinCouponPrizeChanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRealspinCouponPrizeChanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new tree.
    return (ViewRealspinCouponPrizeChanceBinding) ViewDataBinding.bind(component, view, R.layout.view_realspin_coupon_prize_chance);
  }
}
