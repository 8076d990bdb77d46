/*
 * Declares the view handles and view-model slot for the coupon prize screen, plus the static
 * factories that inflate or attach its layout. A concrete subclass passes each view to the
 * constructor, which stores it in a public final field. Callers can then reach the close icon,
 * next button, coupon and game sections directly. The inflate and bind overloads without a
 * component supply the default binding component and forward to the deprecated overloads. Those
 * cast what ViewDataBinding returns for the fragment_lucky_swing_coupon_prize layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingCouponPrizeFragmentViewModel;

public abstract class FragmentLuckySwingCouponPrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponNotFound;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final TextView tvCouponNotFound;

  @NonNull
  public final TextView tvGameHdl;

  @NonNull
  public final TextView tvGameTxt;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Holds the last view model given to the subclass's setViewModel; it is null until then, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected LuckySwingCouponPrizeFragmentViewModel mViewModel;

  /**
   * Views arrive in a fixed order and are assigned by position. A subclass that swaps two
   * arguments of the same type, such as two TextViews, still compiles but wires the wrong view.
   */
  protected FragmentLuckySwingCouponPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, ImageView ivClose, ImageView ivCouponNotFound,
      LinearLayout llCoupon, LinearLayout llGame, TextView tvCouponNotFound, TextView tvGameHdl,
      TextView tvGameTxt, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivCouponNotFound = ivCouponNotFound;
    this.llCoupon = llCoupon;
    this.llGame = llGame;
    this.tvCouponNotFound = tvCouponNotFound;
    this.tvGameHdl = tvGameHdl;
    this.tvGameTxt = tvGameTxt;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * The subclass decides what storing a new view model triggers.
   */
  public abstract void setViewModel(@Nullable LuckySwingCouponPrizeFragmentViewModel viewModel);

  @Nullable
  public LuckySwingCouponPrizeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLuckySwingCouponPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLuckySwingCouponPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingCouponPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, with the layout id fixed to the prize
    // layout.
    return (FragmentLuckySwingCouponPrizeBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_lucky_swing_coupon_prize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingCouponPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLuckySwingCouponPrizeBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_lucky_swing_coupon_prize, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated prize layout; the layout id passed on is
   * fixed.
   */
  public static FragmentLuckySwingCouponPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckySwingCouponPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLuckySwingCouponPrizeBinding)ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_lucky_swing_coupon_prize);
  }
}
