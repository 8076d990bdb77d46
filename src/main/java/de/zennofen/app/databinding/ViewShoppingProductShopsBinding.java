/*
 * Holds typed references to the root, the list, the headline and the show-all text of
 * view_shopping_product_shops, with static bind and inflate overloads for that layout. This class
 * declares no model variable; the views are exposed as public final fields for callers to
 * configure. Overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated forms, which pass the layout id to the base-class helpers and cast
 * the result.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class ViewShoppingProductShopsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvShowAll;

  /**
   * Stores the views found by a subclass; they cannot be replaced afterwards.
   */
  protected ViewShoppingProductShopsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, RecyclerView rvData, TextView tvHeadline,
      TextView tvShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rvData = rvData;
    this.tvHeadline = tvHeadline;
    this.tvShowAll = tvShowAll;
  }

  /**
   * Expects the root view of an inflated view_shopping_product_shops layout.
   */
  public static ViewShoppingProductShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingProductShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingProductShopsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShoppingProductShopsBinding)bind(component, view, R.layout.view_shopping_product_shops);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingProductShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShoppingProductShopsBinding)inflateInternal(inflater, R.layout.view_shopping_product_shops, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingProductShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingProductShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root is returned detached.
    return (ViewShoppingProductShopsBinding)inflateInternal(inflater, R.layout.view_shopping_product_shops, null, false, component);
  }
}
