/*
 * Holds typed references to the nine id-bearing views of the product info layout and offers static
 * factories that inflate the layout or bind an existing view. All factories go through the data
 * binding library, which builds the concrete subclass and passes the views in. The overloads
 * without a component argument fill in the library's default component. The component-taking
 * overloads are marked deprecated but do the actual work.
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
import de.zennofen.app.R;

public abstract class ViewShoppingProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVariants;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePrefix;

  @NonNull
  public final TextView tvVariants;

  /**
   * Called only by the concrete subclass, which passes the views in the same order they are
   * assigned below.
   */
  protected ViewShoppingProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVariants,
      ImageView ivArrow,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon,
      TextView tvDetails,
      TextView tvHeadline,
      TextView tvPrice,
      TextView tvPricePrefix,
      TextView tvVariants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVariants = clVariants;
    this.ivArrow = ivArrow;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
    this.tvDetails = tvDetails;
    this.tvHeadline = tvHeadline;
    this.tvPrice = tvPrice;
    this.tvPricePrefix = tvPricePrefix;
    this.tvVariants = tvVariants;
  }

  @NonNull
  public static ViewShoppingProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is also added to the given parent.
    return ViewDataBinding.<ViewShoppingProductInfoBinding>inflateInternal(inflater, R.layout.view_shopping_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared for a parent are not applied and the
    // caller must add the root itself.
    return ViewDataBinding.<ViewShoppingProductInfoBinding>inflateInternal(inflater, R.layout.view_shopping_product_info, null, false, component);
  }

  public static ViewShoppingProductInfoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result, so the view must come from this layout.
    return (ViewShoppingProductInfoBinding)bind(component, view, R.layout.view_shopping_product_info);
  }
}
