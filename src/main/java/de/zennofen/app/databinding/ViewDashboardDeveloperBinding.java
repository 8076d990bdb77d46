/*
 * Gives typed access to the view_dashboard_developer layout through three final fields: the root
 * LinearLayout, a RecyclerView and a TextView. The layout declares no variables, so the binding
 * serves only to reach these views. The inflate overloads create the layout and the bind overloads
 * wrap an existing view. All of them resolve through R.layout.view_dashboard_developer, and the
 * short forms supply DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class ViewDashboardDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDevelopment;

  @NonNull
  public final RecyclerView rvDevelopment;

  @NonNull
  public final TextView tvDevelopment;

  /**
   * The subclass has already looked up the views, so this constructor only stores them.
   */
  protected ViewDashboardDeveloperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDevelopment, RecyclerView rvDevelopment,
      TextView tvDevelopment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDevelopment = llDevelopment;
    this.rvDevelopment = rvDevelopment;
    this.tvDevelopment = tvDevelopment;
  }

  @NonNull
  public static ViewDashboardDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_developer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDashboardDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere until the caller adds
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_developer, null, false, component);
  }

  public static ViewDashboardDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardDeveloperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes the binding found for it
    // belongs to this layout.
    return (ViewDashboardDeveloperBinding)bind(component, view, R.layout.view_dashboard_developer);
  }
}
