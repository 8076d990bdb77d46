/*
 * Holds the prize screen's two buttons, fullscreen container, close and coupon-not-found images,
 * prize image, coupon row and three text views. It also keeps a PiggyBankPrizeFragmentViewModel in
 * mViewModel. The static inflate and bind factories route through ViewDataBinding with the
 * lottery_piggy_bank_fragment_prize layout id and cast the result to this type. A subclass
 * supplies the views through the protected constructor and implements setViewModel, whose stored
 * value getViewModel reads back.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankPrizeFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryPiggyBankFragmentPrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponNotFound;

  /**
   * Typed as the app's WrapContentDraweeView rather than a plain ImageView, so callers can use
   * that class's members without casting.
   */
  @NonNull
  public final WrapContentDraweeView ivPraemie;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * A third text view alongside tvHdl and tvTxt; all three are fixed once the constructor has run.
   */
  @NonNull
  public final TextView tvTxtFallback;

  /**
   * Null until setViewModel stores a model; getViewModel returns this field directly.
   */
  protected PiggyBankPrizeFragmentViewModel mViewModel;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then assigns the ten
   * views. A subclass must supply them in this parameter order, or fields such as btnPrimary and
   * btnSecondary would hold each other's views.
   */
  protected LotteryPiggyBankFragmentPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPrimary, MaterialButton btnSecondary,
      FrameLayout flFullscreenContainer, ImageView ivClose, ImageView ivCouponNotFound,
      WrapContentDraweeView ivPraemie, LinearLayout llCoupon, TextView tvHdl, TextView tvTxt,
      TextView tvTxtFallback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivClose = ivClose;
    this.ivCouponNotFound = ivCouponNotFound;
    this.ivPraemie = ivPraemie;
    this.llCoupon = llCoupon;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
    this.tvTxtFallback = tvTxtFallback;
  }

  /**
   * Left to the subclass, which decides how the model is stored and whether views are refreshed.
   */
  public abstract void setViewModel(@Nullable PiggyBankPrizeFragmentViewModel viewModel);

  @Nullable
  public PiggyBankPrizeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null root inflates without parent layout params; attachToRoot decides whether the views are
   * added to root.
   */
  @NonNull
  public static LotteryPiggyBankFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryPiggyBankFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryPiggyBankFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LotteryPiggyBankFragmentPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_piggy_bank_fragment_prize, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, with a null parent and attachToRoot false, so the caller must place
   * the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static LotteryPiggyBankFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LotteryPiggyBankFragmentPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_piggy_bank_fragment_prize, null, false, component);
  }

  /**
   * Wraps an existing view using DataBindingUtil's default component. The view must be the root of
   * lottery_piggy_bank_fragment_prize for the cast to hold.
   */
  public static LotteryPiggyBankFragmentPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit component, which may be null, and casts the result to this type.
   */
  @Deprecated
  public static LotteryPiggyBankFragmentPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryPiggyBankFragmentPrizeBinding)ViewDataBinding.bind(component, view, R.layout.lottery_piggy_bank_fragment_prize);
  }
}
