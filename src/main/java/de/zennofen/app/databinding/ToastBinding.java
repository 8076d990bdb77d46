/*
 * Gives typed access to the image, text and container views of the toast layout, and offers static
 * ways to obtain the binding. Every inflate overload leads to ViewDataBinding.inflateInternal with
 * R.layout.toast, using the default binding component unless one is passed. The bind methods wrap
 * an already inflated toast root. No variables are declared, so the binding only hands out views
 * for callers to fill.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final RelativeLayout llToast;

  @NonNull
  public final TextView tvToast;

  /**
   * Receives views already located by a subclass. ToastBindingImpl passes 0 as _localFieldCount
   * because nothing is observed.
   */
  protected ToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToast, RelativeLayout llToast, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToast = ivToast;
    this.llToast = llToast;
    this.tvToast = tvToast;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toast, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toast, root, attachToRoot, component);
  }

  public static ToastBinding bind(@NonNull View view) {
    // The view must be the root of a toast layout, because the lookup uses R.layout.toast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastBinding) ViewDataBinding.bind(component, view, R.layout.toast);
  }
}
