/*
 * Binds the view_toolbar_points layout through one bindable string property, the formatted points,
 * and exposes no view fields. The setter is abstract, so a concrete subclass handles storage and
 * rebinding, while the getter returns the stored value. Static inflate and bind factories pass
 * R.layout.view_toolbar_points to ViewDataBinding and cast the result to this type.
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

public abstract class ViewToolbarPointsBinding extends ViewDataBinding {
  @Bindable
  protected String mFormattedPoints;

  /**
   * Takes no view arguments, because the binding exposes none.
   */
  protected ViewToolbarPointsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete subclass decides how the string is stored and shown.
   */
  public abstract void setFormattedPoints(@Nullable String formattedPoints);

  @Nullable
  public String getFormattedPoints() {
    // Null until setFormattedPoints has stored a value.
    return mFormattedPoints;
  }

  @NonNull
  public static ViewToolbarPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ViewToolbarPointsBinding>inflateInternal(inflater, R.layout.view_toolbar_points, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null and false inflate the layout with no parent.
    return ViewDataBinding.<ViewToolbarPointsBinding>inflateInternal(inflater, R.layout.view_toolbar_points, null, false, component);
  }

  public static ViewToolbarPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id producing a ViewToolbarPointsBinding subclass.
    return (ViewToolbarPointsBinding)bind(component, view, R.layout.view_toolbar_points);
  }
}
