/*
 * Holds the views of the lottery ticket prize list screen. These are a toolbar, a
 * NestedScrollView, the RecyclerViews rvChances and rvPraemien, the LinearLayout and
 * ConstraintLayout groups around them, two icons, a menu entry text and a FrameLayout container. A
 * subclass sets the final fields once. The static inflate overloads all load the prize list
 * layout, using the default component from DataBindingUtil when none is given, and bind wraps a
 * view already inflated from that layout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class FragmentDigitalLotteryTicket2024PrizeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupons;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final LinearLayout llChances;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPraemien;

  @NonNull
  public final LinearLayout llText;

  /**
   * This binding sets no adapter or data on these lists; it only exposes them.
   */
  @NonNull
  public final RecyclerView rvChances;

  @NonNull
  public final RecyclerView rvPraemien;

  @NonNull
  public final NestedScrollView svPrizes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuEntry;

  /**
   * The parameters follow the fields in alphabetical order of their names. Several share a type
   * (five LinearLayouts, two RecyclerViews), so passing two of them in swapped order would still
   * compile but assign the wrong views.
   */
  protected FragmentDigitalLotteryTicket2024PrizeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCoupons, FrameLayout flFullscreenContainer,
      ImageView ivIcon, ImageView ivIconRight, LinearLayout llChances, LinearLayout llCoupons,
      LinearLayout llMain, LinearLayout llPraemien, LinearLayout llText, RecyclerView rvChances,
      RecyclerView rvPraemien, NestedScrollView svPrizes, Toolbar toolbar, TextView tvMenuEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupons = clCoupons;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivIcon = ivIcon;
    this.ivIconRight = ivIconRight;
    this.llChances = llChances;
    this.llCoupons = llCoupons;
    this.llMain = llMain;
    this.llPraemien = llPraemien;
    this.llText = llText;
    this.rvChances = rvChances;
    this.rvPraemien = rvPraemien;
    this.svPrizes = svPrizes;
    this.toolbar = toolbar;
    this.tvMenuEntry = tvMenuEntry;
  }

  @NonNull
  public static FragmentDigitalLotteryTicket2024PrizeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent so the root's layout params come from it; attachToRoot decides
    // whether the root is added to it now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalLotteryTicket2024PrizeListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLotteryTicket2024PrizeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLotteryTicket2024PrizeListBinding>inflateInternal(inflater, R.layout.fragment_digital_lottery_ticket_2024_prize_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLotteryTicket2024PrizeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLotteryTicket2024PrizeListBinding>inflateInternal(inflater, R.layout.fragment_digital_lottery_ticket_2024_prize_list, root, attachToRoot, component);
  }

  public static FragmentDigitalLotteryTicket2024PrizeListBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the two-argument form assumes the view was inflated
    // from the prize list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalLotteryTicket2024PrizeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDigitalLotteryTicket2024PrizeListBinding)bind(component, view, R.layout.fragment_digital_lottery_ticket_2024_prize_list);
  }
}
