/*
 * Declares the view fields and factory methods for the fragment_psm_prize_list layout; subclasses
 * hand the captured views and child bindings to the protected constructor. Every inflate and bind
 * overload ends in the Data Binding library's inflateInternal or bind with this same layout id.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPsmPrizeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final NestedScrollView svPrizes;

  @NonNull
  public final ConstraintLayout clCoupons;

  /**
   * These five child bindings of type ViewPsmPrizeBinding each own their views and dirty flags;
   * the parent binding must pass invalidation, pending checks and the lifecycle owner on to them.
   */
  @NonNull
  public final ViewPsmPrizeBinding chance1;

  @NonNull
  public final ViewPsmPrizeBinding chance2;

  @NonNull
  public final ViewPsmPrizeBinding chance3;

  @NonNull
  public final ViewPsmPrizeBinding chance4;

  @NonNull
  public final ViewPsmPrizeBinding chance5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuEntry;

  @NonNull
  public final TextView tvPrizes;

  /**
   * The arguments come in a different order from the field declarations: chance1 to chance5 first,
   * then the views mostly alphabetically. Callers must follow this parameter list, not the field
   * order; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentPsmPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPsmPrizeBinding chance1, ViewPsmPrizeBinding chance2, ViewPsmPrizeBinding chance3,
      ViewPsmPrizeBinding chance4, ViewPsmPrizeBinding chance5, ConstraintLayout clCoupons,
      FrameLayout flFullscreenContainer, ImageView ivIcon, ImageView ivIconRight,
      LinearLayout llMain, LinearLayout llText, RecyclerView rvPrizes, NestedScrollView svPrizes,
      Toolbar toolbar, TextView tvMenuEntry, TextView tvPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivIcon = ivIcon;
    this.ivIconRight = ivIconRight;
    this.llMain = llMain;
    this.llText = llText;
    this.rvPrizes = rvPrizes;
    this.svPrizes = svPrizes;
    this.clCoupons = clCoupons;
    this.chance1 = chance1;
    this.chance2 = chance2;
    this.chance3 = chance3;
    this.chance4 = chance4;
    this.chance5 = chance5;
    this.toolbar = toolbar;
    this.tvMenuEntry = tvMenuEntry;
    this.tvPrizes = tvPrizes;
  }

  /**
   * If attachToRoot is true, the new view tree is added to root; root may be null. The deprecated
   * four-argument form is used with the default component.
   */
  @NonNull
  public static FragmentPsmPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPsmPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPsmPrizeListBinding>inflateInternal(inflater, R.layout.fragment_psm_prize_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentPsmPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPsmPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPsmPrizeListBinding>inflateInternal(inflater, R.layout.fragment_psm_prize_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPsmPrizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPsmPrizeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to build this binding class for the fragment_psm_prize_list
    // layout id.
    return (FragmentPsmPrizeListBinding)bind(component, view, R.layout.fragment_psm_prize_list);
  }
}
