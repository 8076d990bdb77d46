/*
 * Declares the my account submenu binding. It holds a final toolbar reference and a bindable view
 * model field that the subclass sets. Its static factories inflate the my account submenu layout
 * or bind an existing view, and the forms without a component argument delegate with the default
 * binding component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.MyAccountSubmenuFragmentViewModel;

public abstract class FragmentMyAccountSubmenuBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MyAccountSubmenuFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects are watched; the toolbar
   * arrives already cast.
   */
  protected FragmentMyAccountSubmenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MyAccountSubmenuFragmentViewModel viewModel);

  @Nullable
  public MyAccountSubmenuFragmentViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyAccountSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the submenu layout. With attachToRoot false, root only lends its layout parameters.
    return ViewDataBinding.<FragmentMyAccountSubmenuBinding>inflateInternal(inflater, R.layout.fragment_my_account_submenu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentMyAccountSubmenuBinding>inflateInternal(inflater, R.layout.fragment_my_account_submenu, null, false, component);
  }

  public static FragmentMyAccountSubmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountSubmenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of the my account submenu layout; the result is cast to this
    // type.
    return (FragmentMyAccountSubmenuBinding)bind(component, view, R.layout.fragment_my_account_submenu);
  }
}
