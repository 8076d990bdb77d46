/*
 * Declares the public binding for the lottery overview layout, exposing nineteen typed, non-null
 * view references and the current GluecksDrehViewModel. A subclass implements setViewModel and
 * fills the views from the model; this class only stores the references and offers the ways to
 * obtain a binding. Each inflate overload reaches inflateInternal with the overview layout
 * resource, and the overloads without a component use DataBindingUtil's default component. bind
 * wraps a view that already exists. getViewModel returns the model that the subclass last stored
 * in mViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel;
import de.zennofen.app.lotteries.modules.FortuneWheelView;

public abstract class LotteryGluecksdrehFragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNotStarted;

  @NonNull
  public final MaterialButton btnParticipate;

  /**
   * Made visible by the subclass from the negated userAcceptedLotteryConditions value, so a null
   * model also counts as not accepted.
   */
  @NonNull
  public final LinearLayout clNotParticipate;

  /**
   * Gets the opposite visibility value to clNotParticipate on every pass that updates either of
   * them.
   */
  @NonNull
  public final ConstraintLayout clParticipate;

  @NonNull
  public final ConstraintLayout clWheel;

  @NonNull
  public final ConstraintLayout clWinInfo;

  /**
   * The subclass turns rotation on or off from the model's rotationsEnabled value.
   */
  @NonNull
  public final FortuneWheelView fortuneWheel;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGrill;

  @NonNull
  public final ImageView ivStopper;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final ImageView ivWinInfoArrow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvSwipeInfo;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTxt;

  /**
   * Null until the subclass's setViewModel stores a model; that setter also registers the model
   * for change callbacks.
   */
  protected GluecksDrehViewModel mViewModel;

  /**
   * Takes the views in the order the subclass reads them from its bindings array. The subclass
   * passes 1 as _localFieldCount, which is the slot used to observe the view model.
   */
  protected LotteryGluecksdrehFragmentOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNotStarted, MaterialButton btnParticipate,
      LinearLayout clNotParticipate, ConstraintLayout clParticipate, ConstraintLayout clWheel,
      ConstraintLayout clWinInfo, FortuneWheelView fortuneWheel, ImageView ivArrow,
      ImageView ivGrill, ImageView ivStopper, ImageView ivSwipe, ImageView ivWinInfoArrow,
      LinearLayout llTop, Toolbar toolbar, TextView tvHdl, TextView tvSwipeInfo, TextView tvText1,
      TextView tvText2, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotStarted = btnNotStarted;
    this.btnParticipate = btnParticipate;
    this.clNotParticipate = clNotParticipate;
    this.clParticipate = clParticipate;
    this.clWheel = clWheel;
    this.clWinInfo = clWinInfo;
    this.fortuneWheel = fortuneWheel;
    this.ivArrow = ivArrow;
    this.ivGrill = ivGrill;
    this.ivStopper = ivStopper;
    this.ivSwipe = ivSwipe;
    this.ivWinInfoArrow = ivWinInfoArrow;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvHdl = tvHdl;
    this.tvSwipeInfo = tvSwipeInfo;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTxt = tvTxt;
  }

  /**
   * Null is accepted, and the subclass then binds defaults: conditions not accepted, rotation
   * disabled and null text.
   */
  public abstract void setViewModel(@Nullable GluecksDrehViewModel viewModel);

  @Nullable
  public GluecksDrehViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryGluecksdrehFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryGluecksdrehFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the overloads that take a root; with attachToRoot false, root is used only
    // for layout parameters.
    return ViewDataBinding.<LotteryGluecksdrehFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_gluecksdreh_fragment_overview, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryGluecksdrehFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryGluecksdrehFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<LotteryGluecksdrehFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_gluecksdreh_fragment_overview, null, false, component);
  }

  public static LotteryGluecksdrehFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryGluecksdrehFragmentOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from the overview layout, cast to this type.
    return (LotteryGluecksdrehFragmentOverviewBinding)bind(component, view, R.layout.lottery_gluecksdreh_fragment_overview);
  }
}
