/*
 * Holds typed references to the views of the fragment_real_spin_coupon_instruction layout, along
 * with the instruction-screen view model. Its static factories either inflate that layout or wrap
 * a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id, so the library supplies the concrete subclass,
 * and setViewModel's behaviour lives in that subclass. Callers obtain a binding first and then set
 * the view model, which the subclass reads each time it rebinds.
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

import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel;
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager;

public abstract class FragmentRealSpinCouponInstructionBinding extends ViewDataBinding {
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
   * The current view model, kept here so getViewModel can return it. Only the subclass's
   * setViewModel writes it, and it may be null.
   */
  @Bindable
  protected RealSpinCouponInstructionFragmentViewModel mViewModel;

  /**
   * Receives each view already located by the subclass from its mapped view array and stores it
   * once. _localFieldCount is the number of observable registration slots the base class reserves
   * for this binding.
   */
  protected FragmentRealSpinCouponInstructionBinding(Object _bindingComponent, View _root,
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
   * Implemented by the subclass, which stores the model in mViewModel, marks the binding dirty and
   * schedules a rebind. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable RealSpinCouponInstructionFragmentViewModel viewModel);

  @Nullable
  public RealSpinCouponInstructionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, by going through the two-argument overload with
   * the default binding component.
   */
  @NonNull
  public static FragmentRealSpinCouponInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and is the attach target only when
   * attachToRoot is true. This overload forwards to the four-argument version with the default
   * component.
   */
  @NonNull
  public static FragmentRealSpinCouponInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealSpinCouponInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealSpinCouponInstructionBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_real_spin_coupon_instruction, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root view is detached and the caller must add
   * it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentRealSpinCouponInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealSpinCouponInstructionBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_real_spin_coupon_instruction, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The lookup in the two-argument overload uses this
   * layout's id, so the view is expected to be the root of fragment_real_spin_coupon_instruction.
   */
  public static FragmentRealSpinCouponInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealSpinCouponInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRealSpinCouponInstructionBinding)bind(component, view, de.zennofen.app.R.layout.fragment_real_spin_coupon_instruction);
  }
}
