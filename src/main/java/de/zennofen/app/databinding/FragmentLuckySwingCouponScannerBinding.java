/*
 * Typed access to the views of the coupon scanner layout: a redeem button, a code input, a camera
 * preview surface, a toolbar, a result text, and a plain view. The view model is untyped and
 * stored as Object. The static inflate and bind methods resolve the same layout resource and cast
 * to this type. A subclass implements the setter, and this class returns the stored model.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class FragmentLuckySwingCouponScannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final EditText etCodeOne;

  /**
   * A field of type View that shares its name with the setViewModel method. Java keeps fields and
   * methods in separate namespaces, so this.setViewModel means the view, and setViewModel(x) means
   * the method.
   */
  @NonNull
  public final View setViewModel;

  @NonNull
  public final SurfaceView surfaceCameraPreview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResult;

  /**
   * Declared as Object, so any value can be stored and callers must cast when reading it back.
   */
  @Bindable
  protected Object mViewModel;

  /**
   * Parameter order must match the slot order the subclass passes from the bindings array.
   */
  protected FragmentLuckySwingCouponScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRedeemCode,
      EditText etCodeOne,
      View setViewModel,
      SurfaceView surfaceCameraPreview,
      Toolbar toolbar,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemCode = btnRedeemCode;
    this.etCodeOne = etCodeOne;
    // Assigns the view field, not the method of the same name.
    this.setViewModel = setViewModel;
    this.surfaceCameraPreview = surfaceCameraPreview;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
  }

  /**
   * Accepts any object or null. The subclass records it and marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    // Returns the last stored value, or null before any set.
    return mViewModel;
  }

  @NonNull
  public static FragmentLuckySwingCouponScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. attachToRoot controls whether root receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingCouponScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_lucky_swing_coupon_scanner and casts the binding it produces.
    return ViewDataBinding.<FragmentLuckySwingCouponScannerBinding>inflateInternal(inflater, R.layout.fragment_lucky_swing_coupon_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuckySwingCouponScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingCouponScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always parentless and unattached, so the caller places the root view.
    return ViewDataBinding.<FragmentLuckySwingCouponScannerBinding>inflateInternal(inflater, R.layout.fragment_lucky_swing_coupon_scanner, null, false, component);
  }

  public static FragmentLuckySwingCouponScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckySwingCouponScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for views from any other layout.
    return (FragmentLuckySwingCouponScannerBinding)bind(component, view, R.layout.fragment_lucky_swing_coupon_scanner);
  }
}
