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

public abstract class FragmentRegistrationContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout field9;

  @NonNull
  public final android.widget.LinearLayout field7;

  @NonNull
  public final android.widget.RelativeLayout field6;

  @NonNull
  public final android.widget.ScrollView field8;

  @NonNull
  public final androidx.appcompat.widget.Toolbar field5;

  @NonNull
  public final android.widget.TextView field4;

  @NonNull
  public final android.widget.TextView field1;

  @NonNull
  public final android.widget.TextView field2;

  @NonNull
  public final android.widget.TextView field3;

  @Bindable
  protected de.zennofen.app.ui.onboarding.RegistrationContainerFragmentViewModel viewModel;

  protected FragmentRegistrationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout field9,
      android.widget.LinearLayout field7,
      android.widget.RelativeLayout field6,
      android.widget.ScrollView field8,
      androidx.appcompat.widget.Toolbar field5,
      android.widget.TextView field4,
      android.widget.TextView field1,
      android.widget.TextView field2,
      android.widget.TextView field3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field9 = field9;
    this.field7 = field7;
    this.field6 = field6;
    this.field8 = field8;
    this.field5 = field5;
    this.field4 = field4;
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.onboarding.RegistrationContainerFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.onboarding.RegistrationContainerFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentRegistrationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationContainerBinding>inflateInternal(inflater, R.layout.fragment_registration_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationContainerBinding>inflateInternal(inflater, R.layout.fragment_registration_container, null, false, component);
  }

  public static FragmentRegistrationContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistrationContainerBinding)bind(component, view, R.layout.fragment_registration_container);
  }
}
