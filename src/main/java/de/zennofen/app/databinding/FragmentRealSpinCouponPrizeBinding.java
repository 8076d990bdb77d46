/*
 * Holds typed references to the views of the fragment_real_spin_coupon_prize layout and the
 * RealSpinCouponPrizeFragmentViewModel they display. The static inflate and bind methods go
 * through ViewDataBinding, which builds the concrete subclass and passes the views into the
 * protected constructor. The fields are final, so the view references are fixed once the binding
 * is built. Callers then hand the view model to setViewModel, which the subclass implements, and
 * read it back through getViewModel.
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

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponPrizeFragmentViewModel;

public abstract class FragmentRealSpinCouponPrizeBinding extends ViewDataBinding {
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
   * Marked Bindable so a change to it can be announced by property id. It stays null until
   * setViewModel stores a model.
   */
  @Bindable
  protected RealSpinCouponPrizeFragmentViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches. Each view
   * argument is copied into the matching final field.
   */
  protected FragmentRealSpinCouponPrizeBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static FragmentRealSpinCouponPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. Through the two-argument overload, this inflates with no
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealSpinCouponPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealSpinCouponPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it. When attachToRoot is false, root
    // only supplies layout parameters and the new views are not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_spin_coupon_prize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealSpinCouponPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_spin_coupon_prize, null, false, component);
  }

  public static FragmentRealSpinCouponPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealSpinCouponPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return (FragmentRealSpinCouponPrizeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_real_spin_coupon_prize);
  }

  @Nullable
  public RealSpinCouponPrizeFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The subclass implements this; it records the change and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RealSpinCouponPrizeFragmentViewModel viewModel);
}
