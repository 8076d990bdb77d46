/*
 * Declares the typed handle for the generic section header layout: its single header TextView and
 * the GenericSectionHeaderViewModel a subclass binds into it. The static inflate and bind methods
 * create an instance from R.layout.view_generic_section_header, with the shorter overloads filling
 * in DataBindingUtil's default component, while setViewModel is left to the subclass.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.receiptscanner.GenericSectionHeaderViewModel;

public abstract class ViewGenericSectionHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until one is set.
   */
  protected GenericSectionHeaderViewModel mViewModel;

  @NonNull
  public final TextView tvSectionHeader;

  protected ViewGenericSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSectionHeader) {
    // The local field count is handed to the base class as the number of observable slots the
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSectionHeader = tvSectionHeader;
  }

  public abstract void setViewModel(@Nullable GenericSectionHeaderViewModel viewModel);

  @Nullable
  public GenericSectionHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewGenericSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGenericSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenericSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_generic_section_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewGenericSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_generic_section_header, root, attachToRoot, component);
  }

  public static ViewGenericSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGenericSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type on the strength of the layout id passed alongside the view.
    return (ViewGenericSectionHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_generic_section_header);
  }
}
