/*
 * Defines the typed binding for the lottery_spring_coupons_list layout. It holds five public view
 * references: two LinearLayouts, a Toolbar and two TextViews, which a subclass supplies through
 * the protected constructor. Callers get an instance in one of two ways: the static inflate
 * overloads inflate the layout, and bind attaches to a view that is already inflated. Every path
 * hands R.layout.lottery_spring_coupons_list to ViewDataBinding, so that id decides which binding
 * comes back.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class LotterySpringCouponsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponPreview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCouponHdl;

  @NonNull
  public final TextView tvCouponHdlPreview;

  /**
   * Only subclasses call this. Each view argument goes straight into its same-named field with no
   * lookup, so the caller must pass the views in exactly this order.
   */
  protected LotterySpringCouponsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCoupon,
      LinearLayout llCouponPreview,
      Toolbar toolbar,
      TextView tvCouponHdl,
      TextView tvCouponHdlPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoupon = llCoupon;
    this.llCouponPreview = llCouponPreview;
    this.toolbar = toolbar;
    this.tvCouponHdl = tvCouponHdl;
    this.tvCouponHdlPreview = tvCouponHdlPreview;
  }

  @NonNull
  public static LotterySpringCouponsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this gives the same result as the
    // deprecated four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySpringCouponsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only provides layout parameters and the
    // inflated tree is not added to it.
    return ViewDataBinding.<LotterySpringCouponsListBinding>inflateInternal(inflater, R.layout.lottery_spring_coupons_list, root, attachToRoot, component);
  }

  @NonNull
  public static LotterySpringCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument. It ends in the two-argument overload below, which inflates with a
    // null root and attachToRoot false, so the result is a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySpringCouponsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LotterySpringCouponsListBinding>inflateInternal(inflater, R.layout.lottery_spring_coupons_list, null, false, component);
  }

  public static LotterySpringCouponsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySpringCouponsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding to create for the view, which
    // is why the result can be cast to this type.
    return (LotterySpringCouponsListBinding)bind(component, view, R.layout.lottery_spring_coupons_list);
  }
}
