package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentGlueckslosScratchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTapHint;

  @NonNull
  public final LinearLayoutCompat llTapHint;

  protected FragmentGlueckslosScratchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTapHint,
      LinearLayoutCompat llTapHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTapHint = ivTapHint;
    this.llTapHint = llTapHint;
  }

  @NonNull
  public static FragmentGlueckslosScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlueckslosScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGlueckslosScratchBinding>inflateInternal(inflater, R.layout.fragment_glueckslos_scratch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlueckslosScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlueckslosScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGlueckslosScratchBinding>inflateInternal(inflater, R.layout.fragment_glueckslos_scratch, null, false, component);
  }

  public static FragmentGlueckslosScratchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlueckslosScratchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGlueckslosScratchBinding)bind(component, view, R.layout.fragment_glueckslos_scratch);
  }
}
