/*
 * Declares view handles and entry points for the home toggle section: a headline, a banner text, a
 * constraint layout, a horizontal scroll view and a chip row. bind wraps a view that is already
 * inflated, and the inflate overloads create one from R.layout.view_dcp_home_toggle. Each path
 * resolves to ViewDataBinding.bind or inflateInternal, using the default component when none is
 * given. No model variable is declared, so the views are reached only through the public fields.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewDcpHomeToggleBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clDcpToggle;

  @NonNull
  public final HorizontalScrollView hscChips;

  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final TextView tvHeadline;

  /**
   * The subclass passes the views from its mapped bindings array in this parameter order, which
   * differs from their array slots.
   */
  protected ViewDcpHomeToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDcpToggle, HorizontalScrollView hscChips, LinearLayout llChips,
      TextView tvBannerText, TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDcpToggle = clDcpToggle;
    this.hscChips = hscChips;
    this.llChips = llChips;
    this.tvBannerText = tvBannerText;
    this.tvHeadline = tvHeadline;
  }

  public static ViewDcpHomeToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpHomeToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding ViewDataBinding builds for the given view.
    return (ViewDcpHomeToggleBinding)bind(component, view, R.layout.view_dcp_home_toggle);
  }

  @NonNull
  public static ViewDcpHomeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDcpHomeToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDcpHomeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDcpHomeToggleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dcp_home_toggle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDcpHomeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created without layout params from a
    // parent; the caller attaches it later.
    return (ViewDcpHomeToggleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dcp_home_toggle, null, false, component);
  }
}
