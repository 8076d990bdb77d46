/*
 * Declares typed references to ten views of the fragment_bingo_prize_list layout, plus static
 * factories that inflate or wrap that layout. Every factory ends in ViewDataBinding's
 * inflateInternal or bind, which build the concrete binding and pass the looked-up views into the
 * protected constructor. The layout binds no variables, so the class exposes views only.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class FragmentBingoPrizeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupons;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RelativeLayout rlPrizes;

  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final ScrollView svPrizes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuEntry;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored unchanged in the public final fields.
   */
  protected FragmentBingoPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupons, FrameLayout flFullscreenContainer, ImageView ivIcon,
      ImageView ivIconRight, LinearLayout llText, RelativeLayout rlPrizes, RecyclerView rvPrizes,
      ScrollView svPrizes, Toolbar toolbar, TextView tvMenuEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupons = clCoupons;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivIcon = ivIcon;
    this.ivIconRight = ivIconRight;
    this.llText = llText;
    this.rlPrizes = rlPrizes;
    this.rvPrizes = rvPrizes;
    this.svPrizes = svPrizes;
    this.toolbar = toolbar;
    this.tvMenuEntry = tvMenuEntry;
  }

  @NonNull
  public static FragmentBingoPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent, so no
    // container's layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBingoPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBingoPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bingo_prize_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBingoPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bingo_prize_list, null, false, component);
  }

  public static FragmentBingoPrizeListBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBingoPrizeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout; bind picks the binding class from the
    // layout id.
    return (FragmentBingoPrizeListBinding)bind(component, view, R.layout.fragment_bingo_prize_list);
  }
}
