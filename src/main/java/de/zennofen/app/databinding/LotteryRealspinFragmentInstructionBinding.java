/*
 * Base binding for the RealSpin instruction layout. It exposes twenty views as public fields and
 * one bindable variable, a RealSpinCouponInstructionFragmentViewModel, whose text properties the
 * concrete subclass pushes into the views. Callers inflate or bind through the static methods,
 * which let ViewDataBinding resolve the layout id to its binding class, and then attach a model
 * with setViewModel. The view fields are fixed once the binding is constructed, while mViewModel
 * follows each setViewModel call.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel;
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager;

public abstract class LotteryRealspinFragmentInstructionBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel in the subclass; it is protected so that the subclass can
   * assign it directly, and it stays null until the first call.
   */
  @Bindable
  protected RealSpinCouponInstructionFragmentViewModel mViewModel;

  @NonNull
  public final ImageView ivPartnersLocal;

  @NonNull
  public final ImageView ivPartnersOnline;

  @NonNull
  public final ImageView ivTeaserGame;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMoreChances;

  @NonNull
  public final LinearLayout llPrizes;

  @NonNull
  public final LinearLayout llSteos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfoHdl;

  @NonNull
  public final TextView tvInfoTxt;

  @NonNull
  public final TextView tvInfoTxtAdditional;

  @NonNull
  public final TextView tvMoreChancesHdl;

  @NonNull
  public final TextView tvMoreChancesTxt;

  @NonNull
  public final TextView tvPrizesHdl;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvStepsHdl;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final DynamicHeightViewPager vpPrizes;

  /**
   * The subclass supplies views resolved from the layout in this exact order; since many
   * parameters share a type, a swapped argument would still compile but would put a view in the
   * wrong field.
   */
  protected LotteryRealspinFragmentInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPartnersLocal, ImageView ivPartnersOnline,
      ImageView ivTeaserGame, LinearLayout llInfo, LinearLayout llMoreChances,
      LinearLayout llPrizes, LinearLayout llSteos, Toolbar toolbar, TextView tvInfoHdl,
      TextView tvInfoTxt, TextView tvInfoTxtAdditional, TextView tvMoreChancesHdl,
      TextView tvMoreChancesTxt, TextView tvPrizesHdl, TextView tvStepOne, TextView tvStepThree,
      TextView tvStepTwo, TextView tvStepsHdl, TextView tvTerms, DynamicHeightViewPager vpPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartnersLocal = ivPartnersLocal;
    this.ivPartnersOnline = ivPartnersOnline;
    this.ivTeaserGame = ivTeaserGame;
    this.llInfo = llInfo;
    this.llMoreChances = llMoreChances;
    this.llPrizes = llPrizes;
    this.llSteos = llSteos;
    this.toolbar = toolbar;
    this.tvInfoHdl = tvInfoHdl;
    this.tvInfoTxt = tvInfoTxt;
    this.tvInfoTxtAdditional = tvInfoTxtAdditional;
    this.tvMoreChancesHdl = tvMoreChancesHdl;
    this.tvMoreChancesTxt = tvMoreChancesTxt;
    this.tvPrizesHdl = tvPrizesHdl;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.tvStepsHdl = tvStepsHdl;
    this.tvTerms = tvTerms;
    this.vpPrizes = vpPrizes;
  }

  /**
   * Implemented by the subclass, which also starts change tracking for the model and schedules a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RealSpinCouponInstructionFragmentViewModel viewModel);

  @Nullable
  public RealSpinCouponInstructionFragmentViewModel getViewModel() {
    // Returns whatever was last set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static LotteryRealspinFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryRealspinFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryRealspinFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding mapped to this layout id; with attachToRoot true,
    // the inflated root is also added to root.
    return ViewDataBinding.<LotteryRealspinFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_realspin_fragment_instruction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryRealspinFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<LotteryRealspinFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_realspin_fragment_instruction, null, false, component);
  }

  public static LotteryRealspinFragmentInstructionBinding bind(@NonNull View view) {
    // Delegates with the default component so both bind overloads share one lookup path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryRealspinFragmentInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout so that the binding looked up by layout id is of
    // this type.
    return (LotteryRealspinFragmentInstructionBinding)bind(component, view, R.layout.lottery_realspin_fragment_instruction);
  }
}
