/*
 * Wraps the views of R.layout.lottery_punkte_fest_fragment_instruction that other code reads, and
 * holds a bindable view model for that layout. The public fields are the eleven views with ids
 * that callers use. The concrete subclass fills them in and writes the view model's values into
 * the layout. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind
 * overload ends in ViewDataBinding.bind. The data binding runtime therefore picks the concrete
 * class and resolves the views. getViewModel returns whatever setViewModel last stored.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestInstructionFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryPunkteFestFragmentInstructionBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentDraweeView icoStep1;

  @NonNull
  public final WrapContentDraweeView icoStep2;

  @NonNull
  public final WrapContentDraweeView icoStep3;

  @NonNull
  public final LinearLayout llPrizeAdapter;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIconText1;

  @NonNull
  public final TextView tvIconText2;

  @NonNull
  public final TextView tvIconText3;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final ViewPager vpPrizes;

  @Bindable
  protected PunkteFestInstructionFragmentViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes how many observable objects the
   * subclass may register. The view arguments are stored as given in the public final fields.
   */
  protected LotteryPunkteFestFragmentInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WrapContentDraweeView icoStep1, WrapContentDraweeView icoStep2,
      WrapContentDraweeView icoStep3, LinearLayout llPrizeAdapter,
      PageIndicatorView pageIndicatorView, Toolbar toolbar, TextView tvIconText1,
      TextView tvIconText2, TextView tvIconText3, TextView tvTerms, ViewPager vpPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icoStep1 = icoStep1;
    this.icoStep2 = icoStep2;
    this.icoStep3 = icoStep3;
    this.llPrizeAdapter = llPrizeAdapter;
    this.pageIndicatorView = pageIndicatorView;
    this.toolbar = toolbar;
    this.tvIconText1 = tvIconText1;
    this.tvIconText2 = tvIconText2;
    this.tvIconText3 = tvIconText3;
    this.tvTerms = tvTerms;
    this.vpPrizes = vpPrizes;
  }

  /**
   * Abstract so that the concrete binding decides how a new model marks its views dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable PunkteFestInstructionFragmentViewModel viewModel);

  @Nullable
  public PunkteFestInstructionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryPunkteFestFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, the same default the
    // three-argument overload uses.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryPunkteFestFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryPunkteFestFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id is fixed here, so this binding type can only ever be built for the instruction
    // layout.
    return ViewDataBinding.<LotteryPunkteFestFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_punkte_fest_fragment_instruction, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LotteryPunkteFestFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToParent false, so the returned root is not attached to any view
    // group.
    return ViewDataBinding.<LotteryPunkteFestFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_punkte_fest_fragment_instruction, null, false, component);
  }

  public static LotteryPunkteFestFragmentInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryPunkteFestFragmentInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the given view. The cast
    // narrows the general ViewDataBinding result to this type.
    return (LotteryPunkteFestFragmentInstructionBinding)bind(component, view, R.layout.lottery_punkte_fest_fragment_instruction);
  }
}
