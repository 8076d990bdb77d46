/*
 * Abstract binding for the category list layout. It exposes two image views, the root
 * LinearLayout, a headline and a RecyclerView, and declares no variables. All inflate and bind
 * overloads resolve to R.layout.view_shopping_category_list; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import de.zennofen.app.R;

public abstract class ViewShoppingCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  /**
   * Subclasses must pass the views in this order: the two ImageViews, the root LinearLayout, the
   * headline, then the RecyclerView. Swapping the two ImageViews would still type-check.
   */
  protected ViewShoppingCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon,
      LinearLayout llRoot,
      TextView tvHeadline,
      androidx.recyclerview.widget.RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order of the assignments does not matter; each field takes its own parameter.
    this.rvData = rvData;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
    this.llRoot = llRoot;
    this.tvHeadline = tvHeadline;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the new layout is
   * added to it.
   */
  @NonNull
  public static ViewShoppingCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCategoryListBinding>inflateInternal(inflater, R.layout.view_shopping_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<ViewShoppingCategoryListBinding>inflateInternal(inflater, R.layout.view_shopping_category_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewShoppingCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from the category list layout.
    return (ViewShoppingCategoryListBinding)bind(component, view, R.layout.view_shopping_category_list);
  }
}
