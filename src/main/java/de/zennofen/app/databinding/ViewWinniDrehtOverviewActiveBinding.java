/*
 * Provides typed access to the view_winni_dreht_overview_active layout, which adds one data
 * variable, a GluecksDrehViewModel, to nine view references including a FortuneWheelView. The
 * concrete subclass implements setViewModel and keeps mViewModel current, while getViewModel only
 * reads the field back. The static bind and inflate overloads resolve the layout by its resource
 * id through ViewDataBinding. The short overloads supply DataBindingUtil.getDefaultComponent().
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
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel;
import de.zennofen.app.lotteries.modules.FortuneWheelView;

public abstract class ViewWinniDrehtOverviewActiveBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setViewModel can store into it. It is null until a model is
   * set, and getViewModel returns whatever was stored last, including null.
   */
  protected GluecksDrehViewModel mViewModel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clWheel;

  @NonNull
  public final FortuneWheelView fortuneWheel;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHdl;

  @NonNull
  public final ImageView ivStopper;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final TextView tvSwipeInfo;

  @NonNull
  public final TextView tvTxt;

  /**
   * Receives views already located by the subclass. That subclass passes 1 as _localFieldCount,
   * the single slot it uses to observe the view model.
   */
  protected ViewWinniDrehtOverviewActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clWheel,
      FortuneWheelView fortuneWheel, ImageView ivArrow, ImageView ivHdl, ImageView ivStopper,
      ImageView ivSwipe, TextView tvSwipeInfo, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clWheel = clWheel;
    this.fortuneWheel = fortuneWheel;
    this.ivArrow = ivArrow;
    this.ivHdl = ivHdl;
    this.ivStopper = ivStopper;
    this.ivSwipe = ivSwipe;
    this.tvSwipeInfo = tvSwipeInfo;
    this.tvTxt = tvTxt;
  }

  /**
   * The implementation registers the model for change callbacks, stores it in mViewModel and
   * schedules a rebind, so calling it on any thread defers the view updates to the next binding
   * pass.
   */
  public abstract void setViewModel(@Nullable GluecksDrehViewModel viewModel);

  @Nullable
  public GluecksDrehViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewWinniDrehtOverviewActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWinniDrehtOverviewActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWinniDrehtOverviewActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind, which selects the binding class registered
    // for that layout.
    return (ViewWinniDrehtOverviewActiveBinding)bind(component, view, R.layout.view_winni_dreht_overview_active);
  }

  @Deprecated
  @NonNull
  public static ViewWinniDrehtOverviewActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWinniDrehtOverviewActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_winni_dreht_overview_active, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWinniDrehtOverviewActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWinniDrehtOverviewActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached; a caller that needs the view in a container adds getRoot() itself.
    return (ViewWinniDrehtOverviewActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_winni_dreht_overview_active, null, false, component);
  }
}
