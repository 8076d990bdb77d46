/*
 * Binding type for the view_points_detail_row layout that exposes two TextViews, tvBookingPoints
 * and tvBookingText, as public final fields. The root view is not exposed here. The static inflate
 * and bind overloads all resolve to R.layout.view_points_detail_row, and the non-deprecated
 * overloads add DataBindingUtil's default component before delegating.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewPointsDetailRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookingPoints;

  @NonNull
  public final TextView tvBookingText;

  /**
   * Subclasses pass the points view before the text view; each is stored once and never changed.
   */
  protected ViewPointsDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookingPoints, TextView tvBookingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookingPoints = tvBookingPoints;
    this.tvBookingText = tvBookingText;
  }

  /**
   * With attachToRoot false, root supplies only layout params for the row.
   */
  @NonNull
  public static ViewPointsDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPointsDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the row has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPointsDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_points_detail_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPointsDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_points_detail_row, null, false, component);
  }

  /**
   * view must be the root of a view_points_detail_row layout, since the lookup is keyed by that
   * id.
   */
  public static ViewPointsDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointsDetailRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind returns the binding for this layout id.
    return (ViewPointsDetailRowBinding)bind(component, view, R.layout.view_points_detail_row);
  }
}
