/*
 * Gives typed access to the view_coupon layout: a CouponButton, constraint and linear layouts, two
 * WrapContentDraweeViews, a RoundedCornersImageView, text views, a Guideline and two plain View
 * spacers, all as final fields. A CouponViewModel slot is filled by a concrete subclass through
 * setViewModel and read back with getViewModel. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.view_coupon, and bind overloads reach the
 * inherited bind. Both default the component to DataBindingUtil's when none is given.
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

/**
 * Binding for R.layout.view_coupon. It exposes nineteen views and holds a CouponViewModel for the
 * concrete subclass to bind.
 */
public abstract class ViewCouponBinding extends ViewDataBinding {
  @NonNull
  public final CouponButton btnCoupon;

  @NonNull
  public final ConstraintLayout clActionContainer;

  @NonNull
  public final ConstraintLayout clContingent;

  /**
   * A Guideline only positions constraints inside its ConstraintLayout and draws nothing itself.
   */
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
  public final LinearLayout llContingent;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvContDivider;

  @NonNull
  public final TextView tvCounterDivider;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTxt;

  /**
   * Typed as plain View, so callers can only use base View operations such as visibility or layout
   * params on it.
   */
  @NonNull
  public final View vBottomMargin;

  @NonNull
  public final View vTopMargin;

  /**
   * Null until the concrete subclass's setViewModel stores a model.
   */
  protected CouponViewModel mViewModel;

  /**
   * Parameters follow the field order, which is alphabetical by field name. Several of them share
   * a type, such as the seven TextViews and four LinearLayouts, so a swapped pair would compile
   * and silently bind the wrong view.
   */
  protected ViewCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CouponButton btnCoupon, ConstraintLayout clActionContainer, ConstraintLayout clContingent,
      Guideline guideline, WrapContentDraweeView ivActionImage, RoundedCornersImageView ivBadge,
      WrapContentDraweeView ivPartnerLogo, LinearLayout llContText, LinearLayout llContingent,
      LinearLayout llCounter, LinearLayout llCoupon, TextView tvClock, TextView tvContDivider,
      TextView tvCounterDivider, TextView tvHdl, TextView tvPreview, TextView tvTxt, View vBottomMargin, View vTopMargin) {
    // The local field count goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCoupon = btnCoupon;
    this.clActionContainer = clActionContainer;
    this.clContingent = clContingent;
    this.guideline = guideline;
    this.ivActionImage = ivActionImage;
    this.ivBadge = ivBadge;
    this.ivPartnerLogo = ivPartnerLogo;
    this.llContText = llContText;
    this.llContingent = llContingent;
    this.llCounter = llCounter;
    this.llCoupon = llCoupon;
    this.tvClock = tvClock;
    this.tvContDivider = tvContDivider;
    this.tvCounterDivider = tvCounterDivider;
    this.tvHdl = tvHdl;
    this.tvPreview = tvPreview;
    this.tvTxt = tvTxt;
    this.vBottomMargin = vBottomMargin;
    this.vTopMargin = vTopMargin;
  }

  /**
   * The subclass must store the model in mViewModel, because getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Only attaches the inflated root to parent when attachToParent is true.
    return ViewDataBinding.<ViewCouponBinding>inflateInternal(inflater, R.layout.view_coupon, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ViewCouponBinding>inflateInternal(inflater, R.layout.view_coupon, null, false, component);
  }

  public static ViewCouponBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this view's layout id is a ViewCouponBinding.
    return (ViewCouponBinding)bind(component, view, R.layout.view_coupon);
  }
}
