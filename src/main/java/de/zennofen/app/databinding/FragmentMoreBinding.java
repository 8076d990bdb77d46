/*
 * Declares the More screen binding. It holds final references to the logout text, scroll view,
 * three menu lists, toolbar, version and headline texts, and the nested binding of the included
 * points toolbar, plus the view model field that the subclass sets. Static factories inflate the
 * More layout or bind an existing view and return this type. The forms without a component
 * argument delegate to the deprecated ones using the default binding component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.zennofen.app.R;
import de.zennofen.app.ui.more.MoreFragmentViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btMenuLogout;

  @NonNull
  public final NestedScrollView nsvMenu;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvMenu2;

  @NonNull
  public final RecyclerView rvMenu3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvHeadline3;

  /**
   * This is a binding for the included points toolbar layout rather than a plain view, so its
   * setters and rebinds are reachable through it.
   */
  @NonNull
  public final ViewToolbarPointsBinding vPoints;

  /**
   * Marked bindable so that BR.viewModel identifies this property in change notifications.
   */
  @Bindable
  protected MoreFragmentViewModel mViewModel;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btMenuLogout,
      NestedScrollView nsvMenu,
      RecyclerView rvMenu,
      RecyclerView rvMenu2,
      RecyclerView rvMenu3,
      Toolbar toolbar,
      TextView tvAppVersion,
      TextView tvHeadline3,
      ViewToolbarPointsBinding vPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMenuLogout = btMenuLogout;
    this.nsvMenu = nsvMenu;
    this.rvMenu = rvMenu;
    this.rvMenu2 = rvMenu2;
    this.rvMenu3 = rvMenu3;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvHeadline3 = tvHeadline3;
    this.vPoints = vPoints;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MoreFragmentViewModel viewModel);

  @Nullable
  public MoreFragmentViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the More layout. attachToRoot decides whether the result is added to root or root
    // only lends its layout parameters.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of the More layout, cast to this type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
