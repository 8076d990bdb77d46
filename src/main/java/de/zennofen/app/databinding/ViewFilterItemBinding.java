/*
 * Holds typed references to the image, switch and text views of the view_filter_item layout and a
 * FilterViewModel, while a subclass implements setViewModel and the logic that writes the model
 * into those views. Instances come from the inflate overloads, which create a new tree, or from
 * bind, which wraps an existing one. Each path ends in ViewDataBinding with this layout id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import de.zennofen.app.R;
import de.zennofen.app.ui.filter.FilterViewModel;

public abstract class ViewFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivFilterImage;

  @NonNull
  public final SwitchCompat swFilter;

  @NonNull
  public final TextView tvFilterText;

  /**
   * Null until a setViewModel implementation stores a model.
   */
  protected FilterViewModel mViewModel;

  protected ViewFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivFilterImage, SwitchCompat swFilter, TextView tvFilterText) {
    // The subclass passes 1 here, for the single observable slot its view model uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterImage = ivFilterImage;
    this.swFilter = swFilter;
    this.tvFilterText = tvFilterText;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return (ViewFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_filter_item, null, false, component);
  }

  @NonNull
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_filter_item, root, attachToRoot, component);
  }

  public static ViewFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being this type.
    return (ViewFilterItemBinding) ViewDataBinding.bind(component, view, R.layout.view_filter_item);
  }
}
