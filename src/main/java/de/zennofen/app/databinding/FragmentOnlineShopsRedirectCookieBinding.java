/*
 * Abstract binding for the redirect cookie layout. It exposes no views and no variables, only a
 * constructor and static inflate and bind entry points that all resolve to
 * R.layout.fragment_online_shops_redirect_cookie.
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

public abstract class FragmentOnlineShopsRedirectCookieBinding extends androidx.databinding.ViewDataBinding {
  protected FragmentOnlineShopsRedirectCookieBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOnlineShopsRedirectCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload uses DataBindingUtil's default component, while the deprecated overloads
    // accept a caller-supplied one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineShopsRedirectCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent.
    return ViewDataBinding.<FragmentOnlineShopsRedirectCookieBinding>inflateInternal(inflater, R.layout.fragment_online_shops_redirect_cookie, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOnlineShopsRedirectCookieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineShopsRedirectCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached.
    return ViewDataBinding.<FragmentOnlineShopsRedirectCookieBinding>inflateInternal(inflater, R.layout.fragment_online_shops_redirect_cookie, null, false, component);
  }

  public static FragmentOnlineShopsRedirectCookieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineShopsRedirectCookieBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the cookie layout.
    return (FragmentOnlineShopsRedirectCookieBinding)bind(component, view, R.layout.fragment_online_shops_redirect_cookie);
  }
}
