/*
 * Declares the typed view holder for the lottery_nut_fragment_instruction layout. Public final
 * fields expose each named view, and a protected slot holds the NutInstructionFragmentViewModel
 * bound into it. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or the
 * library's bind with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. A caller inflates or binds first, then calls setViewModel so the concrete
 * subclass can watch the model and refresh the views.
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
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutInstructionFragmentViewModel;
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager;

public abstract class LotteryNutFragmentInstructionBinding extends ViewDataBinding {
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

  @Bindable
  protected NutInstructionFragmentViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable objects the binding may watch at once.
   */
  protected LotteryNutFragmentInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPartner, LinearLayout llInfo, LinearLayout llPartner,
      LinearLayout llPrizes, Toolbar toolbar, TextView tvInfoHdl, TextView tvInfoTxt,
      TextView tvPartnerHdl, TextView tvPartnerTxt, TextView tvPrizesHdl, TextView tvTerms,
      DynamicHeightViewPager vpPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartner = ivPartner;
    this.llInfo = llInfo;
    this.llPartner = llPartner;
    this.llPrizes = llPrizes;
    this.toolbar = toolbar;
    this.tvInfoHdl = tvInfoHdl;
    this.tvInfoTxt = tvInfoTxt;
    this.tvPartnerHdl = tvPartnerHdl;
    this.tvPartnerTxt = tvPartnerTxt;
    this.tvPrizesHdl = tvPrizesHdl;
    this.tvTerms = tvTerms;
    this.vpPrizes = vpPrizes;
  }

  /**
   * The subclass also moves the change listener to the new model and schedules a rebind, so views
   * update on a later pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable NutInstructionFragmentViewModel viewModel);

  @Nullable
  public NutInstructionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryNutFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the root view itself.
   */
  @NonNull
  public static LotteryNutFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryNutFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryNutFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_nut_fragment_instruction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryNutFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryNutFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_nut_fragment_instruction, null, false, component);
  }

  /**
   * Binds a view that was inflated from lottery_nut_fragment_instruction outside this class, using
   * the default component.
   */
  public static LotteryNutFragmentInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryNutFragmentInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryNutFragmentInstructionBinding)bind(component, view, R.layout.lottery_nut_fragment_instruction);
  }
}
