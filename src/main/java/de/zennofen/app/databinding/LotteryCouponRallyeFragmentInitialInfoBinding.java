/*
 * Gives typed access to the thirteen views of the lottery_coupon_rallye_fragment_initial_info
 * layout, and to a CouponRallyeInitialinfoFragmentViewModel held in the protected viewModel field.
 * The protected constructor sets the views once. The model is written through the abstract
 * setViewModel and read back through getViewModel. The inflate overloads create a new tree with
 * its binding, and the bind overloads wrap an existing tree. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to those that take one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class LotteryCouponRallyeFragmentInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnHereWeGo;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivCoupons;

  @NonNull
  public final android.widget.ImageView ivEdeka;

  @NonNull
  public final android.widget.ImageView ivFortuneWheel;

  @NonNull
  public final android.widget.ImageView ivNetto;

  @NonNull
  public final android.widget.ImageView ivPartnerlogos;

  @NonNull
  public final android.widget.ImageView ivSamsung;

  @NonNull
  public final android.widget.ImageView ivSmeg;

  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final android.widget.TextView tvHdl;

  @NonNull
  public final android.widget.TextView tvTxt;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View vTop;

  @Bindable
  protected de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeInitialinfoFragmentViewModel viewModel;

  /**
   * The thirteen views arrive in the same order as the fields above, already found in the inflated
   * tree by the subclass.
   */
  protected LotteryCouponRallyeFragmentInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnHereWeGo,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivCoupons,
      android.widget.ImageView ivEdeka,
      android.widget.ImageView ivFortuneWheel,
      android.widget.ImageView ivNetto,
      android.widget.ImageView ivPartnerlogos,
      android.widget.ImageView ivSamsung,
      android.widget.ImageView ivSmeg,
      android.widget.LinearLayout llTop,
      android.widget.TextView tvHdl,
      android.widget.TextView tvTxt,
      android.view.View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivCoupons = ivCoupons;
    this.ivEdeka = ivEdeka;
    this.ivFortuneWheel = ivFortuneWheel;
    this.ivNetto = ivNetto;
    this.ivPartnerlogos = ivPartnerlogos;
    this.ivSamsung = ivSamsung;
    this.ivSmeg = ivSmeg;
    this.llTop = llTop;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
    this.vTop = vTop;
  }

  /**
   * Declared here without a body, so callers holding only this type can set the model without
   * knowing the implementing class.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeInitialinfoFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeInitialinfoFragmentViewModel getViewModel() {
    // Returns null unless a model has been stored.
    return viewModel;
  }

  @NonNull
  public static LotteryCouponRallyeFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCouponRallyeFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, and the call still returns the binding
    // for the layout rather than for root.
    return ViewDataBinding.<LotteryCouponRallyeFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_coupon_rallye_fragment_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryCouponRallyeFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCouponRallyeFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the tree comes back detached, and the caller must add it to a container.
    return ViewDataBinding.<LotteryCouponRallyeFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_coupon_rallye_fragment_initial_info, null, false, component);
  }

  public static LotteryCouponRallyeFragmentInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCouponRallyeFragmentInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id through the library, then narrows the result to this type.
    return (LotteryCouponRallyeFragmentInitialInfoBinding)bind(component, view, R.layout.lottery_coupon_rallye_fragment_initial_info);
  }
}
