/*
 * Exposes the views of the fragment_mystery_coupon_prize layout as typed fields and holds the
 * coupon prize view model that drives them. The static inflate and bind methods create a binding
 * for that layout, or attach one to it, through ViewDataBinding. The concrete subclass fills the
 * view fields through the constructor and implements setViewModel, which stores the model in
 * mViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponPrizeFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class FragmentMysteryCouponPrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponNotFound;

  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCouponNotFound;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Last view model passed to setViewModel in the subclass; getViewModel returns it as it is, so
   * it is null until one is set.
   */
  protected MysteryCouponPrizeFragmentViewModel mViewModel;

  /**
   * Takes each view already found in the inflated layout; _localFieldCount is the number of
   * observable slots the subclass watches for changes.
   */
  protected FragmentMysteryCouponPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, ImageView ivClose, ImageView ivCouponNotFound,
      WrapContentDraweeView ivPrize, LinearLayout llCoupon, TextView tvCouponNotFound,
      TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivCouponNotFound = ivCouponNotFound;
    this.ivPrize = ivPrize;
    this.llCoupon = llCoupon;
    this.tvCouponNotFound = tvCouponNotFound;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable MysteryCouponPrizeFragmentViewModel viewModel);

  @Nullable
  public MysteryCouponPrizeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMysteryCouponPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component from DataBindingUtil, so callers
    // without a custom component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMysteryCouponPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mystery_coupon_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMysteryCouponPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMysteryCouponPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mystery_coupon_prize, null, false, component);
  }

  public static FragmentMysteryCouponPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMysteryCouponPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the cast assumes ViewDataBinding.bind
    // returns a binding for fragment_mystery_coupon_prize.
    return (FragmentMysteryCouponPrizeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mystery_coupon_prize);
  }
}
