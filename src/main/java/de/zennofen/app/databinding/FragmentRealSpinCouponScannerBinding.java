/*
 * Holds typed references to the views of the fragment_real_spin_coupon_scanner layout, along with
 * the RealSpinCouponScannerFragmentViewModel set on it. Among the views are a camera preview
 * surface, a code entry field, a result text and a redeem button. The static inflate and bind
 * methods let ViewDataBinding create the concrete subclass, which passes the looked-up views to
 * the protected constructor and fills the final fields once. The view model is stored through
 * setViewModel, which the subclass implements, and is read back with getViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponScannerFragmentViewModel;

public abstract class FragmentRealSpinCouponScannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clCode;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cvPlaceholder;

  @NonNull
  public final EditText etCodeOne;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final SurfaceView surfaceCameraPreview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvResult;

  /**
   * Also typed as plain View, like cvPlaceholder.
   */
  @NonNull
  public final View vwCameraFrame;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected RealSpinCouponScannerFragmentViewModel viewModel;

  /**
   * _localFieldCount sets how many observables the subclass can watch. The view arguments arrive
   * in the order the subclass passes them and are copied one to one into the fields.
   */
  protected FragmentRealSpinCouponScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRedeemCode, ConstraintLayout clCamera,
      ConstraintLayout clCode, View cvPlaceholder, EditText etCodeOne, LinearLayout llCode,
      RelativeLayout rlMain, SurfaceView surfaceCameraPreview, Toolbar toolbar, TextView tvInfo,
      TextView tvResult, View vwCameraFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemCode = btnRedeemCode;
    this.clCamera = clCamera;
    this.clCode = clCode;
    this.cvPlaceholder = cvPlaceholder;
    this.etCodeOne = etCodeOne;
    this.llCode = llCode;
    this.rlMain = rlMain;
    this.surfaceCameraPreview = surfaceCameraPreview;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvResult = tvResult;
    this.vwCameraFrame = vwCameraFrame;
  }

  @NonNull
  public static FragmentRealSpinCouponScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. That overload inflates with no parent and with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealSpinCouponScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealSpinCouponScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding and returns the binding it creates. When
    // attachToRoot is true, the new views are added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_spin_coupon_scanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealSpinCouponScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_spin_coupon_scanner, null, false, component);
  }

  public static FragmentRealSpinCouponScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealSpinCouponScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view hierarchy already inflated from this layout, without inflating it again.
    return (FragmentRealSpinCouponScannerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_real_spin_coupon_scanner);
  }

  @Nullable
  public RealSpinCouponScannerFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract. The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RealSpinCouponScannerFragmentViewModel viewModel);
}
