/*
 * Gives typed access to the activity_offerista layout, whose only exposed view is the FrameLayout
 * flContainer. Each static bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.activity_offerista and casts the result to this
 * abstract type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The mapped view reaches this class through a subclass's
 * constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ActivityOfferistaBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. Being final, it refers to the same view for the binding's
   * whole lifetime.
   */
  @NonNull
  public final FrameLayout flContainer;

  protected ActivityOfferistaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public static ActivityOfferistaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Binds an existing view of this layout, with the binding component passed as Object.
  @Deprecated
  public static ActivityOfferistaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view belongs to activity_offerista, whose binding is this
    // type.
    return (ActivityOfferistaBinding)ViewDataBinding.bind(component, view, R.layout.activity_offerista);
  }

  @NonNull
  public static ActivityOfferistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferistaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Inflates this layout, with the binding component passed as Object.
  @Deprecated
  @NonNull
  public static ActivityOfferistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOfferistaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offerista, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOfferistaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root unattached, so the caller
    // must add it to a hierarchy.
    return (ActivityOfferistaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offerista, null, false, component);
  }
}
