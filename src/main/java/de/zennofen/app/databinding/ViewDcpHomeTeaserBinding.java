/*
 * Declares the view handles and entry points for the home teaser tile: five laid-out views held as
 * final fields, plus the current DCPHomeTeaserViewModel. Callers get an instance through bind for
 * an existing view, or through inflate for a new one. Every overload ends in ViewDataBinding.bind
 * or inflateInternal with R.layout.view_dcp_home_teaser, using the default binding component when
 * none is passed. The subclass stores viewModel through setViewModel and decides which views it
 * updates.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.dashboard.adapter.DCPHomeTeaserViewModel;

public abstract class ViewDcpHomeTeaserBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final LinearLayout llCouponPoints;

  @NonNull
  public final TextView tvIncentiveCoupon;

  /**
   * Written only by the subclass's setViewModel and null until a model is set; getViewModel
   * returns it as is.
   */
  protected DCPHomeTeaserViewModel viewModel;

  protected ViewDcpHomeTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivFavoriteBadge, ImageView ivPartnerLogo,
      LinearLayout llCouponPoints, TextView tvIncentiveCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivPartnerLogo = ivPartnerLogo;
    this.llCouponPoints = llCouponPoints;
    this.tvIncentiveCoupon = tvIncentiveCoupon;
  }

  /**
   * The implementation stores the model, registers it for change callbacks and schedules a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable DCPHomeTeaserViewModel viewModel);

  @Nullable
  public DCPHomeTeaserViewModel getViewModel() {
    return viewModel;
  }

  public static ViewDcpHomeTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpHomeTeaserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding ViewDataBinding builds for the view.
    return (ViewDcpHomeTeaserBinding)bind(component, view, R.layout.view_dcp_home_teaser);
  }

  @NonNull
  public static ViewDcpHomeTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that keeps the caller's parent and attach choice and only fills in the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDcpHomeTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDcpHomeTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDcpHomeTeaserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dcp_home_teaser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDcpHomeTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater creates the root without layout
    // params from a parent; the caller adds it to a container later.
    return (ViewDcpHomeTeaserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dcp_home_teaser, null, false, component);
  }
}
