/*
 * Abstract binding for view_shopping_bookmark_empty, which exposes no child views and declares no
 * variables. The four inflate overloads all end in inflateInternal with this layout id, and the
 * two bind overloads end in the superclass bind. The variants without a component use
 * DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewShoppingBookmarkEmptyBinding extends ViewDataBinding {
  protected ViewShoppingBookmarkEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No observable fields exist, so the subclass passes a field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewShoppingBookmarkEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBookmarkEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All other inflate overloads delegate to this one.
    return ViewDataBinding.<ViewShoppingBookmarkEmptyBinding>inflateInternal(inflater, R.layout.view_shopping_bookmark_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingBookmarkEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBookmarkEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the view to the caller.
    return ViewDataBinding.<ViewShoppingBookmarkEmptyBinding>inflateInternal(inflater, R.layout.view_shopping_bookmark_empty, null, false, component);
  }

  public static ViewShoppingBookmarkEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingBookmarkEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class for the view.
    return (ViewShoppingBookmarkEmptyBinding)bind(component, view, R.layout.view_shopping_bookmark_empty);
  }
}
