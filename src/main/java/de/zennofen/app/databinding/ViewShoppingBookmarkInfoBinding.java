/*
 * Abstract binding for view_shopping_bookmark_info. It exposes two ImageViews, a favorite badge
 * and a teaser icon, plus a MaterialButton stored as tvLink, and each is set once by the
 * constructor. The layout has no variables. All inflate overloads end in inflateInternal with this
 * layout id, and the bind overloads end in the superclass bind, with the default component used
 * when none is given.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class ViewShoppingBookmarkInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  /**
   * This field is a MaterialButton, not a TextView, so callers get button behavior such as click
   * handling directly.
   */
  @NonNull
  public final MaterialButton tvLink;

  protected ViewShoppingBookmarkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon,
      MaterialButton tvLink) {
    // The base class is set up first, then each view passed by the subclass is stored in its final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
    this.tvLink = tvLink;
  }

  @NonNull
  public static ViewShoppingBookmarkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBookmarkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload funnels into this call.
    return ViewDataBinding.<ViewShoppingBookmarkInfoBinding>inflateInternal(inflater, R.layout.view_shopping_bookmark_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingBookmarkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBookmarkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned view is not attached to anything.
    return ViewDataBinding.<ViewShoppingBookmarkInfoBinding>inflateInternal(inflater, R.layout.view_shopping_bookmark_info, null, false, component);
  }

  public static ViewShoppingBookmarkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingBookmarkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create.
    return (ViewShoppingBookmarkInfoBinding)bind(component, view, R.layout.view_shopping_bookmark_info);
  }
}
