/*
 * Typed binding for the activity_default_handler layout, with one bindable variable: a SubActivity
 * handler. This class holds the value in mHandler and exposes getHandler, while the concrete
 * subclass supplies setHandler. The static inflate and bind overloads pass DataBindingUtil's
 * default component along and hand this layout's id to ViewDataBinding.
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
import de.zennofen.app.ui.SubActivity;

public abstract class ActivityDefaultHandlerBinding extends ViewDataBinding {
  @Bindable
  protected SubActivity mHandler;

  protected ActivityDefaultHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed, and getHandler then returns null.
   */
  public abstract void setHandler(@Nullable SubActivity handler);

  @Nullable
  public SubActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityDefaultHandlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultHandlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type.
    return ViewDataBinding.<ActivityDefaultHandlerBinding>inflateInternal(inflater, R.layout.activity_default_handler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultHandlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching.
    return ViewDataBinding.<ActivityDefaultHandlerBinding>inflateInternal(inflater, R.layout.activity_default_handler, null, false, component);
  }

  public static ActivityDefaultHandlerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultHandlerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDefaultHandlerBinding)bind(component, view, R.layout.activity_default_handler);
  }
}
