/*
 * Holds typed, non-null references to the views of the prize list layout: a toolbar, a nested
 * scroll view with three RecyclerViews and their LinearLayouts, a coupon row and a fullscreen
 * container. Subclasses look the views up and pass them to the constructor, which stores each one
 * once in a final field. The static inflate and bind methods are the ways to obtain an instance.
 * The short overloads fill in the default binding component and delegate to the longer ones, which
 * build the binding for the fragment_hero_prize_list layout.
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

public abstract class FragmentHeroPrizeListBinding extends ViewDataBinding {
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
  public final LinearLayout llMainPrize;

  @NonNull
  public final LinearLayout llPraemien;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RecyclerView rvChances;

  @NonNull
  public final RecyclerView rvMainPrize;

  @NonNull
  public final RecyclerView rvPraemien;

  @NonNull
  public final NestedScrollView svPrizes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuEntry;

  /**
   * Arguments arrive in field order; _localFieldCount tells the parent how many observed fields
   * the subclass keeps.
   */
  protected FragmentHeroPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupons, FrameLayout flFullscreenContainer, ImageView ivIcon,
      ImageView ivIconRight, LinearLayout llChances, LinearLayout llCoupons, LinearLayout llMain,
      LinearLayout llMainPrize, LinearLayout llPraemien, LinearLayout llText,
      RecyclerView rvChances, RecyclerView rvMainPrize, RecyclerView rvPraemien,
      NestedScrollView svPrizes, Toolbar toolbar, TextView tvMenuEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupons = clCoupons;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivIcon = ivIcon;
    this.ivIconRight = ivIconRight;
    this.llChances = llChances;
    this.llCoupons = llCoupons;
    this.llMain = llMain;
    this.llMainPrize = llMainPrize;
    this.llPraemien = llPraemien;
    this.llText = llText;
    this.rvChances = rvChances;
    this.rvMainPrize = rvMainPrize;
    this.rvPraemien = rvPraemien;
    this.svPrizes = svPrizes;
    this.toolbar = toolbar;
    this.tvMenuEntry = tvMenuEntry;
  }

  @NonNull
  public static FragmentHeroPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeroPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated layout take its layout parameters from the parent, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeroPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroPrizeListBinding>inflateInternal(inflater, R.layout.fragment_hero_prize_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHeroPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the new view has no parent until the caller adds
    // it.
    return ViewDataBinding.<FragmentHeroPrizeListBinding>inflateInternal(inflater, R.layout.fragment_hero_prize_list, null, false, component);
  }

  public static FragmentHeroPrizeListBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeroPrizeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_hero_prize_list; the layout id selects which
    // binding is built.
    return (FragmentHeroPrizeListBinding)bind(component, view, R.layout.fragment_hero_prize_list);
  }
}
