/*
 * Abstract binding for view_shopping_bookmark, a layout that exposes no child views and declares
 * no variables. All inflate overloads end in inflateInternal with that layout id, and both bind
 * overloads end in the superclass bind. Overloads without a component fall back to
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

public abstract class ViewShoppingBookmarkBinding extends ViewDataBinding {
  protected ViewShoppingBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 here, because this binding watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewShoppingBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ViewShoppingBookmarkBinding>inflateInternal(inflater, R.layout.view_shopping_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the view unattached.
    return ViewDataBinding.<ViewShoppingBookmarkBinding>inflateInternal(inflater, R.layout.view_shopping_bookmark, null, false, component);
  }

  public static ViewShoppingBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the matching binding for the view.
    return (ViewShoppingBookmarkBinding)bind(component, view, R.layout.view_shopping_bookmark);
  }
}
