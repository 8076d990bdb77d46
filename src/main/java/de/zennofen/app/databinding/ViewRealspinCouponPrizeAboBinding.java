/*
 * Exposes the views of a coupon prize layout with an editable email field, a prize image and the
 * layout holding them, plus a bindable email string. Instances come from inflate, which builds
 * R.layout.view_realspin_coupon_prize_abo, or from bind over a view tree that already exists.
 * Overloads without a component argument use DataBindingUtil's default component. setEmail is
 * abstract; the subclass stores the value for getEmail and writes it into the edit field.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.renrifen.tools.views.HMTEditText;

public abstract class ViewRealspinCouponPrizeAboBinding extends ViewDataBinding {
  @NonNull
  public final HMTEditText etEmail;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llPrize;

  /**
   * Holds the value last passed to setEmail; getEmail returns this string, not what the user has
   * since typed into etEmail.
   */
  @Bindable
  protected String mEmail;

  /**
   * The subclass supplies the views after mapping the layout; _localFieldCount is the number of
   * observable objects it registers.
   */
  protected ViewRealspinCouponPrizeAboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HMTEditText etEmail, ImageView ivPrize, LinearLayout llPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.ivPrize = ivPrize;
    this.llPrize = llPrize;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @NonNull
  public static ViewRealspinCouponPrizeAboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRealspinCouponPrizeAboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRealspinCouponPrizeAboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRealspinCouponPrizeAboBinding>inflateInternal(inflater, R.layout.view_realspin_coupon_prize_abo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRealspinCouponPrizeAboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRealspinCouponPrizeAboBinding>inflateInternal(inflater, R.layout.view_realspin_coupon_prize_abo, null, false, component);
  }

  public static ViewRealspinCouponPrizeAboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRealspinCouponPrizeAboBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class map the existing tree as this layout before the result is
    // narrowed to this type.
    return (ViewRealspinCouponPrizeAboBinding)bind(component, view, R.layout.view_realspin_coupon_prize_abo);
  }
}
