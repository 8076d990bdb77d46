/*
 * Gives typed access to the action button, the text and the root constraint layout of the
 * toast_shopping_list layout, and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id and the default binding component, unless a
 * component is given. The bind methods wrap a view that is already the root of that layout. No
 * variables are declared, so callers set the text and the button behaviour directly on the exposed
 * views.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ToastShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout llToast;

  @NonNull
  public final TextView tvText;

  /**
   * Receives views already located by a subclass. ToastShoppingListBindingImpl passes 0 observable
   * slots.
   */
  protected ToastShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, ConstraintLayout llToast, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.llToast = llToast;
    this.tvText = tvText;
  }

  @NonNull
  public static ToastShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toast_shopping_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToastShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toast_shopping_list, root, attachToRoot, component);
  }

  public static ToastShoppingListBinding bind(@NonNull View view) {
    // The view must be the root of a toast_shopping_list layout, because the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastShoppingListBinding) ViewDataBinding.bind(component, view, R.layout.toast_shopping_list);
  }
}
