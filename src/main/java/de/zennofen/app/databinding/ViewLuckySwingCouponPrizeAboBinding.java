/*
 * Gives typed access to the view_lucky_swing_coupon_prize_abo layout, exposing an HMTEditText as
 * etEmail and a bindable email string. The concrete subclass implements setEmail by storing the
 * string in mEmail, marking it dirty and scheduling a rebind that copies it into etEmail. getEmail
 * returns only the value last passed to setEmail. Text typed into the field does not flow back,
 * because nothing in the shown code writes mEmail from the view.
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
import de.renrifen.tools.views.HMTEditText;
import de.zennofen.app.R;

public abstract class ViewLuckySwingCouponPrizeAboBinding extends ViewDataBinding {
  @NonNull
  public final HMTEditText etEmail;

  @Bindable
  protected String mEmail;

  /**
   * Keeps the edit text located by the subclass. The email value starts unset.
   */
  protected ViewLuckySwingCouponPrizeAboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HMTEditText etEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
  }

  /**
   * Left abstract so the subclass can tie the stored value to its own dirty flags and rebind
   * scheduling.
   */
  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @NonNull
  public static ViewLuckySwingCouponPrizeAboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLuckySwingCouponPrizeAboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the abo prize layout and returns the binding registered for it.
    return ViewDataBinding.<ViewLuckySwingCouponPrizeAboBinding>inflateInternal(inflater, R.layout.view_lucky_swing_coupon_prize_abo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLuckySwingCouponPrizeAboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLuckySwingCouponPrizeAboBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLuckySwingCouponPrizeAboBinding>inflateInternal(inflater, R.layout.view_lucky_swing_coupon_prize_abo, null, false, component);
  }

  /**
   * The view must come from view_lucky_swing_coupon_prize_abo.
   */
  public static ViewLuckySwingCouponPrizeAboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLuckySwingCouponPrizeAboBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLuckySwingCouponPrizeAboBinding)bind(component, view, R.layout.view_lucky_swing_coupon_prize_abo);
  }
}
