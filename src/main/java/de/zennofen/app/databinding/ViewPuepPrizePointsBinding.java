/*
 * Holds typed references to the image view and container of the view_puep_prize_points layout,
 * plus static factories to inflate or bind it. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.view_puep_prize_points, and each bind overload
 * into ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ViewPuepPrizePointsBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final LinearLayout llPrize;

  /**
   * Receives views the subclass has already found; nothing is looked up here.
   */
  protected ViewPuepPrizePointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapContentDraweeView ivPrize, LinearLayout llPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrize = ivPrize;
    this.llPrize = llPrize;
  }

  @NonNull
  public static ViewPuepPrizePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the result is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPuepPrizePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuepPrizePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_puep_prize_points, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPuepPrizePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_puep_prize_points, null, false, component);
  }

  public static ViewPuepPrizePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPuepPrizePointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_puep_prize_points layout, since the binding
    // class is chosen by that layout id.
    return (ViewPuepPrizePointsBinding)ViewDataBinding.bind(component, view, R.layout.view_puep_prize_points);
  }
}
