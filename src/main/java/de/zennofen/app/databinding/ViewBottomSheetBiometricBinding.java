/*
 * Typed binding for the view_bottom_sheet_biometric layout. It exposes five TextViews as public
 * final fields: tvCancel, tvDescription, tvStatus, tvSubtitle and tvTitle. A subclass supplies
 * them once through the protected constructor. Callers obtain an instance by inflating the layout
 * through the static overloads, or by wrapping an existing view through bind. Both paths pass
 * R.layout.view_bottom_sheet_biometric to ViewDataBinding, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewBottomSheetBiometricBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five parameters share one type, so the compiler cannot catch a swap. Callers must pass the
   * views in field order.
   */
  protected ViewBottomSheetBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvDescription,
      TextView tvStatus,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewBottomSheetBiometricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetBiometricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated tree
    // is added to root.
    return ViewDataBinding.<ViewBottomSheetBiometricBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomSheetBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetBiometricBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving the view detached.
    return ViewDataBinding.<ViewBottomSheetBiometricBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_biometric, null, false, component);
  }

  public static ViewBottomSheetBiometricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomSheetBiometricBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding for this layout, which justifies the
    // cast.
    return (ViewBottomSheetBiometricBinding)bind(component, view, R.layout.view_bottom_sheet_biometric);
  }
}
