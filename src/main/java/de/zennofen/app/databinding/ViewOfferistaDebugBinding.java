/*
 * Declares the binding type for the debug layout: one Button, one NestedScrollView and thirteen
 * TextViews, exposed as public final fields. The constructor stores each view as passed, so
 * callers read and write them directly; nothing is bound through variables. The inflate overloads
 * build R.layout.view_offerista_debug through inflateInternal, and bind wraps a view already
 * inflated from it. The short forms supply DataBindingUtil's default component.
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

public abstract class ViewOfferistaDebugBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnResetTooltip;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvDebug;

  @NonNull
  public final android.widget.TextView tvCurrentZip;

  @NonNull
  public final android.widget.TextView tvFamousCount;

  @NonNull
  public final android.widget.TextView tvFavoriteCount;

  @NonNull
  public final android.widget.TextView tvIncentiveDailyActual;

  @NonNull
  public final android.widget.TextView tvIncentiveDailyMax;

  @NonNull
  public final android.widget.TextView tvIncentiveDailyReached;

  @NonNull
  public final android.widget.TextView tvIncentiveMonthlyActual;

  @NonNull
  public final android.widget.TextView tvIncentiveMonthlyMax;

  @NonNull
  public final android.widget.TextView tvIncentiveMonthlyReached;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvLocationZip;

  @NonNull
  public final android.widget.TextView tvProspectCount;

  @NonNull
  public final android.widget.TextView tvUserZipcode;

  /**
   * Parameter order is fixed because the concrete class passes slots 1 to 15 in this order.
   * Reordering here without matching it there puts a view in the wrong field or fails a cast.
   */
  protected ViewOfferistaDebugBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnResetTooltip, androidx.core.widget.NestedScrollView nsvDebug, android.widget.TextView tvCurrentZip, android.widget.TextView tvFamousCount, android.widget.TextView tvFavoriteCount, android.widget.TextView tvIncentiveDailyActual, android.widget.TextView tvIncentiveDailyMax, android.widget.TextView tvIncentiveDailyReached, android.widget.TextView tvIncentiveMonthlyActual, android.widget.TextView tvIncentiveMonthlyMax, android.widget.TextView tvIncentiveMonthlyReached, android.widget.TextView tvLocation, android.widget.TextView tvLocationZip, android.widget.TextView tvProspectCount, android.widget.TextView tvUserZipcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetTooltip = btnResetTooltip;
    this.nsvDebug = nsvDebug;
    this.tvCurrentZip = tvCurrentZip;
    this.tvFamousCount = tvFamousCount;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvIncentiveDailyActual = tvIncentiveDailyActual;
    this.tvIncentiveDailyMax = tvIncentiveDailyMax;
    this.tvIncentiveDailyReached = tvIncentiveDailyReached;
    this.tvIncentiveMonthlyActual = tvIncentiveMonthlyActual;
    this.tvIncentiveMonthlyMax = tvIncentiveMonthlyMax;
    this.tvIncentiveMonthlyReached = tvIncentiveMonthlyReached;
    this.tvLocation = tvLocation;
    this.tvLocationZip = tvLocationZip;
    this.tvProspectCount = tvProspectCount;
    this.tvUserZipcode = tvUserZipcode;
  }

  @NonNull
  public static ViewOfferistaDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. With attachToRoot
    // true, the view is already added to root.
    return ViewDataBinding.<ViewOfferistaDebugBinding>inflateInternal(inflater, R.layout.view_offerista_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false: the root view comes back detached, and the caller must
    // add it.
    return ViewDataBinding.<ViewOfferistaDebugBinding>inflateInternal(inflater, R.layout.view_offerista_debug, null, false, component);
  }

  public static ViewOfferistaDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class by layout id; the cast holds when the view came from
    // this layout.
    return (ViewOfferistaDebugBinding)bind(component, view, R.layout.view_offerista_debug);
  }
}
