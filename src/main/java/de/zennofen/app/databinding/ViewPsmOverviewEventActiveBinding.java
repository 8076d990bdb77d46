/*
 * Holds typed references to the five views of the view_psm_overview_event_active layout: a
 * ConstraintLayout container, two ImageViews and two Lottie animation views. An instance comes
 * from inflate, which creates the view tree from that layout, or from bind, which wraps a view
 * already inflated from it. In both cases the concrete subclass constructor assigns the final
 * fields. Overloads without a component argument look up DataBindingUtil's default component and
 * forward to the ones that take it.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.zennofen.app.R;

public abstract class ViewPsmOverviewEventActiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivHdl;

  @NonNull
  public final LottieAnimationView ivHint;

  @NonNull
  public final LottieAnimationView ivTreasure;

  /**
   * The view parameters follow field order, not the slot order the subclass reads them in. A
   * subclass must therefore pass each view in the position of the field it belongs to.
   */
  protected ViewPsmOverviewEventActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivCoins, ImageView ivHdl,
      LottieAnimationView ivHint, LottieAnimationView ivTreasure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivCoins = ivCoins;
    this.ivHdl = ivHdl;
    this.ivHint = ivHint;
    this.ivTreasure = ivTreasure;
  }

  @NonNull
  public static ViewPsmOverviewEventActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPsmOverviewEventActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params, but the caller must add the
    // returned view to a parent.
    return ViewDataBinding.<ViewPsmOverviewEventActiveBinding>inflateInternal(inflater, R.layout.view_psm_overview_event_active, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPsmOverviewEventActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPsmOverviewEventActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPsmOverviewEventActiveBinding>inflateInternal(inflater, R.layout.view_psm_overview_event_active, null, false, component);
  }

  public static ViewPsmOverviewEventActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPsmOverviewEventActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (ViewPsmOverviewEventActiveBinding)bind(component, view, R.layout.view_psm_overview_event_active);
  }
}
