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

public abstract class FragmentLoginInitBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton field5;

  @NonNull
  public final com.google.android.material.button.MaterialButton field6;

  @NonNull
  public final com.google.android.material.button.MaterialButton field7;

  @NonNull
  public final android.widget.ImageView field2;

  @NonNull
  public final android.widget.ImageView field4;

  @NonNull
  public final android.widget.RelativeLayout field0;

  @NonNull
  public final de.renrifen.tools.views.HMTEditText field13;

  @NonNull
  public final de.renrifen.tools.views.HMTEditText field14;

  @NonNull
  public final android.widget.FrameLayout field15;

  @NonNull
  public final android.widget.FrameLayout field16;

  @NonNull
  public final android.widget.RelativeLayout field12;

  @NonNull
  public final android.widget.RelativeLayout field11;

  @NonNull
  public final android.widget.RelativeLayout field3;

  @NonNull
  public final android.widget.ScrollView field10;

  @NonNull
  public final androidx.appcompat.widget.Toolbar field1;

  @NonNull
  public final com.google.android.material.button.MaterialButton field9;

  @NonNull
  public final com.google.android.material.button.MaterialButton field8;

  @Bindable
  protected de.zennofen.app.ui.login.LoginInitFragmentViewModel viewModel;

  protected FragmentLoginInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton field5,
      com.google.android.material.button.MaterialButton field6,
      com.google.android.material.button.MaterialButton field7,
      android.widget.ImageView field2,
      android.widget.ImageView field4,
      android.widget.RelativeLayout field0,
      de.renrifen.tools.views.HMTEditText field13,
      de.renrifen.tools.views.HMTEditText field14,
      android.widget.FrameLayout field15,
      android.widget.FrameLayout field16,
      android.widget.RelativeLayout field12,
      android.widget.RelativeLayout field11,
      android.widget.RelativeLayout field3,
      android.widget.ScrollView field10,
      androidx.appcompat.widget.Toolbar field1,
      com.google.android.material.button.MaterialButton field9,
      com.google.android.material.button.MaterialButton field8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field5 = field5;
    this.field6 = field6;
    this.field7 = field7;
    this.field2 = field2;
    this.field4 = field4;
    this.field0 = field0;
    this.field13 = field13;
    this.field14 = field14;
    this.field15 = field15;
    this.field16 = field16;
    this.field12 = field12;
    this.field11 = field11;
    this.field3 = field3;
    this.field10 = field10;
    this.field1 = field1;
    this.field9 = field9;
    this.field8 = field8;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.login.LoginInitFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.login.LoginInitFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentLoginInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginInitBinding>inflateInternal(inflater, R.layout.fragment_login_init, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginInitBinding>inflateInternal(inflater, R.layout.fragment_login_init, null, false, component);
  }

  public static FragmentLoginInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginInitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginInitBinding)bind(component, view, R.layout.fragment_login_init);
  }
}
