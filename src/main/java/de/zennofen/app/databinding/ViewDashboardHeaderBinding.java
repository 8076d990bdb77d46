/*
 * Abstract binding for the dashboard header layout, exposing eight of its views as public final
 * fields set once by the constructor: text views, an icon row, an inbox frame and two toolbar
 * images. Static inflate and bind methods create or attach R.layout.view_dashboard_header. The
 * overloads that lack a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take it.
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

public abstract class ViewDashboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvUsername;

  @NonNull
  public final android.widget.TextView tvPoints;

  @NonNull
  public final android.widget.TextView tvToolbarSmallP;

  @NonNull
  public final android.widget.LinearLayout llIcons;

  @NonNull
  public final android.widget.FrameLayout btnToolbarInbox;

  /**
   * Typed as TextView, so it is updated with text methods, not image methods.
   */
  @NonNull
  public final android.widget.TextView imgNumbers;

  @NonNull
  public final android.widget.ImageView btnToolbarCard;

  @NonNull
  public final android.widget.ImageView btnToolbarProfile;

  /**
   * Arguments follow the field order; the implementation passes array slots 1 to 8 in that same
   * order.
   */
  protected ViewDashboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvUsername,
      android.widget.TextView tvPoints,
      android.widget.TextView tvToolbarSmallP,
      android.widget.LinearLayout llIcons,
      android.widget.FrameLayout btnToolbarInbox,
      android.widget.TextView imgNumbers,
      android.widget.ImageView btnToolbarCard,
      android.widget.ImageView btnToolbarProfile) {
    // The base constructor must run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUsername = tvUsername;
    this.tvPoints = tvPoints;
    this.tvToolbarSmallP = tvToolbarSmallP;
    this.llIcons = llIcons;
    this.btnToolbarInbox = btnToolbarInbox;
    this.imgNumbers = imgNumbers;
    this.btnToolbarCard = btnToolbarCard;
    this.btnToolbarProfile = btnToolbarProfile;
  }

  @NonNull
  public static ViewDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardHeaderBinding>inflateInternal(inflater, R.layout.view_dashboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ViewDashboardHeaderBinding>inflateInternal(inflater, R.layout.view_dashboard_header, null, false, component);
  }

  public static ViewDashboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns; the view must be the root of this layout.
    return (ViewDashboardHeaderBinding)bind(component, view, R.layout.view_dashboard_header);
  }
}
