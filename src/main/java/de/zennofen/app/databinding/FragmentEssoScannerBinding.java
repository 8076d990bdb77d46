/*
 * Exposes the views of the fragment_esso_scanner layout and holds the EssoScannerFragmentViewModel
 * used by that layout's expressions. The view fields are final and set once in the constructor.
 * The view model reference is mutable and is changed only through setViewModel, which the concrete
 * subclass implements so the binding refreshes. Instances come from the static inflate overloads
 * or from bind on an existing view. Each of these ends in a ViewDataBinding call with the scanner
 * layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoScannerFragmentViewModel;

public abstract class FragmentEssoScannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clCode;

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

  @NonNull
  public final View vwCameraFrame;

  /**
   * Stays null until setViewModel is called. The subclass reads it during executeBindings to
   * decide whether btnRedeemCode is enabled.
   */
  protected EssoScannerFragmentViewModel mViewModel;

  /**
   * Stores each view handed over by the subclass, which finds them by their slots. The views
   * include the camera preview SurfaceView, the camera frame, the code-entry EditText, the redeem
   * button and the result and info texts.
   */
  protected FragmentEssoScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRedeemCode, ConstraintLayout clCamera, ConstraintLayout clCode,
      View cvPlaceholder, EditText etCodeOne, LinearLayout llCode, RelativeLayout rlMain,
      SurfaceView surfaceCameraPreview, Toolbar toolbar, TextView tvInfo, TextView tvResult,
      View vwCameraFrame) {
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

  /**
   * Implementations must store the model and schedule a rebind. Passing null is allowed and is
   * treated as having no model.
   */
  public abstract void setViewModel(@Nullable EssoScannerFragmentViewModel viewModel);

  @Nullable
  public EssoScannerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEssoScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEssoScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEssoScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to FragmentEssoScannerBinding assumes that inflateInternal builds this type for
    // R.layout.fragment_esso_scanner.
    return (FragmentEssoScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_scanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEssoScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root set to null and attachToRoot set to
    // false.
    return (FragmentEssoScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_scanner, null, false, component);
  }

  public static FragmentEssoScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEssoScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must come from fragment_esso_scanner, because that layout id is passed on
    // with it.
    return (FragmentEssoScannerBinding)bind(component, view, R.layout.fragment_esso_scanner);
  }
}
