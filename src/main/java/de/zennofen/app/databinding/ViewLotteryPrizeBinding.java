/*
 * Abstract data binding for a lottery prize view with a foreground image and a background image,
 * both RoundedCornersImageView, and a TextView. It declares three variables: a LotteryPrize, an
 * Integer text colour and a Boolean text visibility. The implementing class supplies their
 * setters, and the getters return the protected m-prefixed fields. The static inflate and bind
 * methods name only the layout resource and cast what the data binding library returns.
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
import de.zennofen.app.lotteries.models.LotteryPrize;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class ViewLotteryPrizeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornersImageView ivPrize;

  @NonNull
  public final RoundedCornersImageView ivPrizeBackground;

  @NonNull
  public final TextView tvPrize;

  /**
   * Null until the implementing class's setLotteryPrize runs.
   */
  protected LotteryPrize mLotteryPrize;

  protected Integer mTextColor;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  protected Boolean mTextVisible;

  /**
   * The local field count goes straight to ViewDataBinding and sets how many observable slots the
   * implementation may register.
   */
  protected ViewLotteryPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornersImageView ivPrize, RoundedCornersImageView ivPrizeBackground,
      TextView tvPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrize = ivPrize;
    this.ivPrizeBackground = ivPrizeBackground;
    this.tvPrize = tvPrize;
  }

  public abstract void setLotteryPrize(@Nullable LotteryPrize lotteryPrize);

  @Nullable
  public LotteryPrize getLotteryPrize() {
    return mLotteryPrize;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setTextVisible(@Nullable Boolean textVisible);

  @Nullable
  public Boolean getTextVisible() {
    return mTextVisible;
  }

  @NonNull
  public static ViewLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout maps to a subclass of this type; attachToRoot decides whether
    // the view is added to root.
    return (ViewLotteryPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lottery_prize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return (ViewLotteryPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lottery_prize, null, false, component);
  }

  public static ViewLotteryPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLotteryPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ViewLotteryPrizeBinding)bind(component, view, R.layout.view_lottery_prize);
  }
}
