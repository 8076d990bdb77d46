/*
 * Holds the views of the grosse-backen instruction layout and one bindable
 * GrosseBackenInstructionFragmentViewModel. The views are three WrapContentDraweeView icons and
 * three text views named for them. Alongside these are a LinearLayout named llPrizeAdapter, a page
 * indicator, a toolbar, a terms text view and a standard ViewPager. The constructor assigns every
 * view once. The view model goes in through the abstract setViewModel and comes back unchanged
 * from getViewModel. Instances come from inflating the layout or binding an existing view, and the
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one.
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
import de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.ui.GrosseBackenInstructionFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryGrosseBackenFragmentInstructionBinding extends ViewDataBinding {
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

  /**
   * A plain ViewPager, unlike the DynamicHeightViewPager the flower-power instruction binding uses
   * for its field of the same name.
   */
  @NonNull
  public final ViewPager vpPrizes;

  /**
   * Null until setViewModel is called; getViewModel returns the last value set, including null.
   */
  @Bindable
  protected GrosseBackenInstructionFragmentViewModel viewModel;

  /**
   * Views are stored as passed, in alphabetical parameter order. Three parameters share
   * WrapContentDraweeView and four share TextView, so a swapped argument still compiles but wires
   * the wrong view to a field.
   */
  protected LotteryGrosseBackenFragmentInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WrapContentDraweeView icoStep1, WrapContentDraweeView icoStep2,
      WrapContentDraweeView icoStep3, LinearLayout llPrizeAdapter, PageIndicatorView pageIndicatorView,
      Toolbar toolbar, TextView tvIconText1, TextView tvIconText2, TextView tvIconText3,
      TextView tvTerms, ViewPager vpPrizes) {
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
   * Each implementation decides whether a new view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable GrosseBackenInstructionFragmentViewModel viewModel);

  @Nullable
  public GrosseBackenInstructionFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component and no parent, leaving the inflated root unattached.
   */
  @NonNull
  public static LotteryGrosseBackenFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryGrosseBackenFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the grosse-backen instruction layout id; attachToRoot
   * true adds the view to root.
   */
  @Deprecated
  @NonNull
  public static LotteryGrosseBackenFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryGrosseBackenFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_grosse_backen_fragment_instruction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryGrosseBackenFragmentInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LotteryGrosseBackenFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_grosse_backen_fragment_instruction, null, false, component);
  }

  /**
   * The view must have been inflated from the grosse-backen instruction layout, since the result
   * is cast to this type.
   */
  public static LotteryGrosseBackenFragmentInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryGrosseBackenFragmentInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryGrosseBackenFragmentInstructionBinding)bind(component, view, R.layout.lottery_grosse_backen_fragment_instruction);
  }
}
