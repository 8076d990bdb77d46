/*
 * Handle on the development_quick_login layout that exposes no views and no variables, so it
 * offers only inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms.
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

public abstract class DevelopmentQuickLoginBinding extends ViewDataBinding {
  /**
   * No view fields are stored; only the root and the local field count reach the base class.
   */
  protected DevelopmentQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DevelopmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that inflates into the given parent using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevelopmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.development_quick_login and returns the binding;
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<DevelopmentQuickLoginBinding>inflateInternal(inflater, R.layout.development_quick_login, root, attachToRoot, component);
  }

  @NonNull
  public static DevelopmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevelopmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<DevelopmentQuickLoginBinding>inflateInternal(inflater, R.layout.development_quick_login, null, false, component);
  }

  public static DevelopmentQuickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevelopmentQuickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against R.layout.development_quick_login and the result is cast to this
    // type.
    return (DevelopmentQuickLoginBinding)bind(component, view, R.layout.development_quick_login);
  }
}
