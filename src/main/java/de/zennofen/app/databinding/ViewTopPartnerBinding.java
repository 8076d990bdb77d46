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

public abstract class ViewTopPartnerBinding extends ViewDataBinding {
  @NonNull
  public final de.zennofen.app.views.WrapContentDraweeView field2;

  @NonNull
  public final de.zennofen.app.views.SquareRelativeLayout field1;

  @NonNull
  public final de.zennofen.app.views.SquareRelativeLayout field3;

  @NonNull
  public final android.view.View field4;

  @Bindable
  protected de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel viewModel;

  protected ViewTopPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.zennofen.app.views.WrapContentDraweeView field2,
      de.zennofen.app.views.SquareRelativeLayout field1,
      de.zennofen.app.views.SquareRelativeLayout field3,
      android.view.View field4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field2 = field2;
    this.field1 = field1;
    this.field3 = field3;
    this.field4 = field4;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewTopPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopPartnerBinding>inflateInternal(inflater, R.layout.view_top_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTopPartnerBinding>inflateInternal(inflater, R.layout.view_top_partner, null, false, component);
  }

  public static ViewTopPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTopPartnerBinding)bind(component, view, R.layout.view_top_partner);
  }
}
