/*
 * Holds typed references to the five views of the view_digital_lottery_ticket_overview_active
 * layout and offers static factories that either inflate that layout or attach to a copy that is
 * already inflated. The three factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, and those do the work
 * through ViewDataBinding. The constructor stores each view once in a final field. Callers then
 * reach the container, the click target and the three Lottie animation views without any
 * findViewById lookups.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.zennofen.app.R;

public abstract class ViewDigitalLotteryTicketOverviewActiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View clickView;

  @NonNull
  public final LottieAnimationView lottieBgView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView lottieWinView;

  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observed local fields the
   * concrete subclass tracks. The view arguments must come in the order container, click view,
   * background animation, main animation, win animation.
   */
  protected ViewDigitalLotteryTicketOverviewActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, View clickView,
      LottieAnimationView lottieBgView, LottieAnimationView lottieView,
      LottieAnimationView lottieWinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clickView = clickView;
    this.lottieBgView = lottieBgView;
    this.lottieView = lottieView;
    this.lottieWinView = lottieWinView;
  }

  @NonNull
  public static ViewDigitalLotteryTicketOverviewActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDigitalLotteryTicketOverviewActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated unattached and the caller must add the returned
    // root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDigitalLotteryTicketOverviewActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDigitalLotteryTicketOverviewActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding typed for it. With
    // attachToRoot true the inflated tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_digital_lottery_ticket_overview_active, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDigitalLotteryTicketOverviewActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_digital_lottery_ticket_overview_active, null, false, component);
  }

  @Deprecated
  public static ViewDigitalLotteryTicketOverviewActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for view by this layout id, and the cast narrows the
    // result to this type.
    return (ViewDigitalLotteryTicketOverviewActiveBinding)bind(component, view, R.layout.view_digital_lottery_ticket_overview_active);
  }
}
