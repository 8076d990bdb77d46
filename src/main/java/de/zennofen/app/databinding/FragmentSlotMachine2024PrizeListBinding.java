/*
 * Exposes the views of the prize-list layout as public final fields, among them a toolbar, a
 * NestedScrollView and two RecyclerViews. The static inflate overloads create the tree from
 * fragment_slot_machine_2024_prize_list, and the bind overloads wrap an existing one. Every path
 * ends in ViewDataBinding, which builds the concrete subclass and feeds the located views into the
 * protected constructor.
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
 * Abstract, so callers depend only on the fields while the library supplies the implementation.
 */
public abstract class FragmentSlotMachine2024PrizeListBinding extends ViewDataBinding {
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
   * No adapter or layout manager is set here for either list; the binding only exposes the views.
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
   * Called only by subclasses; stores each located view unchanged and passes _localFieldCount to
   * the base class.
   */
  protected FragmentSlotMachine2024PrizeListBinding(Object _bindingComponent, View _root,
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
  public static FragmentSlotMachine2024PrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlotMachine2024PrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated root to the parent only when attachToRoot is true; the parent may be null.
    return ViewDataBinding.<FragmentSlotMachine2024PrizeListBinding>inflateInternal(inflater, R.layout.fragment_slot_machine_2024_prize_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlotMachine2024PrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlotMachine2024PrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so XML layout params on the root are not applied
    // here.
    return ViewDataBinding.<FragmentSlotMachine2024PrizeListBinding>inflateInternal(inflater, R.layout.fragment_slot_machine_2024_prize_list, null, false, component);
  }

  public static FragmentSlotMachine2024PrizeListBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlotMachine2024PrizeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (FragmentSlotMachine2024PrizeListBinding)bind(component, view, R.layout.fragment_slot_machine_2024_prize_list);
  }
}
