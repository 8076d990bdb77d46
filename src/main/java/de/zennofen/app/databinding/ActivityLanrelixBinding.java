/*
 * Provides the static inflate and bind entry points for the activity_lanrelix layout, which
 * exposes no view fields. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.activity_lanrelix to
 * inflateInternal or to the base bind.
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

public abstract class ActivityLanrelixBinding extends ViewDataBinding {
  protected ActivityLanrelixBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No fields of its own; the count of observed fields is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLanrelixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanrelixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanrelixBinding>inflateInternal(inflater, R.layout.activity_lanrelix, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanrelixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanrelixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without container layout
    // params.
    return ViewDataBinding.<ActivityLanrelixBinding>inflateInternal(inflater, R.layout.activity_lanrelix, null, false, component);
  }

  public static ActivityLanrelixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanrelixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for activity_lanrelix.
    return (ActivityLanrelixBinding)bind(component, view, R.layout.activity_lanrelix);
  }
}
