package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewEssoFrequenzOverviewEventOverBinding extends ViewDataBinding {
  protected ViewEssoFrequenzOverviewEventOverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewEssoFrequenzOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEssoFrequenzOverviewEventOverBinding>inflateInternal(inflater, R.layout.view_esso_frequenz_overview_event_over, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEssoFrequenzOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewEssoFrequenzOverviewEventOverBinding>inflateInternal(inflater, R.layout.view_esso_frequenz_overview_event_over, null, false, component);
  }

  public static ViewEssoFrequenzOverviewEventOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEssoFrequenzOverviewEventOverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEssoFrequenzOverviewEventOverBinding)bind(component, view, R.layout.view_esso_frequenz_overview_event_over);
  }
}
