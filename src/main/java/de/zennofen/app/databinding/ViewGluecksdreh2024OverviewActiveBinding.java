/*
 * Holds typed references to the views of the view_gluecksdreh_2024_overview_active layout,
 * including a GluecksDrehWheelView, three ConstraintLayouts, six images and three texts. It also
 * holds the GluecksDrehViewModel a subclass binds into them. setViewModel is left abstract, and
 * getViewModel returns whatever the subclass last stored in mViewModel. The static inflate and
 * bind methods create an instance from that layout, with the shorter overloads supplying
 * DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.GluecksDrehWheelView;
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel;

public abstract class ViewGluecksdreh2024OverviewActiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clWheel;

  @NonNull
  public final ConstraintLayout clWinInfo;

  /**
   * The one custom view type, taken from the lottery_2024_07_gluecksdreh.ui package rather than
   * the view model's package.
   */
  @NonNull
  public final GluecksDrehWheelView fortuneWheel;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGrill;

  @NonNull
  public final ImageView ivStopper;

  @NonNull
  public final ImageView ivSwipeInfo;

  @NonNull
  public final ImageView ivWinInfoArrow;

  /**
   * Typed ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvHdl;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTxt;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  protected GluecksDrehViewModel mViewModel;

  /**
   * Parameters must arrive in this order; runs of same-typed neighbours, such as ivArrow through
   * tvHdl, would still compile if swapped and would bind the wrong view.
   */
  protected ViewGluecksdreh2024OverviewActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clWheel,
      ConstraintLayout clWinInfo, GluecksDrehWheelView fortuneWheel, ImageView ivArrow,
      ImageView ivGrill, ImageView ivStopper, ImageView ivSwipeInfo, ImageView ivWinInfoArrow,
      ImageView tvHdl, TextView tvText1, TextView tvText2, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clWheel = clWheel;
    this.clWinInfo = clWinInfo;
    this.fortuneWheel = fortuneWheel;
    this.ivArrow = ivArrow;
    this.ivGrill = ivGrill;
    this.ivStopper = ivStopper;
    this.ivSwipeInfo = ivSwipeInfo;
    this.ivWinInfoArrow = ivWinInfoArrow;
    this.tvHdl = tvHdl;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTxt = tvTxt;
  }

  /**
   * Subclasses decide how the model is observed and pushed into the views.
   */
  public abstract void setViewModel(@Nullable GluecksDrehViewModel viewModel);

  @Nullable
  public GluecksDrehViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewGluecksdreh2024OverviewActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the detached inflate variant with the default component.
   */
  @NonNull
  public static ViewGluecksdreh2024OverviewActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGluecksdreh2024OverviewActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_gluecksdreh_2024_overview_active, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewGluecksdreh2024OverviewActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_gluecksdreh_2024_overview_active, root, attachToRoot, component);
  }

  public static ViewGluecksdreh2024OverviewActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGluecksdreh2024OverviewActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id given with the view to choose this binding type.
    return (ViewGluecksdreh2024OverviewActiveBinding)ViewDataBinding.bind(component, view, R.layout.view_gluecksdreh_2024_overview_active);
  }
}
