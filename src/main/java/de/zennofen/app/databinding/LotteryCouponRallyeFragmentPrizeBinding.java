/*
 * Declares the typed handle for the lottery_coupon_rallye_fragment_prize layout, with one public
 * final field per view that has an id plus the bindable view model reference. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout resource. The data binding library then builds the concrete subclass, which fills the
 * fields through the protected constructor. Callers hand over a CouponRallyePrizeFragmentViewModel
 * with setViewModel, and the subclass decides when the views are refreshed from it.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyePrizeFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;

/**
 * Abstract so that inflate and bind can return the subclass that pushes view model values into
 * these views, while callers only see the fields, getViewModel and setViewModel.
 */
public abstract class LotteryCouponRallyeFragmentPrizeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCoupon;

  @NonNull
  public final MaterialButton btnCouponInvisible;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final RoundedCornersImageView ivCouponActionimage;

  @NonNull
  public final WrapContentDraweeView ivCouponLogo;

  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final RoundedCornersImageView ivPrizeBackground;

  @NonNull
  public final ImageView ivSelectPrize;

  @NonNull
  public final ImageView ivSelectRotation;

  @NonNull
  public final TextView tvCouponHdl;

  @NonNull
  public final TextView tvCouponTxt;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSelectPrize;

  @NonNull
  public final TextView tvSelectRotation;

  @NonNull
  public final TextView tvTxt;

  /**
   * Returned as is by getViewModel; it should be written only through the subclass setter so the
   * change is also observed and a rebind is scheduled.
   */
  @Bindable
  protected CouponRallyePrizeFragmentViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy, and _localFieldCount tells the
   * base class how many observable slots to track for this layout.
   */
  protected LotteryCouponRallyeFragmentPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCoupon, MaterialButton btnCouponInvisible,
      ConstraintLayout clCoupon, ConstraintLayout clSelection, Guideline guideline50,
      RoundedCornersImageView ivCouponActionimage, WrapContentDraweeView ivCouponLogo,
      WrapContentDraweeView ivPrize, RoundedCornersImageView ivPrizeBackground,
      ImageView ivSelectPrize, ImageView ivSelectRotation, TextView tvCouponHdl,
      TextView tvCouponTxt, TextView tvHdl, TextView tvOr, TextView tvSelectPrize,
      TextView tvSelectRotation, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCoupon = barrierCoupon;
    this.btnCouponInvisible = btnCouponInvisible;
    this.clCoupon = clCoupon;
    this.clSelection = clSelection;
    this.guideline50 = guideline50;
    this.ivCouponActionimage = ivCouponActionimage;
    this.ivCouponLogo = ivCouponLogo;
    this.ivPrize = ivPrize;
    this.ivPrizeBackground = ivPrizeBackground;
    this.ivSelectPrize = ivSelectPrize;
    this.ivSelectRotation = ivSelectRotation;
    this.tvCouponHdl = tvCouponHdl;
    this.tvCouponTxt = tvCouponTxt;
    this.tvHdl = tvHdl;
    this.tvOr = tvOr;
    this.tvSelectPrize = tvSelectPrize;
    this.tvSelectRotation = tvSelectRotation;
    this.tvTxt = tvTxt;
  }

  /**
   * Implemented by the subclass, which also registers the view model for change callbacks and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable CouponRallyePrizeFragmentViewModel viewModel);

  @Nullable
  public CouponRallyePrizeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryCouponRallyeFragmentPrizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and yields a detached root, the same as passing a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryCouponRallyeFragmentPrizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, so the inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCouponRallyeFragmentPrizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated overloads pass the same layout resource, so the binding returned always
    // matches the fields declared here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_coupon_rallye_fragment_prize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryCouponRallyeFragmentPrizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view hierarchy unattached; the caller
    // must add binding's root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_coupon_rallye_fragment_prize, null, false, component);
  }

  public static LotteryCouponRallyeFragmentPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCouponRallyeFragmentPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from lottery_coupon_rallye_fragment_prize.
    return (LotteryCouponRallyeFragmentPrizeBinding)bind(component, view, R.layout.lottery_coupon_rallye_fragment_prize);
  }
}
