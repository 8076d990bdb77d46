/*
 * Declares the binding for the view_offerista_product_row layout, which holds two included product
 * layouts. product1 and product2 are ViewOfferistaProductBinding instances rather than plain
 * views, so their image and price views are reached through them. The bindable mViewModel holds an
 * OfferistaProductRowViewModel set through the abstract setViewModel. Instances come from the
 * inflate overloads or from bind.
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

public abstract class ViewOfferistaProductRowBinding extends ViewDataBinding {
  /**
   * Nested binding for the first included product layout; its views are reached as
   * product1.ivProduct and product1.tvPrice.
   */
  @NonNull
  public final de.zennofen.app.databinding.ViewOfferistaProductBinding product1;

  @NonNull
  public final de.zennofen.app.databinding.ViewOfferistaProductBinding product2;

  /**
   * Returned by getViewModel; it may be null.
   */
  @Bindable
  protected de.zennofen.app.ui.offerista.models.OfferistaProductRowViewModel mViewModel;

  protected ViewOfferistaProductRowBinding(Object _bindingComponent, View _root, int _localFieldCount, de.zennofen.app.databinding.ViewOfferistaProductBinding product1, de.zennofen.app.databinding.ViewOfferistaProductBinding product2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.product1 = product1;
    this.product2 = product2;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.offerista.models.OfferistaProductRowViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.offerista.models.OfferistaProductRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOfferistaProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true; a non-null root still supplies
    // layout params otherwise.
    return ViewDataBinding.<ViewOfferistaProductRowBinding>inflateInternal(inflater, R.layout.view_offerista_product_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root view gets no layout params from a container.
    return ViewDataBinding.<ViewOfferistaProductRowBinding>inflateInternal(inflater, R.layout.view_offerista_product_row, null, false, component);
  }

  public static ViewOfferistaProductRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaProductRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_offerista_product_row layout.
    return (ViewOfferistaProductRowBinding)bind(component, view, R.layout.view_offerista_product_row);
  }
}
