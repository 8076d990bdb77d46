/*
 * Declares the binding type for the detail preview page layout: no named views and one
 * Object-typed viewModel variable, kept in the @Bindable field mViewModel. Subclasses must
 * implement setViewModel, and getViewModel returns the last stored value, or null before the first
 * set. The static inflate overloads build R.layout.view_offerista_detail_preview_page through
 * inflateInternal. The bind overloads attach to a view already inflated from it, and each short
 * form passes DataBindingUtil's default component.
 */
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

public abstract class ViewOfferistaDetailPreviewPageBinding extends ViewDataBinding {
  @Bindable
  protected Object mViewModel;

  protected ViewOfferistaDetailPreviewPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared here so callers holding this type can set the variable without knowing the concrete
   * class.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOfferistaDetailPreviewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaDetailPreviewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root before being returned; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ViewOfferistaDetailPreviewPageBinding>inflateInternal(inflater, R.layout.view_offerista_detail_preview_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaDetailPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaDetailPreviewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferistaDetailPreviewPageBinding>inflateInternal(inflater, R.layout.view_offerista_detail_preview_page, null, false, component);
  }

  public static ViewOfferistaDetailPreviewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaDetailPreviewPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOfferistaDetailPreviewPageBinding)bind(component, view, R.layout.view_offerista_detail_preview_page);
  }
}
