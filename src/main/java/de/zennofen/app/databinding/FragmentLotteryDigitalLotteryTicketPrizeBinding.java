/*
 * Holds typed references to the fifteen views of the prize layout, covering buttons, coupon and
 * selection containers, images, a guideline and texts, together with a prize view model. Static
 * factories inflate that layout or attach to a view that is already inflated. Each factory
 * delegates to the base class's bind or inflateInternal with the layout resource id, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * supplies every view in one constructor call and implements setViewModel to store the model that
 * getViewModel returns.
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

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class FragmentLotteryDigitalLotteryTicketPrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCouponInvisible;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final RoundedCornersImageView ivCouponActionimage;

  @NonNull
  public final RoundedCornersImageView ivCouponHeader;

  @NonNull
  public final WrapContentDraweeView ivCouponLogo;

  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final TextView tvCouponHdl;

  @NonNull
  public final TextView tvCouponTxt;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Null until setViewModel in the implementing class stores a model. getViewModel returns it
   * unchanged, so callers must be ready for null.
   */
  protected GluecksDrehPrizeFragmentViewModel mViewModel;

  protected FragmentLotteryDigitalLotteryTicketPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCouponInvisible, MaterialButton btnPrimary,
      MaterialButton btnSecondary, ConstraintLayout clCoupon, ConstraintLayout clSelection,
      Guideline guideline50, RoundedCornersImageView ivCouponActionimage,
      RoundedCornersImageView ivCouponHeader, WrapContentDraweeView ivCouponLogo,
      WrapContentDraweeView ivPrize, LinearLayout llPrize, TextView tvCouponHdl,
      TextView tvCouponTxt, TextView tvHdl, TextView tvTxt) {
    // The views arrive by position. Several parameters share a type (three MaterialButtons, two
    // ConstraintLayouts, two WrapContentDraweeViews, two RoundedCornersImageViews and four
    // TextViews), so a caller that swaps two of them still compiles but wires the wrong views into
    // these final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponInvisible = btnCouponInvisible;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.clCoupon = clCoupon;
    this.clSelection = clSelection;
    this.guideline50 = guideline50;
    this.ivCouponActionimage = ivCouponActionimage;
    this.ivCouponHeader = ivCouponHeader;
    this.ivCouponLogo = ivCouponLogo;
    this.ivPrize = ivPrize;
    this.llPrize = llPrize;
    this.tvCouponHdl = tvCouponHdl;
    this.tvCouponTxt = tvCouponTxt;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable GluecksDrehPrizeFragmentViewModel viewModel);

  @Nullable
  public GluecksDrehPrizeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentLotteryDigitalLotteryTicketPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryDigitalLotteryTicketPrizeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast works only if the base class returns an instance of this type for the prize layout
    // id. Otherwise it throws ClassCastException.
    return (FragmentLotteryDigitalLotteryTicketPrizeBinding)bind(bindingComponent, view, R.layout.fragment_lottery_digital_lottery_ticket_prize);
  }

  @NonNull
  public static FragmentLotteryDigitalLotteryTicketPrizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which passes the parent and attachToRoot straight
    // to inflateInternal. With attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryDigitalLotteryTicketPrizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentLotteryDigitalLotteryTicketPrizeBinding)inflateInternal(inflater, R.layout.fragment_lottery_digital_lottery_ticket_prize, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLotteryDigitalLotteryTicketPrizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same path as the three-argument form, but it goes through the overload that fixes the parent
    // to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryDigitalLotteryTicketPrizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root detached and without parent
    // layout parameters, so the caller must add it to a container.
    return (FragmentLotteryDigitalLotteryTicketPrizeBinding)inflateInternal(inflater, R.layout.fragment_lottery_digital_lottery_ticket_prize, null, false, bindingComponent);
  }
}
