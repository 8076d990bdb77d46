/*
 * Typed binding for the activity_default layout, with no view fields and no bindable variables.
 * Overloads without a component fall back to DataBindingUtil's default component. The deprecated
 * overloads pass this layout's id to ViewDataBinding's inflateInternal or bind and return the
 * result as this type.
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

public abstract class ActivityDefaultBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, because the layout observes no fields.
   */
  protected ActivityDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed, and attachToRoot decides whether the inflated view joins it.
    return ViewDataBinding.<ActivityDefaultBinding>inflateInternal(inflater, R.layout.activity_default, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and is not attached.
    return ViewDataBinding.<ActivityDefaultBinding>inflateInternal(inflater, R.layout.activity_default, null, false, component);
  }

  public static ActivityDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDefaultBinding)bind(component, view, R.layout.activity_default);
  }
}
