/*
 * Holds typed references to the twelve views of view_shopping_product_shop_item, together with the
 * ShoppingProductShopsViewModel it shows, and supplies static bind and inflate overloads for that
 * layout. The protected constructor fixes every view reference once. The subclass passes in the
 * views it found and implements setViewModel, which stores the model in mViewModel for
 * getViewModel to return. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated ones, which hand the layout id to the base-class
 * helpers and cast the result.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import de.zennofen.app.R;
import de.zennofen.app.ui.shopping.adapter.ShoppingProductShopsViewModel;

public abstract class ViewShoppingProductShopItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnToShop;

  @NonNull
  public final MaterialButton btnToShopDeal;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivPartnerLogo;

  /**
   * The implementation writes the model's deliveryInfo into this view.
   */
  @NonNull
  public final TextView tvFilter;

  /**
   * Its visibility follows the model's bestDeal flag.
   */
  @NonNull
  public final TextView tvIsBestDeal;

  @NonNull
  public final TextView tvPlaceholder;

  /**
   * Receives both the incentiveAmount text and, through hasIncentiveAmount, its own visibility.
   */
  @NonNull
  public final TextView tvPoints;

  /**
   * Receives the model's price string.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePrefix;

  /**
   * Null until setViewModel runs; each binding pass reads it again rather than caching its values.
   */
  protected ShoppingProductShopsViewModel mViewModel;

  protected ViewShoppingProductShopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnToShop, MaterialButton btnToShopDeal,
      ConstraintLayout clItem, ConstraintLayout clTop, MaterialDivider divider,
      ImageView ivPartnerLogo, TextView tvFilter, TextView tvIsBestDeal, TextView tvPlaceholder,
      TextView tvPoints, TextView tvPrice, TextView tvPricePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToShop = btnToShop;
    this.btnToShopDeal = btnToShopDeal;
    this.clItem = clItem;
    this.clTop = clTop;
    this.divider = divider;
    this.ivPartnerLogo = ivPartnerLogo;
    this.tvFilter = tvFilter;
    this.tvIsBestDeal = tvIsBestDeal;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPoints = tvPoints;
    this.tvPrice = tvPrice;
    this.tvPricePrefix = tvPricePrefix;
  }

  /**
   * Only stores the model and schedules a pass; the views change on the next binding pass.
   */
  public abstract void setViewModel(@Nullable ShoppingProductShopsViewModel viewModel);

  @Nullable
  public ShoppingProductShopsViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewShoppingProductShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingProductShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingProductShopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShoppingProductShopItemBinding)bind(component, view, R.layout.view_shopping_product_shop_item);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingProductShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShoppingProductShopItemBinding)inflateInternal(inflater, R.layout.view_shopping_product_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingProductShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingProductShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root is not attached to any container.
    return (ViewShoppingProductShopItemBinding)inflateInternal(inflater, R.layout.view_shopping_product_shop_item, null, false, component);
  }
}
