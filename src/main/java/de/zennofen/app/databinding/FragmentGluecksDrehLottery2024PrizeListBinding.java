/*
 * Exposes the views of the fragment_gluecks_dreh_lottery_2024_prize_list layout as public final
 * fields and offers static factories that bind or inflate that layout. Every factory ends in the
 * library's bind or inflateInternal with this layout id and casts the result to this type. The
 * overloads without a component argument fill in DataBindingUtil's default component. A concrete
 * subclass supplies the views to the protected constructor, which only stores them.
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

public abstract class FragmentGluecksDrehLottery2024PrizeListBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and, being final, is never reassigned
   * afterwards.
   */
  @NonNull
  public final ConstraintLayout clCoupons;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final LinearLayout llAdditionalPoints;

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

  @NonNull
  public final RecyclerView rvAdditionalPoints;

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
   * _localFieldCount goes to ViewDataBinding unchanged and sizes how many observable local fields
   * the binding can watch. The view arguments are positional, so a subclass must pass them in
   * exactly this order or fields end up holding the wrong views.
   */
  protected FragmentGluecksDrehLottery2024PrizeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCoupons, FrameLayout flFullscreenContainer,
      ImageView ivIcon, ImageView ivIconRight, LinearLayout llAdditionalPoints,
      LinearLayout llChances, LinearLayout llCoupons, LinearLayout llMain, LinearLayout llPraemien,
      LinearLayout llText, RecyclerView rvAdditionalPoints, RecyclerView rvChances,
      RecyclerView rvPraemien, NestedScrollView svPrizes, Toolbar toolbar, TextView tvMenuEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupons = clCoupons;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivIcon = ivIcon;
    this.ivIconRight = ivIconRight;
    this.llAdditionalPoints = llAdditionalPoints;
    this.llChances = llChances;
    this.llCoupons = llCoupons;
    this.llMain = llMain;
    this.llPraemien = llPraemien;
    this.llText = llText;
    this.rvAdditionalPoints = rvAdditionalPoints;
    this.rvChances = rvChances;
    this.rvPraemien = rvPraemien;
    this.svPrizes = svPrizes;
    this.toolbar = toolbar;
    this.tvMenuEntry = tvMenuEntry;
  }

  /**
   * Binds an already inflated root view of this layout using the default component.
   */
  public static FragmentGluecksDrehLottery2024PrizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root, as with LayoutInflater; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static FragmentGluecksDrehLottery2024PrizeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGluecksDrehLottery2024PrizeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class registered for this layout id, and the cast assumes that
    // class is this type.
    return (FragmentGluecksDrehLottery2024PrizeListBinding) bind(component, view, R.layout.fragment_gluecks_dreh_lottery_2024_prize_list);
  }

  @Deprecated
  @NonNull
  public static FragmentGluecksDrehLottery2024PrizeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentGluecksDrehLottery2024PrizeListBinding) inflateInternal(inflater, R.layout.fragment_gluecks_dreh_lottery_2024_prize_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and no parent layout params are applied. Use
   * the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentGluecksDrehLottery2024PrizeListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGluecksDrehLottery2024PrizeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument inflate, with a null parent and attachToRoot fixed to false.
    return (FragmentGluecksDrehLottery2024PrizeListBinding) inflateInternal(inflater, R.layout.fragment_gluecks_dreh_lottery_2024_prize_list, null, false, component);
  }
}
