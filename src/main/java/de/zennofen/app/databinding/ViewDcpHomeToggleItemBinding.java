/*
 * Declares the view handles and entry points for a single toggle item: an icon and a label inside
 * a root LinearLayout. bind wraps an existing view, and the inflate overloads build one from
 * R.layout.view_dcp_home_toggle_item. When no binding component is supplied, they fall back to the
 * default one. No variable is declared, so the three public fields are the whole interface.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewDcpHomeToggleItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvLabel;

  /**
   * Takes the views in icon, root, label order; the subclass supplies the root from slot 0 of its
   * bindings array.
   */
  protected ViewDcpHomeToggleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llRoot, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvLabel = tvLabel;
  }

  public static ViewDcpHomeToggleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpHomeToggleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding ViewDataBinding builds for the given view.
    return (ViewDcpHomeToggleItemBinding)bind(component, view, R.layout.view_dcp_home_toggle_item);
  }

  @NonNull
  public static ViewDcpHomeToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDcpHomeToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDcpHomeToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDcpHomeToggleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dcp_home_toggle_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDcpHomeToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the item root is created without layout params
    // from a parent, so it must be added to a container afterwards.
    return (ViewDcpHomeToggleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dcp_home_toggle_item, null, false, component);
  }
}
