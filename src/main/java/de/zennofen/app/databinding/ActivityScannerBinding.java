/*
 * Gives typed access to the views of the activity_scanner layout and holds the scanner view model
 * that the layout's expressions read. The static inflate overloads inflate that layout and build a
 * binding for it, while the bind overloads wrap a view that is already inflated. Each overload
 * without a component argument forwards to its component-taking twin, passing DataBindingUtil's
 * default component. The concrete subclass implements setViewModel and the refresh logic; this
 * class only keeps the views handed to its constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;
import de.zennofen.app.ui.scanner.ScannerActivityViewModel;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainerCamera;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected ScannerActivityViewModel mViewModel;

  /**
   * Both view references arrive already resolved from the inflated hierarchy; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainerCamera,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerCamera = flContainerCamera;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ScannerActivityViewModel viewModel);

  @Nullable
  public ScannerActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that inflates into the given parent using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_scanner and returns its binding; when
    // attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add binding.getRoot() to a container or set it as content.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against R.layout.activity_scanner and the general ViewDataBinding result
    // is cast to this type.
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
