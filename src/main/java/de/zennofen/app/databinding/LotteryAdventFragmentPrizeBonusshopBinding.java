/*
 * Typed binding for the lottery_advent_fragment_prize_bonusshop layout, exposing two Material
 * buttons, a close and a prize image, a coupon LinearLayout and two text views. It also carries
 * one variable, an AdventPrizeBonusshopFragmentViewModel, kept in mViewModel and read back through
 * getViewModel, while the abstract setViewModel leaves storing it and any rebind to the concrete
 * subclass. The inflate and bind overloads all resolve through ViewDataBinding with this layout
 * id, and the short forms use DataBindingUtil's default component.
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
import de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeBonusshopFragmentViewModel;

public abstract class LotteryAdventFragmentPrizeBonusshopBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoToOffer;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Starts null as a field default; protected so the subclass can assign it in setViewModel and
   * read it when binding.
   */
  protected AdventPrizeBonusshopFragmentViewModel mViewModel;

  /**
   * The views are final and assigned once here, in the order in which the subclass passes its
   * mapped slots.
   */
  protected LotteryAdventFragmentPrizeBonusshopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoToOffer, MaterialButton btnNext, ImageView ivClose,
      ImageView ivPrize, LinearLayout llCoupon, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToOffer = btnGoToOffer;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivPrize = ivPrize;
    this.llCoupon = llCoupon;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static LotteryAdventFragmentPrizeBonusshopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryAdventFragmentPrizeBonusshopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the same as the root-taking form called with null and false.
    return (LotteryAdventFragmentPrizeBonusshopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_advent_fragment_prize_bonusshop, null, false, component);
  }

  @NonNull
  public static LotteryAdventFragmentPrizeBonusshopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryAdventFragmentPrizeBonusshopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // params.
    return (LotteryAdventFragmentPrizeBonusshopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_advent_fragment_prize_bonusshop, root, attachToRoot, component);
  }

  public static LotteryAdventFragmentPrizeBonusshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryAdventFragmentPrizeBonusshopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the binding class is looked up by layout id.
    return (LotteryAdventFragmentPrizeBonusshopBinding) ViewDataBinding.bind(component, view, R.layout.lottery_advent_fragment_prize_bonusshop);
  }

  /**
   * The subclass stores the model in mViewModel; whether and when the views refresh depends on its
   * implementation.
   */
  public abstract void setViewModel(@Nullable AdventPrizeBonusshopFragmentViewModel viewModel);

  @Nullable
  public AdventPrizeBonusshopFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
