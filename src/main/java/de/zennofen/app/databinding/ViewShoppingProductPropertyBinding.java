/*
 * Holds typed references to the four views of the view_shopping_product_property layout and
 * provides static entry points that either inflate that layout or attach to a view that is already
 * inflated. Every bind and inflate overload ends in one of two deprecated overloads, which pass
 * the layout resource id to the ViewDataBinding helpers and cast the result. The overloads without
 * a component argument supply DataBindingUtil's default component. The concrete subclass fills the
 * fields through the protected constructor, so the view references are fixed once the binding
 * exists.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class ViewShoppingProductPropertyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Receives the views the subclass has already located, and passes _localFieldCount so the base
   * class knows how many observable slots to track.
   */
  protected ViewShoppingProductPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, LinearLayoutCompat llTop, RecyclerView rvData, TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.rvData = rvData;
    this.tvHeadline = tvHeadline;
  }

  /**
   * The view must be the root of an inflated view_shopping_product_property layout, because the
   * two-argument overload casts the result to this binding type.
   */
  public static ViewShoppingProductPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingProductPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingProductPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShoppingProductPropertyBinding)bind(component, view, R.layout.view_shopping_product_property);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingProductPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShoppingProductPropertyBinding)inflateInternal(inflater, R.layout.view_shopping_product_property, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ViewShoppingProductPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingProductPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewShoppingProductPropertyBinding)inflateInternal(inflater, R.layout.view_shopping_product_property, null, false, component);
  }
}
