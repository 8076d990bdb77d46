/*
 * Keeps typed references to every view of the lottery_halloween_fragment_overview layout, together
 * with a bindable overview view model. Those views are answer and participate buttons, guidelines,
 * counter and decoration images, a scroll view, a logo view, a toolbar and text views. The static
 * factories either inflate that layout or bind a view that already holds it. The non-deprecated
 * factories add DataBindingUtil's default component and delegate to deprecated overloads, which
 * call ViewDataBinding.inflateInternal or the base bind with the layout id. A concrete subclass
 * supplies setViewModel and passes every view to the constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenOverviewFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryHalloweenFragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnswer1;

  @NonNull
  public final Button btnAnswer2;

  @NonNull
  public final Button btnAnswer3;

  @NonNull
  public final MaterialButton btnParticipate;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing, yet their references are kept like
   * those of any other view in the layout.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guidelineCouponLeft;

  @NonNull
  public final Guideline guidelineCouponRight;

  @NonNull
  public final ImageView ivCounterCableLeft;

  @NonNull
  public final ImageView ivCounterCableRight;

  /**
   * Each counter side has separate On and Off image fields rather than a single view.
   */
  @NonNull
  public final ImageView ivCounterLeftOff;

  @NonNull
  public final ImageView ivCounterLeftOn;

  @NonNull
  public final ImageView ivCounterRightOff;

  @NonNull
  public final ImageView ivCounterRightOn;

  @NonNull
  public final ImageView ivCouponBackground;

  @NonNull
  public final ImageView ivHeadline;

  @NonNull
  public final ImageView ivLights;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View paddingBottom;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final WrapContentDraweeView sdvLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvCouponHdl;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionResult;

  @NonNull
  public final TextView tvQuestionSbl;

  /**
   * Unlike the instruction binding, this field is named mViewModel. A subclass's setViewModel
   * writes it and getViewModel reads it back, and it is null until set.
   */
  @Bindable
  protected HalloweenOverviewFragmentViewModel mViewModel;

  /**
   * Twenty-five views follow the local field count in a fixed order. A subclass must pass them in
   * exactly this order, because several share a type and a swap would still compile.
   */
  protected LotteryHalloweenFragmentOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAnswer1, Button btnAnswer2, Button btnAnswer3,
      MaterialButton btnParticipate, Guideline guideline50, Guideline guidelineCouponLeft,
      Guideline guidelineCouponRight, ImageView ivCounterCableLeft, ImageView ivCounterCableRight,
      ImageView ivCounterLeftOff, ImageView ivCounterLeftOn, ImageView ivCounterRightOff,
      ImageView ivCounterRightOn, ImageView ivCouponBackground, ImageView ivHeadline,
      ImageView ivLights, View paddingBottom, ScrollView scrollview, WrapContentDraweeView sdvLogo,
      Toolbar toolbar, TextView tvCounter, TextView tvCouponHdl, TextView tvQuestion,
      TextView tvQuestionResult, TextView tvQuestionSbl) {
    // The local field count is handed to the base class, which uses it to size the observable
    // slots a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer1 = btnAnswer1;
    this.btnAnswer2 = btnAnswer2;
    this.btnAnswer3 = btnAnswer3;
    this.btnParticipate = btnParticipate;
    this.guideline50 = guideline50;
    this.guidelineCouponLeft = guidelineCouponLeft;
    this.guidelineCouponRight = guidelineCouponRight;
    this.ivCounterCableLeft = ivCounterCableLeft;
    this.ivCounterCableRight = ivCounterCableRight;
    this.ivCounterLeftOff = ivCounterLeftOff;
    this.ivCounterLeftOn = ivCounterLeftOn;
    this.ivCounterRightOff = ivCounterRightOff;
    this.ivCounterRightOn = ivCounterRightOn;
    this.ivCouponBackground = ivCouponBackground;
    this.ivHeadline = ivHeadline;
    this.ivLights = ivLights;
    this.paddingBottom = paddingBottom;
    this.scrollview = scrollview;
    this.sdvLogo = sdvLogo;
    this.toolbar = toolbar;
    this.tvCounter = tvCounter;
    this.tvCouponHdl = tvCouponHdl;
    this.tvQuestion = tvQuestion;
    this.tvQuestionResult = tvQuestionResult;
    this.tvQuestionSbl = tvQuestionSbl;
  }

  public abstract void setViewModel(@Nullable HalloweenOverviewFragmentViewModel viewModel);

  @Nullable
  public HalloweenOverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryHalloweenFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and the inflated view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static LotteryHalloweenFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryHalloweenFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryHalloweenFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_halloween_fragment_overview, root, attachToRoot, component);
  }

  /**
   * Deprecated overloads take an explicit binding component, which the annotation allows to be
   * null.
   */
  @NonNull
  @Deprecated
  public static LotteryHalloweenFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryHalloweenFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_halloween_fragment_overview, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating it again. The base bind
   * resolves it by layout id, and the result is cast to this type.
   */
  public static LotteryHalloweenFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryHalloweenFragmentOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryHalloweenFragmentOverviewBinding)bind(component, view, R.layout.lottery_halloween_fragment_overview);
  }
}
