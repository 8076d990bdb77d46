/*
 * Abstract binding for the bookmarked-product layout. It exposes ten views, including a
 * price-alarm container, a Switch, an activation row with two TextViews and a field typed only as
 * View. It also holds a ShoppingBookmarkFavoriteViewModel that a subclass binds through
 * setViewModel. The constructor stores each passed view in its final field. Every inflate overload
 * ends in inflateInternal with view_shopping_bookmark_product, and every bind overload ends in the
 * superclass bind with the same id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.divider.MaterialDivider;
import de.zennofen.app.R;

public abstract class ViewShoppingBookmarkProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPriceAlarm;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  /**
   * Typed as android.widget.Switch, so callers get Switch methods such as isChecked without a
   * cast.
   */
  @NonNull
  public final android.widget.Switch msPriceAlarm;

  @NonNull
  public final android.widget.ImageView ivMatchMark;

  @NonNull
  public final android.widget.LinearLayout llPriceAlertActivated;

  @NonNull
  public final android.widget.TextView tvPriceAlertValue;

  @NonNull
  public final android.widget.TextView tvPriceAlertHint;

  /**
   * Declared only as View, so any view type in the layout fits here, but callers need a cast to
   * use type-specific methods.
   */
  @NonNull
  public final android.view.View vMaterialSwitch;

  @Bindable
  protected de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel mViewModel;

  protected ViewShoppingBookmarkProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPriceAlarm,
      MaterialDivider divider,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon,
      android.widget.Switch msPriceAlarm,
      android.widget.ImageView ivMatchMark,
      android.widget.LinearLayout llPriceAlertActivated,
      android.widget.TextView tvPriceAlertValue,
      android.widget.TextView tvPriceAlertHint,
      android.view.View vMaterialSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned in a different order from the parameters, but each takes its
    // matching parameter, so the order has no effect.
    this.vMaterialSwitch = vMaterialSwitch;
    this.tvPriceAlertHint = tvPriceAlertHint;
    this.tvPriceAlertValue = tvPriceAlertValue;
    this.llPriceAlertActivated = llPriceAlertActivated;
    this.ivMatchMark = ivMatchMark;
    this.msPriceAlarm = msPriceAlarm;
    this.clPriceAlarm = clPriceAlarm;
    this.divider = divider;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
  }

  /**
   * The concrete subclass stores the model and schedules the rebind; this class only reads it back
   * through getViewModel.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewShoppingBookmarkProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is supplied and the work is delegated to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBookmarkProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the one inflate overload that actually inflates; the others fill in root,
    // attachToRoot or component.
    return ViewDataBinding.<ViewShoppingBookmarkProductBinding>inflateInternal(inflater, R.layout.view_shopping_bookmark_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingBookmarkProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBookmarkProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ViewShoppingBookmarkProductBinding>inflateInternal(inflater, R.layout.view_shopping_bookmark_product, null, false, component);
  }

  public static ViewShoppingBookmarkProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingBookmarkProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding for an already inflated view.
    return (ViewShoppingBookmarkProductBinding)bind(component, view, R.layout.view_shopping_bookmark_product);
  }
}
