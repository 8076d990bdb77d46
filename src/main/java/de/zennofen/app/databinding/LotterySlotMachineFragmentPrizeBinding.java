/*
 * Exposes typed references to the eight views of the lottery_slot_machine_fragment_prize layout
 * and holds a SlotMachinePrizeFragmentViewModel, while a subclass writes that model into the
 * views. Callers get an instance from an inflate overload, which builds a new view tree, or from
 * bind, which wraps an existing tree. Each path ends in ViewDataBinding with this one layout id.
 * After that, callers hand over the model with setViewModel.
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
import de.zennofen.app.lotteries.lottery_slot_machine.ui.SlotMachinePrizeFragmentViewModel;

public abstract class LotterySlotMachineFragmentPrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTickets;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponNotFound;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCouponNotFound;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Stays null until a setViewModel implementation stores a model, so getViewModel returns null
   * before then.
   */
  protected SlotMachinePrizeFragmentViewModel mViewModel;

  protected LotterySlotMachineFragmentPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTickets, FrameLayout flFullscreenContainer,
      ImageView ivClose, ImageView ivCouponNotFound, LinearLayout llCoupon,
      TextView tvCouponNotFound, TextView tvHdl, TextView tvTxt) {
    // The subclass passes 1 as _localFieldCount, which reserves the one observable slot its view
    // model registers in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTickets = btnTickets;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivClose = ivClose;
    this.ivCouponNotFound = ivCouponNotFound;
    this.llCoupon = llCoupon;
    this.tvCouponNotFound = tvCouponNotFound;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable SlotMachinePrizeFragmentViewModel viewModel);

  @Nullable
  public SlotMachinePrizeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotterySlotMachineFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the process-wide default component and inflates without a parent, so the returned
    // root is detached and no parent layout params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotterySlotMachineFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the binding that inflateInternal returns for this layout id being of this
    // type.
    return (LotterySlotMachineFragmentPrizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_slot_machine_fragment_prize, null, false, component);
  }

  @NonNull
  public static LotterySlotMachineFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotterySlotMachineFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LotterySlotMachineFragmentPrizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_slot_machine_fragment_prize, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static LotterySlotMachineFragmentPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static LotterySlotMachineFragmentPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotterySlotMachineFragmentPrizeBinding) ViewDataBinding.bind(component, view, R.layout.lottery_slot_machine_fragment_prize);
  }
}
