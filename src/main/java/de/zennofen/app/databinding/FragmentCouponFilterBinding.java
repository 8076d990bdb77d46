/*
 * Declares typed references to the views of R.layout.fragment_coupon_filter and a slot for a
 * CouponFilterFragmentViewModel. Static factories inflate that layout or bind an existing tree,
 * using DataBindingUtil's default component unless one is passed. The views are six RadioButtons,
 * two MaterialButtons, two RecyclerViews, a Toolbar and two TextViews. They go to the constructor
 * in a fixed order and are kept in final fields. setViewModel is left abstract, and getViewModel
 * returns whatever the protected field holds.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel;

public abstract class FragmentCouponFilterBinding extends ViewDataBinding {
  /**
   * There are six RadioButtons: btnAll, btnActivated and btnNotActivated, plus the three
   * btnRedemption buttons. No checked state is kept in this class.
   */
  @NonNull
  public final RadioButton btnActivated;

  @NonNull
  public final RadioButton btnAll;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RadioButton btnNotActivated;

  @NonNull
  public final RadioButton btnRedemptionAll;

  @NonNull
  public final RadioButton btnRedemptionLocal;

  @NonNull
  public final RadioButton btnRedemptionOnline;

  @NonNull
  public final MaterialButton btnReset;

  /**
   * rvOffline and rvOnline are plain RecyclerView references; no adapter or layout manager is set
   * in this class.
   */
  @NonNull
  public final RecyclerView rvOffline;

  @NonNull
  public final RecyclerView rvOnline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOfflineAction;

  @NonNull
  public final TextView tvOnlineAction;

  @Bindable
  protected CouponFilterFragmentViewModel mViewModel;

  /**
   * Thirteen views in a fixed order. The six RadioButtons share one type, as do the two
   * MaterialButtons and the two RecyclerViews. An argument order that differs from the caller's
   * still compiles but silently swaps views.
   */
  protected FragmentCouponFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnActivated,
      RadioButton btnAll,
      MaterialButton btnConfirm,
      RadioButton btnNotActivated,
      RadioButton btnRedemptionAll,
      RadioButton btnRedemptionLocal,
      RadioButton btnRedemptionOnline,
      MaterialButton btnReset,
      RecyclerView rvOffline,
      RecyclerView rvOnline,
      Toolbar toolbar,
      TextView tvOfflineAction,
      TextView tvOnlineAction) {
    // The superclass has to be set up before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivated = btnActivated;
    this.btnAll = btnAll;
    this.btnConfirm = btnConfirm;
    this.btnNotActivated = btnNotActivated;
    this.btnRedemptionAll = btnRedemptionAll;
    this.btnRedemptionLocal = btnRedemptionLocal;
    this.btnRedemptionOnline = btnRedemptionOnline;
    this.btnReset = btnReset;
    this.rvOffline = rvOffline;
    this.rvOnline = rvOnline;
    this.toolbar = toolbar;
    this.tvOfflineAction = tvOfflineAction;
    this.tvOnlineAction = tvOnlineAction;
  }

  public abstract void setViewModel(@Nullable CouponFilterFragmentViewModel viewModel);

  @Nullable
  public CouponFilterFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // typed binding.
    return ViewDataBinding.<FragmentCouponFilterBinding>inflateInternal(inflater, R.layout.fragment_coupon_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree is returned detached.
    return ViewDataBinding.<FragmentCouponFilterBinding>inflateInternal(inflater, R.layout.fragment_coupon_filter, null, false, component);
  }

  public static FragmentCouponFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_coupon_filter and casts the result to this class.
    return (FragmentCouponFilterBinding)bind(component, view, R.layout.fragment_coupon_filter);
  }
}
