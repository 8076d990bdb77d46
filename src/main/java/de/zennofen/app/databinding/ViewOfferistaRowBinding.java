/*
 * Declares the binding for the view_offerista_row layout, which nests two leaflet slider bindings
 * next to a LinearLayout. brochure1 and brochure2 are full ViewOfferistaLeafletSliderBinding
 * instances, each with its own setViewModel for an OfferistaLeafletViewModel. mViewModel holds the
 * OfferistaRowViewModel for the row itself. Instances come from the inflate overloads or from
 * bind.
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

public abstract class ViewOfferistaRowBinding extends ViewDataBinding {
  /**
   * Nested binding for the first slider; its model is set through brochure1.setViewModel,
   * separately from this row's model.
   */
  @NonNull
  public final de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding brochure1;

  @NonNull
  public final de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding brochure2;

  /**
   * A plain LinearLayout from the row layout, not a nested binding.
   */
  @NonNull
  public final android.widget.LinearLayout llOnlineShopsRow;

  /**
   * Returned by getViewModel; it may be null.
   */
  @Bindable
  protected de.zennofen.app.ui.offerista.models.OfferistaRowViewModel mViewModel;

  protected ViewOfferistaRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding brochure1,
      de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding brochure2,
      android.widget.LinearLayout llOnlineShopsRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brochure1 = brochure1;
    this.brochure2 = brochure2;
    this.llOnlineShopsRow = llOnlineShopsRow;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.offerista.models.OfferistaRowViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.offerista.models.OfferistaRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOfferistaRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true; a non-null root still supplies
    // layout params otherwise.
    return ViewDataBinding.<ViewOfferistaRowBinding>inflateInternal(inflater, R.layout.view_offerista_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root view gets no layout params from a container.
    return ViewDataBinding.<ViewOfferistaRowBinding>inflateInternal(inflater, R.layout.view_offerista_row, null, false, component);
  }

  public static ViewOfferistaRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_offerista_row layout.
    return (ViewOfferistaRowBinding)bind(component, view, R.layout.view_offerista_row);
  }
}
