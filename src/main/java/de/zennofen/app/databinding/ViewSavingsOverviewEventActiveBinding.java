/*
 * Abstract data binding for an active savings-event layout, exposing its container, a
 * FortuneWheelView, a swipe image and two TextViews as public final fields. Its inflate overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.view_savings_overview_event_active to
 * ViewDataBinding.inflateInternal. bind follows the same path for an already inflated view and
 * casts the result to this type.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import de.zennofen.app.R;

public abstract class ViewSavingsOverviewEventActiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final de.zennofen.app.lotteries.modules.FortuneWheelView fortuneWheel;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final android.widget.TextView tvSwipeInfo;

  @NonNull
  public final android.widget.TextView tvTxt;

  /**
   * Fields are assigned once here by a subclass; ViewSavingsOverviewEventActiveBindingImpl passes
   * the root, bindings[0], as clContainer.
   */
  protected ViewSavingsOverviewEventActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      de.zennofen.app.lotteries.modules.FortuneWheelView fortuneWheel,
      ImageView ivSwipe,
      android.widget.TextView tvSwipeInfo,
      android.widget.TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.fortuneWheel = fortuneWheel;
    this.ivSwipe = ivSwipe;
    this.tvSwipeInfo = tvSwipeInfo;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ViewSavingsOverviewEventActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSavingsOverviewEventActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewSavingsOverviewEventActiveBinding>inflateInternal(inflater, R.layout.view_savings_overview_event_active, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSavingsOverviewEventActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSavingsOverviewEventActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag leave the root view detached without container layout
    // params.
    return ViewDataBinding.<ViewSavingsOverviewEventActiveBinding>inflateInternal(inflater, R.layout.view_savings_overview_event_active, null, false, component);
  }

  public static ViewSavingsOverviewEventActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSavingsOverviewEventActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the framework's binding to this
    // abstract type.
    return (ViewSavingsOverviewEventActiveBinding)bind(component, view, R.layout.view_savings_overview_event_active);
  }
}
