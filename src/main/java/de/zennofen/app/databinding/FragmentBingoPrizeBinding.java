/*
 * Declares the typed binding for the fragment_bingo_prize layout, holding nine of its views as
 * final fields plus a BingoPrizeFragmentViewModel variable. The constructor stores the views once,
 * while the view model is read through getViewModel and written only through the abstract
 * setViewModel that a subclass implements. The static factories go through DataBindingUtil's
 * default component to deprecated overloads, which hand the layout resource to ViewDataBinding.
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
import de.zennofen.app.lotteries.lottery_bingo.ui.BingoPrizeFragmentViewModel;

public abstract class FragmentBingoPrizeBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass assigns it; it is protected so that the subclass can write it
   * directly.
   */
  protected BingoPrizeFragmentViewModel mViewModel;

  @NonNull
  public final MaterialButton btnNext;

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
   * Arguments follow the alphabetical field order. Two buttons, two ImageViews and three TextViews
   * share types, so a swapped argument would compile and bind the wrong view.
   */
  protected FragmentBingoPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, MaterialButton btnTickets, FrameLayout flFullscreenContainer,
      ImageView ivClose, ImageView ivCouponNotFound, LinearLayout llCoupon,
      TextView tvCouponNotFound, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnTickets = btnTickets;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivClose = ivClose;
    this.ivCouponNotFound = ivCouponNotFound;
    this.llCoupon = llCoupon;
    this.tvCouponNotFound = tvCouponNotFound;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @Nullable
  public BingoPrizeFragmentViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null if nothing has been stored yet.
    return mViewModel;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to assign that field for the getter to
   * return the new value.
   */
  public abstract void setViewModel(@Nullable BingoPrizeFragmentViewModel viewModel);

  /**
   * Inflates under root; when attachToRoot is false, the caller adds binding.getRoot() to a parent
   * itself.
   */
  @NonNull
  public static FragmentBingoPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBingoPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that other code has already inflated from fragment_bingo_prize.
   */
  public static FragmentBingoPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBingoPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBingoPrizeBinding>inflateInternal(inflater, R.layout.fragment_bingo_prize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBingoPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentBingoPrizeBinding>inflateInternal(inflater, R.layout.fragment_bingo_prize, null, false, component);
  }

  @Deprecated
  public static FragmentBingoPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBingoPrizeBinding)bind(component, view, R.layout.fragment_bingo_prize);
  }
}
