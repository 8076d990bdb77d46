/*
 * Base binding type for view_offerista_header. It exposes the category TextView and holds an
 * OfferistaHeaderViewModel in the @Bindable field mViewModel. setViewModel is left abstract for
 * the Impl, which stores the model, marks it dirty and schedules a rebind. getViewModel returns
 * the stored reference. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.view_offerista_header, using the default component when none is given.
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

public abstract class ViewOfferistaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCategory;

  /**
   * Stays null until setViewModel runs and may be set back to null. In that case the next binding
   * pass writes null text to tvCategory.
   */
  @Bindable
  protected de.zennofen.app.ui.offerista.models.OfferistaHeaderViewModel mViewModel;

  /**
   * tvCategory comes from slot 1 of the mapped bindings array.
   */
  protected ViewOfferistaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.offerista.models.OfferistaHeaderViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.offerista.models.OfferistaHeaderViewModel getViewModel() {
    // Returns the last value passed to setViewModel, including null. The view only shows it after
    // the pending rebind has run.
    return mViewModel;
  }

  @NonNull
  public static ViewOfferistaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards the rest unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only becomes the parent when attachToRoot is true.
    return ViewDataBinding.<ViewOfferistaHeaderBinding>inflateInternal(inflater, R.layout.view_offerista_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view tree.
    return ViewDataBinding.<ViewOfferistaHeaderBinding>inflateInternal(inflater, R.layout.view_offerista_header, null, false, component);
  }

  public static ViewOfferistaHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_offerista_header layout.
    return (ViewOfferistaHeaderBinding)bind(component, view, R.layout.view_offerista_header);
  }
}
