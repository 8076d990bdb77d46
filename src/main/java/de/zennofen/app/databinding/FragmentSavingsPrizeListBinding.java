/*
 * Holds typed references to the views of the fragment_savings_prize_list layout, including four
 * nested ViewSavingsPrizeBinding objects for its included prize layouts. Static factories either
 * inflate that layout or bind to an existing root view. The plain overloads supply
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding. The layout declares no variables, so there is no model setter or getter, and
 * any content for the four prize views goes through those nested bindings.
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

public abstract class FragmentSavingsPrizeListBinding extends ViewDataBinding {
  /**
   * chance1 to chance4 are full child bindings of the included prize layout. The subclass forwards
   * invalidation, lifecycle owner and binding execution to them.
   */
  @NonNull
  public final ViewSavingsPrizeBinding chance1;

  @NonNull
  public final ViewSavingsPrizeBinding chance2;

  @NonNull
  public final ViewSavingsPrizeBinding chance3;

  @NonNull
  public final ViewSavingsPrizeBinding chance4;

  @NonNull
  public final ConstraintLayout clCoupons;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuEntry;

  @NonNull
  public final TextView tvPrizes;

  /**
   * Every reference is assigned once. The four child bindings arrive already created from the
   * included layouts.
   */
  protected FragmentSavingsPrizeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSavingsPrizeBinding chance1, ViewSavingsPrizeBinding chance2,
      ViewSavingsPrizeBinding chance3, ViewSavingsPrizeBinding chance4,
      ConstraintLayout clCoupons, FrameLayout flFullscreenContainer, ImageView ivIcon,
      ImageView ivIconRight, LinearLayout llMain, LinearLayout llText, RecyclerView rvPrizes,
      NestedScrollView svPrizes, Toolbar toolbar, TextView tvMenuEntry, TextView tvPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chance1 = chance1;
    this.chance2 = chance2;
    this.chance3 = chance3;
    this.chance4 = chance4;
    this.clCoupons = clCoupons;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivIcon = ivIcon;
    this.ivIconRight = ivIconRight;
    this.llMain = llMain;
    this.llText = llText;
    this.rvPrizes = rvPrizes;
    this.svPrizes = svPrizes;
    this.toolbar = toolbar;
    this.tvMenuEntry = tvMenuEntry;
    this.tvPrizes = tvPrizes;
  }

  @NonNull
  public static FragmentSavingsPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavingsPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSavingsPrizeListBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this bind overload carries no non-null annotation on its
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavingsPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsPrizeListBinding>inflateInternal(inflater, R.layout.fragment_savings_prize_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSavingsPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsPrizeListBinding>inflateInternal(inflater, R.layout.fragment_savings_prize_list, null, false, component);
  }

  @Deprecated
  public static FragmentSavingsPrizeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_savings_prize_list.
    return (FragmentSavingsPrizeListBinding)bind(component, view, R.layout.fragment_savings_prize_list);
  }
}
