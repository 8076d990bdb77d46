/*
 * Holds typed references to the win-screen views and to the NutWinFragmentViewModel they display,
 * plus static factories for creating the binding. All inflate overloads pass the
 * lottery_nut_fragment_win layout to ViewDataBinding.inflateInternal, using either the default
 * component from DataBindingUtil or a given one. Both bind overloads use the same layout id, so
 * callers receive the concrete subclass registered for that layout. The thirteen final view fields
 * are set once in the constructor, and the view model changes only through the abstract
 * setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutWinFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryNutFragmentWinBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCoupon;

  /**
   * Shown or hidden from the view model's bonushopVisible value in the subclass's executeBindings.
   */
  @NonNull
  public final MaterialButton btnBonusshop;

  @NonNull
  public final MaterialButton btnProceed;

  /**
   * Its visibility follows couponVisible, while the ConstraintLayout in slot 2 of the subclass
   * receives the negated value, so only one of the two is marked visible.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedCornersImageView ivCouponActionimage;

  /**
   * The subclass loads ivCouponLogo and ivPrize from the same imageUrl value.
   */
  @NonNull
  public final WrapContentDraweeView ivCouponLogo;

  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final RoundedCornersImageView ivPrizeBackground;

  /**
   * The subclass fills tvCouponHdl and tvCouponTxt from the view model's nutWin name and
   * description.
   */
  @NonNull
  public final TextView tvCouponHdl;

  @NonNull
  public final TextView tvCouponTxt;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Set only by the subclass's setViewModel, which also registers for change notifications and
   * schedules a rebind; a direct write skips both.
   */
  @Bindable
  protected NutWinFragmentViewModel viewModel;

  /**
   * The order of the view arguments must match the order in which the subclass passes them from
   * its bindings array. Swapping two arguments of the same type, such as the two
   * WrapContentDraweeViews or the four TextViews, still compiles but wires the wrong views.
   */
  protected LotteryNutFragmentWinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCoupon, MaterialButton btnBonusshop,
      MaterialButton btnProceed, ConstraintLayout clCoupon, ImageView ivClose,
      RoundedCornersImageView ivCouponActionimage, WrapContentDraweeView ivCouponLogo,
      WrapContentDraweeView ivPrize, RoundedCornersImageView ivPrizeBackground,
      TextView tvCouponHdl, TextView tvCouponTxt, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCoupon = barrierCoupon;
    this.btnBonusshop = btnBonusshop;
    this.btnProceed = btnProceed;
    this.clCoupon = clCoupon;
    this.ivClose = ivClose;
    this.ivCouponActionimage = ivCouponActionimage;
    this.ivCouponLogo = ivCouponLogo;
    this.ivPrize = ivPrize;
    this.ivPrizeBackground = ivPrizeBackground;
    this.tvCouponHdl = tvCouponHdl;
    this.tvCouponTxt = tvCouponTxt;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @Nullable
  public NutWinFragmentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable NutWinFragmentViewModel viewModel);

  @NonNull
  public static LotteryNutFragmentWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryNutFragmentWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the app-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryNutFragmentWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding that matches it; the root is used for
    // layout params and is attached only when attachToRoot is true.
    return ViewDataBinding.<LotteryNutFragmentWinBinding>inflateInternal(inflater, R.layout.lottery_nut_fragment_win, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryNutFragmentWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view unattached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<LotteryNutFragmentWinBinding>inflateInternal(inflater, R.layout.lottery_nut_fragment_win, null, false, component);
  }

  public static LotteryNutFragmentWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryNutFragmentWinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for this layout before the cast.
    return (LotteryNutFragmentWinBinding)bind(component, view, R.layout.lottery_nut_fragment_win);
  }
}
