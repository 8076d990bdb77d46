/*
 * Exposes typed references to the views of the activity_my_points layout and holds the
 * MyPointsActivityViewModel that feeds them. Callers get an instance from an inflate overload,
 * which inflates that layout, or from bind, which wraps a view already inflated from it. Every one
 * of these paths ends in ViewDataBinding with R.layout.activity_my_points.
 * ActivityMyPointsBindingImpl fills the view fields in its constructor and implements
 * setViewModel, which stores the model in mViewModel and schedules a rebind; getViewModel only
 * reads that field back.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.points.MyPointsActivityViewModel;

public abstract class ActivityMyPointsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, from the views the subclass
   * looked up in the inflated layout.
   */
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clPoints;

  @NonNull
  public final ComposeView cvAdView;

  @NonNull
  public final FrameLayout flPointsContainer;

  @NonNull
  public final FrameLayout flPointsContainerInfo;

  @NonNull
  public final ConstraintLayout llOnlineShopTeaser;

  @NonNull
  public final LinearLayout llPendingPoints;

  @NonNull
  public final RelativeLayout rlPointsExpire;

  @NonNull
  public final RelativeLayout rlPointsPending;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvPointsExpire;

  @NonNull
  public final TextView tvPointsExpireP;

  @NonNull
  public final TextView tvPointsExpireText;

  @NonNull
  public final TextView tvPointsPending;

  @NonNull
  public final TextView tvPointsPendingP;

  @NonNull
  public final TextView tvPointsPendingText;

  /**
   * Written by the subclass's setViewModel and read by its executeBindings; it stays null until a
   * view model is set, so getViewModel can return null.
   */
  protected MyPointsActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityMyPointsBindingImpl passes 1, for the view model.
   */
  protected ActivityMyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBanner, ConstraintLayout clPoints, ComposeView cvAdView,
      FrameLayout flPointsContainer, FrameLayout flPointsContainerInfo,
      ConstraintLayout llOnlineShopTeaser, LinearLayout llPendingPoints,
      RelativeLayout rlPointsExpire, RelativeLayout rlPointsPending, Toolbar toolbar,
      TextView tvMyPoints, TextView tvPointsExpire, TextView tvPointsExpireP,
      TextView tvPointsExpireText, TextView tvPointsPending, TextView tvPointsPendingP,
      TextView tvPointsPendingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.clPoints = clPoints;
    this.cvAdView = cvAdView;
    this.flPointsContainer = flPointsContainer;
    this.flPointsContainerInfo = flPointsContainerInfo;
    this.llOnlineShopTeaser = llOnlineShopTeaser;
    this.llPendingPoints = llPendingPoints;
    this.rlPointsExpire = rlPointsExpire;
    this.rlPointsPending = rlPointsPending;
    this.toolbar = toolbar;
    this.tvMyPoints = tvMyPoints;
    this.tvPointsExpire = tvPointsExpire;
    this.tvPointsExpireP = tvPointsExpireP;
    this.tvPointsExpireText = tvPointsExpireText;
    this.tvPointsPending = tvPointsPending;
    this.tvPointsPendingP = tvPointsPendingP;
    this.tvPointsPendingText = tvPointsPendingText;
  }

  /**
   * An implementation stores the model in mViewModel, registers it for change notifications and
   * requests a rebind, as ActivityMyPointsBindingImpl does.
   */
  public abstract void setViewModel(@Nullable MyPointsActivityViewModel viewModel);

  @Nullable
  public MyPointsActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; when attachToRoot is true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. The layout id is fixed here, so
   * this binding only fits activity_my_points.
   */
  @Deprecated
  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPointsBinding>inflateInternal(inflater, R.layout.activity_my_points, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as passing null and false to the
   * three-argument overload.
   */
  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPointsBinding>inflateInternal(inflater, R.layout.activity_my_points, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_points instead of inflating a new one.
   */
  public static ActivityMyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_my_points, which is the layout id that bind is
    // given.
    return (ActivityMyPointsBinding)bind(component, view, R.layout.activity_my_points);
  }
}
