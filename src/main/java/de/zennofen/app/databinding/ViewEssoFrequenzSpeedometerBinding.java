/*
 * Keeps the SimpleDraweeView and the progress TextView of R.layout.view_esso_frequenz_speedometer,
 * and provides static factories that inflate that layout or bind an already inflated root. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or the inherited bind with the layout id.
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

public abstract class ViewEssoFrequenzSpeedometerBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivSpeedometer;

  @NonNull
  public final android.widget.TextView tvHdlProgress;

  /**
   * Both views are stored as received, and the remaining arguments go straight to ViewDataBinding.
   */
  protected ViewEssoFrequenzSpeedometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView ivSpeedometer,
      android.widget.TextView tvHdlProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeedometer = ivSpeedometer;
    this.tvHdlProgress = tvHdlProgress;
  }

  @NonNull
  public static ViewEssoFrequenzSpeedometerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzSpeedometerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, while the layout id selects which layout is
    // inflated.
    return ViewDataBinding.<ViewEssoFrequenzSpeedometerBinding>inflateInternal(inflater, R.layout.view_esso_frequenz_speedometer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEssoFrequenzSpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzSpeedometerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewEssoFrequenzSpeedometerBinding>inflateInternal(inflater, R.layout.view_esso_frequenz_speedometer, null, false, component);
  }

  public static ViewEssoFrequenzSpeedometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEssoFrequenzSpeedometerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the speedometer layout for the lookup by this layout id to
    // yield this binding type.
    return (ViewEssoFrequenzSpeedometerBinding)bind(component, view, R.layout.view_esso_frequenz_speedometer);
  }
}
