/*
 * Declares the binding for the view_offerista_product layout and exposes its product image and
 * price text as fields. It has no bindable variable, so data has to be set on these views
 * directly. Instances come from the inflate overloads, which create the view tree, or from bind,
 * which wraps an existing one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewOfferistaProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Stores the two views that the subclass has located, in the same order as the constructor
   * parameters.
   */
  protected ViewOfferistaProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProduct, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ViewOfferistaProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true; a non-null root still supplies
    // layout params otherwise.
    return ViewDataBinding.<ViewOfferistaProductBinding>inflateInternal(inflater, R.layout.view_offerista_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent no layout params are generated for the root view, so the caller must supply
    // them when adding it.
    return ViewDataBinding.<ViewOfferistaProductBinding>inflateInternal(inflater, R.layout.view_offerista_product, null, false, component);
  }

  public static ViewOfferistaProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_offerista_product layout.
    return (ViewOfferistaProductBinding)bind(component, view, R.layout.view_offerista_product);
  }
}
