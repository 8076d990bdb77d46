/*
 * Abstract data binding for a lottery prize view made of a WrapContentDraweeView image and a
 * TextView. It has two variables, a LotteryPrizeAPI and an Integer text colour, which the
 * implementing setters store in protected fields. The static inflate and bind methods name only
 * the layout resource and cast what the data binding library returns. Overloads without a
 * component use DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.models.LotteryPrizeAPI;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ViewLotteryPrizeApiBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final TextView tvPrize;

  /**
   * Null until setLotteryPrize runs; getLotteryPrize returns it unchanged.
   */
  protected LotteryPrizeAPI lotteryPrize;

  /**
   * Boxed, so it may be null; getTextColor returns it as stored.
   */
  protected Integer textColor;

  /**
   * The implementing class passes ivPrize and tvPrize in from its mapped views.
   */
  protected ViewLotteryPrizeApiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapContentDraweeView ivPrize, TextView tvPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrize = ivPrize;
    this.tvPrize = tvPrize;
  }

  public abstract void setLotteryPrize(@Nullable LotteryPrizeAPI lotteryPrize);

  @Nullable
  public LotteryPrizeAPI getLotteryPrize() {
    return lotteryPrize;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return textColor;
  }

  @NonNull
  public static ViewLotteryPrizeApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLotteryPrizeApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLotteryPrizeApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the cast assumes the layout
    // maps to a subclass of this type.
    return (ViewLotteryPrizeApiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lottery_prize_api, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLotteryPrizeApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result comes back detached.
    return (ViewLotteryPrizeApiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lottery_prize_api, null, false, component);
  }

  public static ViewLotteryPrizeApiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLotteryPrizeApiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ViewLotteryPrizeApiBinding)bind(component, view, R.layout.view_lottery_prize_api);
  }
}
