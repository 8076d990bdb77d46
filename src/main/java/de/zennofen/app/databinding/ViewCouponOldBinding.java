/*
 * Declares the views and the view-model slot of the view_coupon_old layout, plus the static ways
 * to get a binding for it. Besides the coupon texts, images, button and contingent containers, the
 * layout exposes a bottom barrier, a clock icon, a context-menu icon and a details container.
 * Every inflate overload and bind ends in ViewDataBinding with R.layout.view_coupon_old, and the
 * overloads without a component use DataBindingUtil's default component. A concrete subclass fills
 * the fields through the protected constructor and implements setViewModel; getViewModel returns
 * whatever that stored.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;
import de.zennofen.app.views.couponbutton.CouponButton;

public abstract class ViewCouponOldBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final CouponButton btnCoupon;

  @NonNull
  public final ConstraintLayout clContingent;

  @NonNull
  public final ConstraintLayout clCouponDetails;

  @NonNull
  public final ConstraintLayout clTimeDistanceFmcg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final WrapContentDraweeView ivActionImage;

  @NonNull
  public final RoundedCornersImageView ivBadge;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivContextMenu;

  @NonNull
  public final WrapContentDraweeView ivPartnerlogo;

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
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  protected CouponViewModel mViewModel;

  /**
   * Each of the eighteen view references is assigned exactly once and is final. _localFieldCount
   * is forwarded to the base class as the number of fields the binding observes.
   */
  protected ViewCouponOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, CouponButton btnCoupon, ConstraintLayout clContingent,
      ConstraintLayout clCouponDetails, ConstraintLayout clTimeDistanceFmcg, Guideline guideline,
      WrapContentDraweeView ivActionImage, RoundedCornersImageView ivBadge, ImageView ivClock,
      ImageView ivContextMenu, WrapContentDraweeView ivPartnerlogo, LinearLayout llContText,
      LinearLayout llCoupon, TextView tvClock, TextView tvHdl, TextView tvPreview, TextView tvTxt,
      View vTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.btnCoupon = btnCoupon;
    this.clContingent = clContingent;
    this.clCouponDetails = clCouponDetails;
    this.clTimeDistanceFmcg = clTimeDistanceFmcg;
    this.guideline = guideline;
    this.ivActionImage = ivActionImage;
    this.ivBadge = ivBadge;
    this.ivClock = ivClock;
    this.ivContextMenu = ivContextMenu;
    this.ivPartnerlogo = ivPartnerlogo;
    this.llContText = llContText;
    this.llCoupon = llCoupon;
    this.tvClock = tvClock;
    this.tvHdl = tvHdl;
    this.tvPreview = tvPreview;
    this.tvTxt = tvTxt;
    this.vTopMargin = vTopMargin;
  }

  /**
   * Implementations keep the model in mViewModel and schedule a refresh of the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCouponOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root becomes a child of root; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCouponOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCouponOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the view_coupon_old layout id, so the returned binding
    // always matches that layout.
    return ViewDataBinding.<ViewCouponOldBinding>inflateInternal(inflater, R.layout.view_coupon_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCouponOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCouponOldBinding>inflateInternal(inflater, R.layout.view_coupon_old, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_coupon_old layout, since the result is cast to
   * this type.
   */
  public static ViewCouponOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCouponOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCouponOldBinding)bind(component, view, R.layout.view_coupon_old);
  }
}
