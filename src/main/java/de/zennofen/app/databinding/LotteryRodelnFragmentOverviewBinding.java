/*
 * Holds typed references to the views of the lottery_rodeln_fragment_overview layout, including
 * five nested bindings for its included layouts. The static factories either inflate that layout
 * or wrap a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All fields are final and are set once by the constructor,
 * so a subclass must supply every view and nested binding when it is built.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class LotteryRodelnFragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flOverlay;

  @NonNull
  public final ViewRodelnGameBinding game;

  @NonNull
  public final ViewRodelnGameOverBinding gameOver;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ViewRodelnParticipatedBinding participated;

  @NonNull
  public final RelativeLayout rlOverview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewRodelnTutorialBinding tutorial;

  @NonNull
  public final ViewPiggyBankWinOverlayBinding winHint;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields it tracks; the
   * implementation passes 5, one per nested binding.
   */
  protected LotteryRodelnFragmentOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, FrameLayout flOverlay,
      ViewRodelnGameBinding game, ViewRodelnGameOverBinding gameOver, LinearLayout llMain,
      ViewRodelnParticipatedBinding participated, RelativeLayout rlOverview, Toolbar toolbar,
      ViewRodelnTutorialBinding tutorial, ViewPiggyBankWinOverlayBinding winHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flOverlay = flOverlay;
    this.game = game;
    this.gameOver = gameOver;
    this.llMain = llMain;
    this.participated = participated;
    this.rlOverview = rlOverview;
    this.toolbar = toolbar;
    this.tutorial = tutorial;
    this.winHint = winHint;
  }

  @NonNull
  public static LotteryRodelnFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryRodelnFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true the inflated
    // tree is added to root, and root may be null only if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryRodelnFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryRodelnFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_rodeln_fragment_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryRodelnFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<LotteryRodelnFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_rodeln_fragment_overview, null, false, component);
  }

  public static LotteryRodelnFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryRodelnFragmentOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated lottery_rodeln_fragment_overview, because the
    // result is cast to this type.
    return (LotteryRodelnFragmentOverviewBinding)ViewDataBinding.bind(component, view, R.layout.lottery_rodeln_fragment_overview);
  }
}
