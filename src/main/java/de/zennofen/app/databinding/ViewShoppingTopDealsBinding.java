/*
 * Gives typed access to the views of the view_shopping_top_deals layout, and creates instances
 * either by inflating that layout or by attaching to a view that is already inflated. Each factory
 * ends in a ViewDataBinding helper keyed by R.layout.view_shopping_top_deals, which returns the
 * concrete subclass cast to this type. The seven view fields are final and set once in the
 * constructor, so callers read views straight from them instead of looking them up by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewShoppingTopDealsBinding extends ViewDataBinding {
  /**
   * Never null while the binding lives, because the constructor assigns every field from the views
   * mapped out of the layout.
   */
  @NonNull
  public final ConstraintLayout clHeadline;

  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  /**
   * Subclasses must pass the views in exactly this parameter order; _localFieldCount is the number
   * of observable fields tracked, which ViewShoppingTopDealsBindingImpl passes as 0.
   */
  protected ViewShoppingTopDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeadline,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon,
      LinearLayout llRoot,
      TextView tvHeadline,
      TextView tvShowAll,
      androidx.recyclerview.widget.RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.clHeadline = clHeadline;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
    this.llRoot = llRoot;
    this.tvHeadline = tvHeadline;
    this.tvShowAll = tvShowAll;
  }

  @NonNull
  public static ViewShoppingTopDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingTopDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned view stays detached;
    // with true it is added to root.
    return ViewDataBinding.<ViewShoppingTopDealsBinding>inflateInternal(inflater, R.layout.view_shopping_top_deals, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingTopDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingTopDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingTopDealsBinding>inflateInternal(inflater, R.layout.view_shopping_top_deals, null, false, component);
  }

  public static ViewShoppingTopDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingTopDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is a ViewShoppingTopDealsBinding
    // subclass.
    return (ViewShoppingTopDealsBinding)bind(component, view, R.layout.view_shopping_top_deals);
  }
}
