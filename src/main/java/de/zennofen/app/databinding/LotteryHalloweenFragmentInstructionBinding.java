/*
 * Keeps typed references to the views of the lottery_halloween_fragment_instruction layout,
 * together with a bindable instruction view model. It also offers static factories that either
 * inflate that layout or bind a view that is already inflated. Each non-deprecated factory fills
 * in DataBindingUtil's default component and delegates to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or the base bind with the layout id. The view fields are final
 * and set once in the constructor. The view model is written only through setViewModel, which a
 * concrete subclass must supply.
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
import de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenInstructionFragmentViewModel;
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager;

public abstract class LotteryHalloweenFragmentInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final LinearLayout llPrizes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFootnote;

  @NonNull
  public final TextView tvInfoHdl;

  @NonNull
  public final TextView tvInfoTxt;

  @NonNull
  public final TextView tvPartnerHdl;

  @NonNull
  public final TextView tvPartnerTxt;

  @NonNull
  public final TextView tvPrizesHdl;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final DynamicHeightViewPager vpPrizes;

  /**
   * Protected so that a subclass's setViewModel can store it. It stays null until a view model is
   * set, and getViewModel returns it as is.
   */
  @Bindable
  protected HalloweenInstructionFragmentViewModel viewModel;

  /**
   * A subclass must pass each view in exactly this parameter order. Several parameters share a
   * type, so swapping two of them would still compile but would point a field at the wrong view.
   */
  protected LotteryHalloweenFragmentInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPartner, LinearLayout llInfo, LinearLayout llPartner,
      LinearLayout llPrizes, Toolbar toolbar, TextView tvFootnote, TextView tvInfoHdl,
      TextView tvInfoTxt, TextView tvPartnerHdl, TextView tvPartnerTxt, TextView tvPrizesHdl,
      TextView tvTerms, DynamicHeightViewPager vpPrizes) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartner = ivPartner;
    this.llInfo = llInfo;
    this.llPartner = llPartner;
    this.llPrizes = llPrizes;
    this.toolbar = toolbar;
    this.tvFootnote = tvFootnote;
    this.tvInfoHdl = tvInfoHdl;
    this.tvInfoTxt = tvInfoTxt;
    this.tvPartnerHdl = tvPartnerHdl;
    this.tvPartnerTxt = tvPartnerTxt;
    this.tvPrizesHdl = tvPrizesHdl;
    this.tvTerms = tvTerms;
    this.vpPrizes = vpPrizes;
  }

  public abstract void setViewModel(@Nullable HalloweenInstructionFragmentViewModel viewModel);

  @Nullable
  public HalloweenInstructionFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Reaches inflateInternal with a null parent and attachToRoot false, so the returned root is
   * detached and the caller must add it itself.
   */
  @NonNull
  public static LotteryHalloweenFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static LotteryHalloweenFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component, which the annotation allows to be
   * null.
   */
  @NonNull
  @Deprecated
  public static LotteryHalloweenFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryHalloweenFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_halloween_fragment_instruction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryHalloweenFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LotteryHalloweenFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_halloween_fragment_instruction, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout instead of inflating a new one. The base bind
   * resolves it by layout id, and the result is cast to this type.
   */
  public static LotteryHalloweenFragmentInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryHalloweenFragmentInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryHalloweenFragmentInstructionBinding)bind(component, view, R.layout.lottery_halloween_fragment_instruction);
  }
}
