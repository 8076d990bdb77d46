/*
 * Holds the overview screen's two frame containers, its toolbar and six nested bindings for the
 * included game, play limit, terms, try again, tutorial and win overlay layouts. It also keeps the
 * PiggyBankOverviewFragmentViewModel in a protected field. The static inflate and bind factories
 * all resolve through ViewDataBinding with the lottery_piggy_bank_fragment_overview layout id and
 * cast the result to this type. A subclass fills the fields through the constructor and implements
 * setViewModel, while getViewModel reads back the field that setter writes.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankOverviewFragmentViewModel;

public abstract class LotteryPiggyBankFragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  /**
   * The fields from here on, apart from the toolbar, are bindings rather than plain views: each
   * wraps an included layout, and its views are reached through that binding's own fields.
   */
  @NonNull
  public final ViewPiggyBankGameBinding game;

  @NonNull
  public final ViewPiggyBankPlayLimitBinding limit;

  @NonNull
  public final ViewPiggyBankTermsBinding terms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPiggyBankTryAgainBinding tryAgain;

  @NonNull
  public final ViewPiggyBankSwipeTutorialBinding tutorial;

  @NonNull
  public final ViewPiggyBankWinOverlayBinding winHint;

  /**
   * Stays null until a subclass's setViewModel stores a model here; getViewModel returns it
   * unchanged.
   */
  protected PiggyBankOverviewFragmentViewModel viewModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the
   * containers, the toolbar and the six child bindings. The parameter order must match the
   * subclass's argument order exactly.
   */
  protected LotteryPiggyBankFragmentOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, FrameLayout flFullscreenContainer,
      ViewPiggyBankGameBinding game, ViewPiggyBankPlayLimitBinding limit,
      ViewPiggyBankTermsBinding terms, Toolbar toolbar, ViewPiggyBankTryAgainBinding tryAgain,
      ViewPiggyBankSwipeTutorialBinding tutorial, ViewPiggyBankWinOverlayBinding winHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flFullscreenContainer = flFullscreenContainer;
    this.game = game;
    this.limit = limit;
    this.terms = terms;
    this.toolbar = toolbar;
    this.tryAgain = tryAgain;
    this.tutorial = tutorial;
    this.winHint = winHint;
  }

  /**
   * The shown subclass implements this by storing the argument in viewModel. Passing null clears
   * it.
   */
  public abstract void setViewModel(@Nullable PiggyBankOverviewFragmentViewModel viewModel);

  @Nullable
  public PiggyBankOverviewFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With a null root the layout is inflated without parent layout params. attachToRoot controls
   * whether the views are added to root.
   */
  @NonNull
  public static LotteryPiggyBankFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryPiggyBankFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryPiggyBankFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LotteryPiggyBankFragmentOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_piggy_bank_fragment_overview, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static LotteryPiggyBankFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LotteryPiggyBankFragmentOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_piggy_bank_fragment_overview, null, false, component);
  }

  /**
   * Expects the root of a view inflated from lottery_piggy_bank_fragment_overview and uses
   * DataBindingUtil's default component.
   */
  public static LotteryPiggyBankFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryPiggyBankFragmentOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryPiggyBankFragmentOverviewBinding)ViewDataBinding.bind(component, view, R.layout.lottery_piggy_bank_fragment_overview);
  }
}
