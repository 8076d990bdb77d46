/*
 * Declares the views and the view-model slot of the view_coupon_new layout, plus the static ways
 * to get a binding for it. Every inflate overload and bind ends in ViewDataBinding, either
 * inflating R.layout.view_coupon_new or wrapping a view tree that already exists. The overloads
 * without a component pass DataBindingUtil's default component. A concrete subclass fills the view
 * fields through the protected constructor and supplies setViewModel, after which getViewModel
 * returns the last model stored.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;
import de.zennofen.app.views.couponbutton.CouponButton;

public abstract class ViewCouponNewBinding extends ViewDataBinding {
  @NonNull
  public final CouponButton btnCoupon;

  @NonNull
  public final ConstraintLayout clActionContainer;

  @NonNull
  public final ConstraintLayout clContingent;

  @NonNull
  public final ConstraintLayout clTimeDistanceFmcg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final WrapContentDraweeView ivActionImage;

  @NonNull
  public final RoundedCornersImageView ivBadge;

  @NonNull
  public final WrapContentDraweeView ivPartnerLogo;

  @NonNull
  public final LinearLayout llContText;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final View vTopMargin;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel hands it back
   * unchanged.
   */
  protected CouponViewModel mViewModel;

  /**
   * Each view reference is assigned exactly once here and is final, so callers can keep these
   * fields for the binding's whole life; _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected ViewCouponNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CouponButton btnCoupon, ConstraintLayout clActionContainer, ConstraintLayout clContingent,
      ConstraintLayout clTimeDistanceFmcg, Guideline guideline, WrapContentDraweeView ivActionImage,
      RoundedCornersImageView ivBadge, WrapContentDraweeView ivPartnerLogo, LinearLayout llContText,
      LinearLayout llCoupon, TextView tvClock, TextView tvHdl, TextView tvPreview, TextView tvTxt,
      View vTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCoupon = btnCoupon;
    this.clActionContainer = clActionContainer;
    this.clContingent = clContingent;
    this.clTimeDistanceFmcg = clTimeDistanceFmcg;
    this.guideline = guideline;
    this.ivActionImage = ivActionImage;
    this.ivBadge = ivBadge;
    this.ivPartnerLogo = ivPartnerLogo;
    this.llContText = llContText;
    this.llCoupon = llCoupon;
    this.tvClock = tvClock;
    this.tvHdl = tvHdl;
    this.tvPreview = tvPreview;
    this.tvTxt = tvTxt;
    this.vTopMargin = vTopMargin;
  }

  /**
   * Implementations store the model in mViewModel and schedule the views for refresh; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCouponNewBinding>inflateInternal(inflater, R.layout.view_coupon_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCouponNewBinding>inflateInternal(inflater, R.layout.view_coupon_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_coupon_new layout, because the result is cast to
   * this type.
   */
  public static ViewCouponNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCouponNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCouponNewBinding)bind(component, view, R.layout.view_coupon_new);
  }
}
