/*
 * Gives typed access to the product data layout: two ImageViews and three TextViews, held as final
 * fields set once in the constructor, with no bindable variables. The inflate overloads build
 * view_shopping_product_data through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing view. The shorter overload of each pair forwards DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewShoppingProductDataBinding extends ViewDataBinding {
  /**
   * The fields are final and set only by the constructor, so a binding keeps the same views for
   * its whole life.
   */
  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTxt;

  protected ViewShoppingProductDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon,
      TextView tvHeadline,
      TextView tvShowAll,
      TextView tvTxt) {
    // Passes the local field count on to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
    this.tvHeadline = tvHeadline;
    this.tvShowAll = tvShowAll;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ViewShoppingProductDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. A non-null root with attachToRoot true adds the view to
    // that root, as LayoutInflater.inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id determines which binding object is returned. The generic call only
    // types it.
    return ViewDataBinding.<ViewShoppingProductDataBinding>inflateInternal(inflater, R.layout.view_shopping_product_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingProductDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the view without a container.
    return ViewDataBinding.<ViewShoppingProductDataBinding>inflateInternal(inflater, R.layout.view_shopping_product_data, null, false, component);
  }

  public static ViewShoppingProductDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingProductDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to obtain the binding for view and casts it to this type.
    return (ViewShoppingProductDataBinding)bind(component, view, R.layout.view_shopping_product_data);
  }
}
