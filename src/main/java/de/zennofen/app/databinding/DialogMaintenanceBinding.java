/*
 * Declares the typed view handles for the maintenance dialog layout and the static factories that
 * produce a binding for it. Short inflate overloads forward to the long ones with the default
 * binding component, and those call the runtime's inflateInternal with
 * R.layout.dialog_maintenance. bind instead wraps a view tree already inflated from that layout. A
 * concrete subclass hands the six views to the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class DialogMaintenanceBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays the same object for the
   * binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clLockscreenBarcode;

  @NonNull
  public final ConstraintLayout clLockscreenNoBarcode;

  @NonNull
  public final ConstraintLayout clMaintenance;

  @NonNull
  public final LinearLayout llBarcodeNew;

  @NonNull
  public final ImageView qrCodeCard;

  @NonNull
  public final TextView tvMoodCardNumberNew;

  protected DialogMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLockscreenBarcode,
      ConstraintLayout clLockscreenNoBarcode,
      ConstraintLayout clMaintenance,
      LinearLayout llBarcodeNew,
      ImageView qrCodeCard,
      TextView tvMoodCardNumberNew) {
    // The local field count goes to the runtime, which sizes its observable-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLockscreenBarcode = clLockscreenBarcode;
    this.clLockscreenNoBarcode = clLockscreenNoBarcode;
    this.clMaintenance = clMaintenance;
    this.llBarcodeNew = llBarcodeNew;
    this.qrCodeCard = qrCodeCard;
    this.tvMoodCardNumberNew = tvMoodCardNumberNew;
  }

  @NonNull
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogMaintenanceBinding>inflateInternal(inflater, R.layout.dialog_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<DialogMaintenanceBinding>inflateInternal(inflater, R.layout.dialog_maintenance, null, false, component);
  }

  public static DialogMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMaintenanceBinding)bind(component, view, R.layout.dialog_maintenance);
  }
}
