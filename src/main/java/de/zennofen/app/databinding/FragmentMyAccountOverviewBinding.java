/*
 * Declares the my account overview binding: a final toolbar reference, a bindable view model field
 * that the subclass sets, and static factories that inflate the my account overview layout or bind
 * an existing view. The factories without a component argument delegate to the deprecated ones
 * with the default binding component.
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
import de.zennofen.app.ui.myaccount.MyAccountOverviewFragmentViewModel;

public abstract class FragmentMyAccountOverviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected MyAccountOverviewFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects; the toolbar arrives already cast from the
   * view tree.
   */
  protected FragmentMyAccountOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, flags it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MyAccountOverviewFragmentViewModel viewModel);

  @Nullable
  public MyAccountOverviewFragmentViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyAccountOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<FragmentMyAccountOverviewBinding>inflateInternal(inflater, R.layout.fragment_my_account_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentMyAccountOverviewBinding>inflateInternal(inflater, R.layout.fragment_my_account_overview, null, false, component);
  }

  public static FragmentMyAccountOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of the my account overview layout; the base-class result is
    // cast to this type.
    return (FragmentMyAccountOverviewBinding)bind(component, view, R.layout.fragment_my_account_overview);
  }
}
