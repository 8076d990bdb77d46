/*
 * Declares the typed handle for the lottery_coupon_rallye_fragment_prize_list layout. It exposes
 * the toolbar and the prize RecyclerView as fields, together with a bindable
 * CouponRallyePrizeListFragmentViewModel reference. Inflation and bind go through ViewDataBinding
 * with that one layout resource, and the concrete subclass fills the fields through the protected
 * constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyePrizeListFragmentViewModel;

/**
 * Abstract so that inflate and bind can return the concrete list binding, while callers see only
 * the two views and the view model accessors.
 */
public abstract class LotteryCouponRallyeFragmentPrizeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned as is by getViewModel and written only through the subclass setViewModel.
   */
  @Bindable
  protected CouponRallyePrizeListFragmentViewModel mViewModel;

  /**
   * _localFieldCount is passed on so the base class can size its observer slots; the subclass
   * passes 0 because it observes nothing.
   */
  protected LotteryCouponRallyeFragmentPrizeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPrizes, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrizes = rvPrizes;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CouponRallyePrizeListFragmentViewModel viewModel);

  @Nullable
  public CouponRallyePrizeListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryCouponRallyeFragmentPrizeListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root with the default component, the same as a null parent with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryCouponRallyeFragmentPrizeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCouponRallyeFragmentPrizeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated overloads pass the same layout resource, so the result always carries
    // rvPrizes and toolbar.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_coupon_rallye_fragment_prize_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryCouponRallyeFragmentPrizeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root must be attached by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_coupon_rallye_fragment_prize_list, null, false, component);
  }

  public static LotteryCouponRallyeFragmentPrizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCouponRallyeFragmentPrizeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the list layout; the cast assumes that view is the
    // layout's root.
    return (LotteryCouponRallyeFragmentPrizeListBinding)bind(component, view, R.layout.lottery_coupon_rallye_fragment_prize_list);
  }
}
