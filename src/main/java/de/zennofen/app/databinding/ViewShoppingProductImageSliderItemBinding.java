/*
 * Holds the typed view reference for the image slider item layout and offers static ways to create
 * the binding. It can inflate the layout fresh, optionally into a parent, or bind a view that was
 * already inflated from that layout. Every path goes through the data binding library, which
 * builds the concrete subclass and passes in the image view.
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
import de.zennofen.app.R;

public abstract class ViewShoppingProductImageSliderItemBinding extends ViewDataBinding {
  /**
   * Image view of the layout, set once in the constructor and never null afterwards.
   */
  @NonNull
  public final ImageView ivImage;

  protected ViewShoppingProductImageSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ViewShoppingProductImageSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component, which is null unless one was registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductImageSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and, when attachToRoot is true, also adds the new root to the given parent.
    return ViewDataBinding.<ViewShoppingProductImageSliderItemBinding>inflateInternal(inflater, R.layout.view_shopping_product_image_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingProductImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductImageSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewShoppingProductImageSliderItemBinding>inflateInternal(inflater, R.layout.view_shopping_product_image_slider_item, null, false, component);
  }

  public static ViewShoppingProductImageSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingProductImageSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout, otherwise the cast cannot succeed.
    return (ViewShoppingProductImageSliderItemBinding)bind(component, view, R.layout.view_shopping_product_image_slider_item);
  }
}
