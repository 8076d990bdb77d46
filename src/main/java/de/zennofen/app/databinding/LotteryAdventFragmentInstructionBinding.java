/*
 * Holds typed references to the advent lottery instruction layout's views and a bindable view
 * model slot that subclasses fill through setViewModel. Each inflate variant ends in
 * ViewDataBinding.inflateInternal with R.layout.lottery_advent_fragment_instruction. Each bind
 * variant ends in ViewDataBinding.bind with that same layout. Variants without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import de.zennofen.app.lotteries.lottery_2019_12_advent.ui.AdventInstructionFragmentViewModel;

public abstract class LotteryAdventFragmentInstructionBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this field and getViewModel reads it; it is null until set.
   */
  @Bindable
  protected AdventInstructionFragmentViewModel mViewModel;

  @NonNull
  public final ImageView ivInstructionPartner;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInstructionLegendStarFindable;

  @NonNull
  public final LinearLayout llInstructionLegendStarFound;

  @NonNull
  public final LinearLayout llInstructionLegendStarInactive;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInstructionHdl;

  @NonNull
  public final TextView tvInstructionPartnerHdl;

  @NonNull
  public final TextView tvInstructionTxt;

  @NonNull
  public final TextView tvTerms;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks. The
   * views arrive already cast from the subclass's slot array, in this parameter order.
   */
  protected LotteryAdventFragmentInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInstructionPartner, LinearLayout llInfo,
      LinearLayout llInstructionLegendStarFindable, LinearLayout llInstructionLegendStarFound,
      LinearLayout llInstructionLegendStarInactive, LinearLayout llPartner, Toolbar toolbar,
      TextView tvInstructionHdl, TextView tvInstructionPartnerHdl, TextView tvInstructionTxt,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInstructionPartner = ivInstructionPartner;
    this.llInfo = llInfo;
    this.llInstructionLegendStarFindable = llInstructionLegendStarFindable;
    this.llInstructionLegendStarFound = llInstructionLegendStarFound;
    this.llInstructionLegendStarInactive = llInstructionLegendStarInactive;
    this.llPartner = llPartner;
    this.toolbar = toolbar;
    this.tvInstructionHdl = tvInstructionHdl;
    this.tvInstructionPartnerHdl = tvInstructionPartnerHdl;
    this.tvInstructionTxt = tvInstructionTxt;
    this.tvTerms = tvTerms;
  }

  public abstract void setViewModel(@Nullable AdventInstructionFragmentViewModel viewModel);

  @Nullable
  public AdventInstructionFragmentViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null.
    return mViewModel;
  }

  @NonNull
  public static LotteryAdventFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryAdventFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryAdventFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_advent_fragment_instruction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryAdventFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give the same result as the one-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_advent_fragment_instruction, null, false, component);
  }

  public static LotteryAdventFragmentInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryAdventFragmentInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (LotteryAdventFragmentInstructionBinding)ViewDataBinding.bind(component, view, R.layout.lottery_advent_fragment_instruction);
  }
}
