/*
 * Declares the typed handle for the filter property item layout. It exposes a value TextView and a
 * plain View as final fields, and holds one bindable viewModel slot whose setter a subclass
 * supplies. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that was already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewShoppingFilterPropertyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final View vLine;

  @Bindable
  protected Object mViewModel;

  protected ViewShoppingFilterPropertyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFilterValue,
      View vLine) {
    // The local field count goes straight to ViewDataBinding, which sizes its per-field observer
    // slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterValue = tvFilterValue;
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    // Returns null until setViewModel has been called, and can stay null because the setter
    // accepts null.
    return mViewModel;
  }

  @NonNull
  public static ViewShoppingFilterPropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so callers need not pick
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingFilterPropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the layout resource id, so the returned object is whatever binding
    // the library maps to view_shopping_filter_property_item. The generic call only types the
    // result.
    return ViewDataBinding.<ViewShoppingFilterPropertyItemBinding>inflateInternal(inflater, R.layout.view_shopping_filter_property_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingFilterPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingFilterPropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ViewShoppingFilterPropertyItemBinding>inflateInternal(inflater, R.layout.view_shopping_filter_property_item, null, false, component);
  }

  public static ViewShoppingFilterPropertyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingFilterPropertyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view from the layout id and casts it to this
    // type.
    return (ViewShoppingFilterPropertyItemBinding)bind(component, view, R.layout.view_shopping_filter_property_item);
  }
}
