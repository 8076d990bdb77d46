/*
 * Exposes the views of the bonus prize layout, a next button, a prize image and the layout holding
 * them, as typed fields with no bindable variables. Instances come from inflate, which builds
 * R.layout.view_realspin_coupon_prize_bonus, or from bind over a view tree that already exists.
 * Overloads without a component argument pass DataBindingUtil's default component, and the others
 * hand the layout id to ViewDataBinding.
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

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewRealspinCouponPrizeBonusBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llPrize;

  /**
   * Only stores the view references; with no variables there are no setters, so any content on
   * these views comes from the layout itself or from code that uses the fields.
   */
  protected ViewRealspinCouponPrizeBonusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, ImageView ivPrize, LinearLayout llPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivPrize = ivPrize;
    this.llPrize = llPrize;
  }

  @NonNull
  public static ViewRealspinCouponPrizeBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRealspinCouponPrizeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRealspinCouponPrizeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ViewRealspinCouponPrizeBonusBinding>inflateInternal(inflater, R.layout.view_realspin_coupon_prize_bonus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRealspinCouponPrizeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's own root layout parameters are not applied to the returned
    // view.
    return ViewDataBinding.<ViewRealspinCouponPrizeBonusBinding>inflateInternal(inflater, R.layout.view_realspin_coupon_prize_bonus, null, false, component);
  }

  public static ViewRealspinCouponPrizeBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRealspinCouponPrizeBonusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the existing tree as this layout through its id and narrows the result to this type.
    return (ViewRealspinCouponPrizeBonusBinding)bind(component, view, R.layout.view_realspin_coupon_prize_bonus);
  }
}
