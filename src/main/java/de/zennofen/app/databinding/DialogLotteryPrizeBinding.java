/*
 * Abstract binding for the dialog_lottery_prize layout. It exposes ten view references (two
 * buttons, a close icon, a fallback image, a prize image, a coupon row, a fullscreen container and
 * three text views) together with a LotteryPrizeFragmentViewModel variable. Storing and applying
 * the view model is left to a subclass through the abstract setViewModel, while getViewModel
 * returns whatever was last stored. The static inflate and bind helpers either use the default
 * binding component or take one explicitly, and they end in ViewDataBinding.inflateInternal or
 * bind for this layout.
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
import de.zennofen.app.lotteries.ui.LotteryPrizeFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class DialogLotteryPrizeBinding extends ViewDataBinding {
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
   * The prize image uses a custom drawee view type from the app's views package.
   */
  @NonNull
  public final WrapContentDraweeView ivPraemie;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvTxtFallback;

  /**
   * Filled by the subclass's setViewModel; it is null until a view model is set.
   */
  protected LotteryPrizeFragmentViewModel mViewModel;

  protected DialogLotteryPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrimary, MaterialButton btnSecondary, FrameLayout flFullscreenContainer,
      ImageView ivClose, ImageView ivCouponNotFound, WrapContentDraweeView ivPraemie,
      LinearLayout llCoupon, TextView tvHdl, TextView tvTxt, TextView tvTxtFallback) {
    // The local field count is passed through to ViewDataBinding, which uses it to size its
    // observed-field tracking.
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
   * Implementations are expected to store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable LotteryPrizeFragmentViewModel viewModel);

  @Nullable
  public LotteryPrizeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<DialogLotteryPrizeBinding>inflateInternal(inflater, R.layout.dialog_lottery_prize, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<DialogLotteryPrizeBinding>inflateInternal(inflater, R.layout.dialog_lottery_prize, root, attachToRoot, bindingComponent);
  }

  public static DialogLotteryPrizeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryPrizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only when the view is the root of a dialog_lottery_prize layout; otherwise the cast to
    // this type would not hold.
    return (DialogLotteryPrizeBinding)bind(bindingComponent, view, R.layout.dialog_lottery_prize);
  }
}
