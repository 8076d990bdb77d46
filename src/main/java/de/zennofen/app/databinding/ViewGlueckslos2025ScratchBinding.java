package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewGlueckslos2025ScratchBinding extends ViewDataBinding {
  protected ViewGlueckslos2025ScratchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGlueckslos2025ScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGlueckslos2025ScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGlueckslos2025ScratchBinding>inflateInternal(inflater, R.layout.view_glueckslos_2025_scratch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGlueckslos2025ScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGlueckslos2025ScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGlueckslos2025ScratchBinding>inflateInternal(inflater, R.layout.view_glueckslos_2025_scratch, null, false, component);
  }

  public static ViewGlueckslos2025ScratchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGlueckslos2025ScratchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGlueckslos2025ScratchBinding)bind(component, view, R.layout.view_glueckslos_2025_scratch);
  }
}
