/*
 * Typed binding for the lottery_advent_fragment_overview layout, exposing a toolbar, a main
 * LinearLayout, a content FrameLayout, a HiddenObjectView, a Lottie view, and the nested binding
 * of an included layout as end. The static inflate and bind overloads all resolve through
 * ViewDataBinding with this layout id, and the non-deprecated ones add DataBindingUtil's default
 * component. A concrete subclass locates these views and passes them to the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObjectView;

public abstract class LotteryAdventFragmentOverviewBinding extends ViewDataBinding {
  /**
   * end is a ViewAdventOverBinding for an included layout rather than a plain view; the subclass
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ViewAdventOverBinding end;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final HiddenObjectView hiddenObjectView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LottieAnimationView lottieAv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass passes
   * 1, for end.
   */
  protected LotteryAdventFragmentOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAdventOverBinding end, FrameLayout flContent,
      HiddenObjectView hiddenObjectView, LinearLayout llMain, LottieAnimationView lottieAv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.flContent = flContent;
    this.hiddenObjectView = hiddenObjectView;
    this.llMain = llMain;
    this.lottieAv = lottieAv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LotteryAdventFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryAdventFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // params.
    return (LotteryAdventFragmentOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_advent_fragment_overview, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryAdventFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryAdventFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate, equal to passing a null root and attachToRoot false.
    return (LotteryAdventFragmentOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_advent_fragment_overview, null, false, component);
  }

  public static LotteryAdventFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryAdventFragmentOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the binding class is looked up by layout
    // id.
    return (LotteryAdventFragmentOverviewBinding) ViewDataBinding.bind(component, view, R.layout.lottery_advent_fragment_overview);
  }
}
