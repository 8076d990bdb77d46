/*
 * Holds typed references to the views of the coupon rallye prize item layout, together with the
 * view model bound to them. Static factories either inflate that layout or attach to a view that
 * is already inflated. Every inflate and bind overload ends in the library's inflateInternal or
 * bind call with the same layout resource, so the concrete binding the library creates for that
 * layout fills the fields. That subclass also implements the abstract setViewModel and tracks
 * changes to the model.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyePrizeItemViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryCouponRallyePrizeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoToOffer;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it stays null until a view model is set.
   */
  @Bindable
  protected CouponRallyePrizeItemViewModel mViewModel;

  /**
   * The view references are set once here and never reassigned. _localFieldCount tells the base
   * class how many observable objects this binding may register listeners on.
   */
  protected LotteryCouponRallyePrizeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoToOffer, Guideline guideline25,
      WrapContentDraweeView ivPrize, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToOffer = btnGoToOffer;
    this.guideline25 = guideline25;
    this.ivPrize = ivPrize;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable CouponRallyePrizeItemViewModel viewModel);

  @Nullable
  public CouponRallyePrizeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryCouponRallyePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so any adapters registered through
    // DataBindingUtil.setDefaultComponent take part in binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryCouponRallyePrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCouponRallyePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated view and does
    // not receive it as a child.
    return ViewDataBinding.<LotteryCouponRallyePrizeItemBinding>inflateInternal(inflater, R.layout.lottery_coupon_rallye_prize_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryCouponRallyePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root gets no parent layout params until some container
    // adds it.
    return ViewDataBinding.<LotteryCouponRallyePrizeItemBinding>inflateInternal(inflater, R.layout.lottery_coupon_rallye_prize_item, null, false, component);
  }

  public static LotteryCouponRallyePrizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCouponRallyePrizeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding that matches this layout id for the
    // given view.
    return (LotteryCouponRallyePrizeItemBinding)bind(component, view, R.layout.lottery_coupon_rallye_prize_item);
  }
}
