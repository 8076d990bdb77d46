/*
 * Declares the typed view holder for the prize list layout,
 * R.layout.lottery_gluecksdreh_fragment_prize_list: toolbar, scroll view, two recycler views, a
 * coupon row and a fullscreen container, each exposed as a final field. The static inflate and
 * bind methods build the concrete binding for that layout through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, which passes the located views to the protected constructor. No binding
 * variables are declared, so callers only use the view references, for example to attach adapters
 * to rvChances and rvPraemien.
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

/**
 * Every view field is final and set once by the constructor.
 */
public abstract class LotteryGluecksdrehFragmentPrizeListBinding extends ViewDataBinding {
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
   * _localFieldCount is 0 from the subclass because this layout observes no objects.
   */
  protected LotteryGluecksdrehFragmentPrizeListBinding(Object _bindingComponent, View _root,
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

  /**
   * Uses the default binding component; when attachToRoot is true the inflated root is added to
   * root.
   */
  @NonNull
  public static LotteryGluecksdrehFragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static LotteryGluecksdrehFragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component that always inflates detached, with a null
   * parent and false.
   */
  @NonNull
  @Deprecated
  public static LotteryGluecksdrehFragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LotteryGluecksdrehFragmentPrizeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_gluecksdreh_fragment_prize_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LotteryGluecksdrehFragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (LotteryGluecksdrehFragmentPrizeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_gluecksdreh_fragment_prize_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LotteryGluecksdrehFragmentPrizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryGluecksdrehFragmentPrizeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of lottery_gluecksdreh_fragment_prize_list for the cast to
    // succeed.
    return (LotteryGluecksdrehFragmentPrizeListBinding)bind(component, view, R.layout.lottery_gluecksdreh_fragment_prize_list);
  }
}
