/*
 * Exposes the root LinearLayout of view_shopping_product_property_item and the
 * ShoppingProductPropertyViewModel it shows, with static bind and inflate overloads for that
 * layout. The overloads that are not deprecated pass DataBindingUtil's default component to their
 * deprecated counterparts, which cast the base-class result to this type. The subclass implements
 * setViewModel and keeps the value in the protected viewModel field, which getViewModel reads
 * back.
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
import de.zennofen.app.ui.shopping.adapter.ShoppingProductPropertyViewModel;

public abstract class ViewShoppingProductPropertyItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Set by the subclass's setViewModel; null until then.
   */
  protected ShoppingProductPropertyViewModel viewModel;

  protected ViewShoppingProductPropertyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  /**
   * The implementation here stores the model, observes it and schedules a rebind, so the views
   * change on the next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable ShoppingProductPropertyViewModel viewModel);

  @Nullable
  public ShoppingProductPropertyViewModel getViewModel() {
    return viewModel;
  }

  public static ViewShoppingProductPropertyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingProductPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingProductPropertyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShoppingProductPropertyItemBinding)bind(component, view, R.layout.view_shopping_product_property_item);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingProductPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShoppingProductPropertyItemBinding)inflateInternal(inflater, R.layout.view_shopping_product_property_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingProductPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingProductPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached.
    return (ViewShoppingProductPropertyItemBinding)inflateInternal(inflater, R.layout.view_shopping_product_property_item, null, false, component);
  }
}
