/*
 * Declares the typed view references and the view-model slot for the prize layout, leaving
 * setViewModel to a concrete subclass. Every static inflate and bind overload funnels into
 * ViewDataBinding with the lottery_balloon_fragment_prize layout id, and the shorter overloads
 * fill in DataBindingUtil's default component. Each view field is final and assigned once in the
 * constructor, so it refers to the same view for the binding's whole lifetime.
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
import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonPrizeFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryBalloonFragmentPrizeBinding extends ViewDataBinding {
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
   * Null until setViewModel in a subclass stores a model; getViewModel returns whatever is held
   * here, including null.
   */
  @Bindable
  protected LuckyBalloonPrizeFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding may register;
   * the implementation in this package passes 1, for the view model.
   */
  protected LotteryBalloonFragmentPrizeBinding(Object _bindingComponent, View _root,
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
   * The implementation in this package stores the model in mViewModel, registers it for change
   * events and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LuckyBalloonPrizeFragmentViewModel viewModel);

  @Nullable
  public LuckyBalloonPrizeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryBalloonFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryBalloonFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LotteryBalloonFragmentPrizeBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryBalloonFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed on unchanged together with the layout id; the
    // result comes back as this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_balloon_fragment_prize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryBalloonFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for the parent and false for attaching means the caller must add the root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_balloon_fragment_prize, null, false, component);
  }

  @Deprecated
  public static LotteryBalloonFragmentPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from lottery_balloon_fragment_prize,
    // because ViewDataBinding.bind picks the binding class by that layout id.
    return (LotteryBalloonFragmentPrizeBinding)ViewDataBinding.bind(component, view, R.layout.lottery_balloon_fragment_prize);
  }
}
