/*
 * Declares typed view references for the activity_default_toolbar layout, along with the static
 * ways to obtain a binding for it. A subclass constructor passes in two FrameLayout containers and
 * a Toolbar once, and they are exposed as final fields. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call inflateInternal, or the base bind, with this layout's id.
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

public abstract class ActivityDefaultToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.FrameLayout flFullscreenContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityDefaultToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      android.widget.FrameLayout flFullscreenContainer,
      androidx.appcompat.widget.Toolbar toolbar) {
    // _localFieldCount goes straight to the base class, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flFullscreenContainer = flFullscreenContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, and is null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultToolbarBinding>inflateInternal(inflater, R.layout.activity_default_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityDefaultToolbarBinding>inflateInternal(inflater, R.layout.activity_default_toolbar, null, false, component);
  }

  public static ActivityDefaultToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id. The cast assumes the result
    // is this class and throws if it is not.
    return (ActivityDefaultToolbarBinding)bind(component, view, R.layout.activity_default_toolbar);
  }
}
