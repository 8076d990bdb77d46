/*
 * Holds typed references to the six id-bearing views of the price alarm layout, among them a
 * Material switch. It also offers static factories that inflate the layout or bind an existing
 * view. All factories go through the data binding library, which builds the concrete subclass. The
 * overloads without a component argument pass the library's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.materialswitch.MaterialSwitch;
import de.zennofen.app.R;

public abstract class ViewShoppingProductPriceAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  /**
   * Linear layout carrying the price-alert-activated id; never null once constructed.
   */
  @NonNull
  public final LinearLayout llPriceAlertActivated;

  /**
   * Typed as MaterialSwitch so callers can read and set its checked state without a cast.
   */
  @NonNull
  public final MaterialSwitch msPriceAlarm;

  @NonNull
  public final TextView tvPriceAlertValue;

  /**
   * Typed only as View, so just the View methods are available without a cast.
   */
  @NonNull
  public final View vMaterialSwitch;

  /**
   * Called only by the concrete subclass, which passes the views in the order they are assigned
   * below.
   */
  protected ViewShoppingProductPriceAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon,
      LinearLayout llPriceAlertActivated,
      MaterialSwitch msPriceAlarm,
      TextView tvPriceAlertValue,
      View vMaterialSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
    this.llPriceAlertActivated = llPriceAlertActivated;
    this.msPriceAlarm = msPriceAlarm;
    this.tvPriceAlertValue = tvPriceAlertValue;
    this.vMaterialSwitch = vMaterialSwitch;
  }

  @NonNull
  public static ViewShoppingProductPriceAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductPriceAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is also added to the given parent.
    return ViewDataBinding.<ViewShoppingProductPriceAlarmBinding>inflateInternal(inflater, R.layout.view_shopping_product_price_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingProductPriceAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductPriceAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters meant for a parent are not applied and the
    // caller adds the root itself.
    return ViewDataBinding.<ViewShoppingProductPriceAlarmBinding>inflateInternal(inflater, R.layout.view_shopping_product_price_alarm, null, false, component);
  }

  public static ViewShoppingProductPriceAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingProductPriceAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result, so the view must come from this layout.
    return (ViewShoppingProductPriceAlarmBinding)bind(component, view, R.layout.view_shopping_product_price_alarm);
  }
}
