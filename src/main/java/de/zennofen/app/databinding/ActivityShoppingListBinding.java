/*
 * Typed handle on the activity_shopping_list layout that exposes its ComposeView, so Compose
 * content can be placed inside this view-based layout. It declares no bindable variables. The
 * inflate and bind overloads follow the same pattern as the other layout bindings here, and the
 * short forms pass DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ActivityShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * Receives the ComposeView already resolved by the subclass from the bindings array.
   */
  protected ActivityShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that inflates into the given parent using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_shopping_list and returns the binding;
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ActivityShoppingListBinding>inflateInternal(inflater, R.layout.activity_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller has to attach
    // the root view.
    return ViewDataBinding.<ActivityShoppingListBinding>inflateInternal(inflater, R.layout.activity_shopping_list, null, false, component);
  }

  public static ActivityShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against R.layout.activity_shopping_list and the result is cast to this
    // type.
    return (ActivityShoppingListBinding)bind(component, view, R.layout.activity_shopping_list);
  }
}
