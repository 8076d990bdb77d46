/*
 * Typed entry point for view_top_partner_pager, with no public views or variables. Inflate
 * overloads build a new tree from the layout id and bind overloads wrap an existing one. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which call into ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewTopPartnerPagerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected ViewTopPartnerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTopPartnerPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopPartnerPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot is ignored and no parent layout params are applied.
    return ViewDataBinding.<ViewTopPartnerPagerBinding>inflateInternal(inflater, R.layout.view_top_partner_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopPartnerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopPartnerPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTopPartnerPagerBinding>inflateInternal(inflater, R.layout.view_top_partner_pager, null, false, component);
  }

  public static ViewTopPartnerPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopPartnerPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of view_top_partner_pager for the cast to hold.
    return (ViewTopPartnerPagerBinding)bind(component, view, R.layout.view_top_partner_pager);
  }
}
