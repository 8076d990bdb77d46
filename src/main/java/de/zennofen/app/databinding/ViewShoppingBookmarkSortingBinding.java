/*
 * Declares the four view fields of the bookmark sorting header and the static factories that
 * create or attach its binding. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in the inherited bind, all with
 * R.layout.view_shopping_bookmark_sorting. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewShoppingBookmarkSortingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final android.widget.TextView btnSort;

  /**
   * Subclasses must pass the views in this parameter order. A swap between the two ImageViews or
   * between the two TextViews would still type-check, so a mistake would only show up at run time.
   */
  protected ViewShoppingBookmarkSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon,
      TextView tvProductCount,
      android.widget.TextView btnSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
    this.tvProductCount = tvProductCount;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewShoppingBookmarkSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBookmarkSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingBookmarkSortingBinding>inflateInternal(inflater, R.layout.view_shopping_bookmark_sorting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingBookmarkSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBookmarkSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root view is not attached to any
    // parent.
    return ViewDataBinding.<ViewShoppingBookmarkSortingBinding>inflateInternal(inflater, R.layout.view_shopping_bookmark_sorting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewShoppingBookmarkSortingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingBookmarkSortingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the sorting layout.
    return (ViewShoppingBookmarkSortingBinding)bind(component, view, R.layout.view_shopping_bookmark_sorting);
  }
}
