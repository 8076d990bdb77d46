package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewShoppingProductImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  protected ViewShoppingProductImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
  }

  @NonNull
  public static ViewShoppingProductImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingProductImageSliderBinding>inflateInternal(inflater, R.layout.view_shopping_product_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingProductImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingProductImageSliderBinding>inflateInternal(inflater, R.layout.view_shopping_product_image_slider, null, false, component);
  }

  public static ViewShoppingProductImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingProductImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShoppingProductImageSliderBinding)bind(component, view, R.layout.view_shopping_product_image_slider);
  }
}
