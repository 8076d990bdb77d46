/*
 * Holds the typed views of the dashboard burn layout: a tile, a headline row, a headline text and
 * a recycler view. It also offers the static ways to obtain them. Inflation always goes through
 * ViewDataBinding.inflateInternal with view_dashboard_burn, while bind wraps views that already
 * exist. The concrete subclass supplies the views to the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewDashboardBurnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clHeadline;

  @NonNull
  public final ConstraintLayout clTile;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must match them
   * by type and position. Each final field is set once here.
   */
  protected ViewDashboardBurnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clHeadline, ConstraintLayout clTile, RecyclerView rvFirst,
      TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadline = clHeadline;
    this.clTile = clTile;
    this.rvFirst = rvFirst;
    this.tvHeadline = tvHeadline;
  }

  @NonNull
  public static ViewDashboardBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates with DataBindingUtil's default component, so a globally
    // set component applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated tile is added to root as a
    // child.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_dashboard_burn, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardBurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_dashboard_burn, null, false, component);
  }

  public static ViewDashboardBurnBinding bind(@NonNull View view) {
    // Uses the default component, like inflate does. The view must come from view_dashboard_burn
    // for the cast in the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardBurnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDashboardBurnBinding)bind(component, view, de.zennofen.app.R.layout.view_dashboard_burn);
  }
}
