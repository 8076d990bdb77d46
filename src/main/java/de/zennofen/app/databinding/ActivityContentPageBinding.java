/*
 * Exposes five FrameLayouts of activity_content_page as final fields; unlike the bottom-navigation
 * bindings it carries no variables. inflate and bind pass this layout's resource id to
 * ViewDataBinding, which creates the subclass registered for it, and that subclass supplies the
 * views to the protected constructor. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ActivityContentPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final FrameLayout flReceiptScanner;

  @NonNull
  public final FrameLayout flReceiptScannerCrop;

  @NonNull
  public final FrameLayout flTutorial;

  /**
   * Stores the views the subclass found, in parameter order; the first three arguments are handed
   * unchanged to ViewDataBinding.
   */
  protected ActivityContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, FrameLayout flFullscreenContainer, FrameLayout flReceiptScanner,
      FrameLayout flReceiptScannerCrop, FrameLayout flTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flFullscreenContainer = flFullscreenContainer;
    this.flReceiptScanner = flReceiptScanner;
    this.flReceiptScannerCrop = flReceiptScannerCrop;
    this.flTutorial = flTutorial;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ActivityContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class ViewDataBinding creates, which must match this return
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_content_page, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view comes back detached.
   */
  @NonNull
  public static ActivityContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_content_page, null, false, component);
  }

  /**
   * For a view already inflated from activity_content_page, with the default component.
   */
  public static ActivityContentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this layout's binding.
    return (ActivityContentPageBinding)ViewDataBinding.bind(component, view, R.layout.activity_content_page);
  }
}
