/*
 * Gives typed access to the headline, body text and call-to-action button of the view_info_section
 * layout. It also provides static methods that inflate the layout or attach to a view already
 * inflated from it. Overloads without a component fall back to DataBindingUtil's default component
 * and then use inflateInternal or ViewDataBinding.bind with this layout's id.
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

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewInfoSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btCta;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Stores the three views the subclass looked up; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ViewInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btCta, TextView tvBody, TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCta = btCta;
    this.tvBody = tvBody;
    this.tvHeadline = tvHeadline;
  }

  @NonNull
  public static ViewInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated section is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_info_section and returns the binding made for its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_info_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The section is returned detached, with no parent used for its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_info_section, null, false, component);
  }

  public static ViewInfoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind to this class.
    return (ViewInfoSectionBinding)bind(component, view, R.layout.view_info_section);
  }
}
