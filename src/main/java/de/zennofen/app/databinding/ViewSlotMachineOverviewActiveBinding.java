/*
 * Holds the nine views of the view_slot_machine_overview_active layout as final fields, and offers
 * factories that inflate the layout or bind to an existing root view. The fields mix platform
 * widgets, Material views, two Lottie animation views and a NonInteractiveScrollView from the
 * app's own package. All factories route through ViewDataBinding with this layout id and cast the
 * result to this type. The fields are assigned once in the constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewSlotMachineOverviewActiveBinding extends ViewDataBinding {
  /**
   * Never null once built, because the constructor assigns it from the mapped layout.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView adCardView;

  @NonNull
  public final android.widget.ImageView adImageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final android.widget.ImageView headlineImageView;

  /**
   * Typed as the app's NonInteractiveScrollView, so callers get that class's methods and not only
   * ScrollView's.
   */
  @NonNull
  public final de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.NonInteractiveScrollView horizontalScrollView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout imageContainer;

  /**
   * lottieView and lottieWinView are two separate LottieAnimationView instances, each with its own
   * animation state.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieWinView;

  /**
   * A plain View with no widget-specific type.
   */
  @NonNull
  public final android.view.View vHebel;

  /**
   * The order of the view parameters must match the order used by the subclass constructor.
   */
  protected ViewSlotMachineOverviewActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView adCardView,
      android.widget.ImageView adImageView,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      android.widget.ImageView headlineImageView,
      de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.NonInteractiveScrollView horizontalScrollView,
      androidx.constraintlayout.widget.ConstraintLayout imageContainer,
      com.airbnb.lottie.LottieAnimationView lottieView,
      com.airbnb.lottie.LottieAnimationView lottieWinView,
      android.view.View vHebel) {
    // Java requires the super call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adCardView = adCardView;
    this.adImageView = adImageView;
    this.clContainer = clContainer;
    this.headlineImageView = headlineImageView;
    this.horizontalScrollView = horizontalScrollView;
    this.imageContainer = imageContainer;
    this.lottieView = lottieView;
    this.lottieWinView = lottieWinView;
    this.vHebel = vHebel;
  }

  @NonNull
  public static ViewSlotMachineOverviewActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlotMachineOverviewActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the view stays detached.
    return ViewDataBinding.<ViewSlotMachineOverviewActiveBinding>inflateInternal(inflater, R.layout.view_slot_machine_overview_active, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSlotMachineOverviewActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlotMachineOverviewActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null and false inflate the layout with no parent.
    return ViewDataBinding.<ViewSlotMachineOverviewActiveBinding>inflateInternal(inflater, R.layout.view_slot_machine_overview_active, null, false, component);
  }

  public static ViewSlotMachineOverviewActiveBinding bind(@NonNull View view) {
    // The view must be this layout's root, since binding is looked up by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSlotMachineOverviewActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id yields a ViewSlotMachineOverviewActiveBinding
    // subclass.
    return (ViewSlotMachineOverviewActiveBinding)bind(component, view, R.layout.view_slot_machine_overview_active);
  }
}
