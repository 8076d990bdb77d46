/*
 * Abstract data binding for a location item: a LinearLayout row holding one MaterialButton, plus a
 * location view model that the implementing class stores in viewModel and wires up. The static
 * inflate and bind methods only name the layout resource and cast what the data binding library
 * returns, so callers get the concrete implementation without naming it. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.offerista.OfferistaLocationViewModel;

public abstract class ViewLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Written by the implementing setter; getViewModel returns it as stored, so it is null until a
   * model is set.
   */
  protected OfferistaLocationViewModel viewModel;

  /**
   * The local field count is the number of observable slots the subclass may register; the
   * implementation passes 1.
   */
  protected ViewLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLocation, LinearLayout llLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.llLocation = llLocation;
  }

  public abstract void setViewModel(@Nullable OfferistaLocationViewModel viewModel);

  @Nullable
  public OfferistaLocationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout resolves to a ViewLocationItemBinding subclass;
    // attachToRoot decides whether the new view is added to root.
    return (ViewLocationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_location_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout params from a parent.
    return (ViewLocationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_location_item, null, false, component);
  }

  public static ViewLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of creating one.
    return (ViewLocationItemBinding)bind(component, view, R.layout.view_location_item);
  }
}
