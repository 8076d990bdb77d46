/*
 * Abstract binding for layout view_glueckslos_2025_rubellos that exposes no views of its own, only
 * what ViewDataBinding keeps for the root. Its inflate and bind overloads all resolve through
 * DataBindingUtil with that layout id. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewGlueckslos2025RubellosBinding extends ViewDataBinding {
  protected ViewGlueckslos2025RubellosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGlueckslos2025RubellosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGlueckslos2025RubellosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library creates the concrete binding registered for this layout id and returns it cast
    // to this type.
    return ViewDataBinding.<ViewGlueckslos2025RubellosBinding>inflateInternal(inflater, R.layout.view_glueckslos_2025_rubellos, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGlueckslos2025RubellosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGlueckslos2025RubellosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGlueckslos2025RubellosBinding>inflateInternal(inflater, R.layout.view_glueckslos_2025_rubellos, null, false, component);
  }

  public static ViewGlueckslos2025RubellosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGlueckslos2025RubellosBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this same layout, since the lookup is keyed by that id.
    return (ViewGlueckslos2025RubellosBinding)bind(component, view, R.layout.view_glueckslos_2025_rubellos);
  }
}
