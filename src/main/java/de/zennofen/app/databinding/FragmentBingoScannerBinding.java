/*
 * Declares the scanner fragment's binding: public references to twelve views of the
 * fragment_bingo_scanner layout, the BingoScannerFragmentViewModel it binds, and static factories.
 * The factories inflate or wrap the layout through ViewDataBinding, which creates the concrete
 * subclass. That subclass implements setViewModel and writes the model's state into the views when
 * bindings run.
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
import de.zennofen.app.lotteries.lottery_bingo.ui.BingoScannerFragmentViewModel;

public abstract class FragmentBingoScannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clCode;

  /**
   * Declared as a plain View, so callers need a cast for any subtype-specific methods.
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

  @NonNull
  public final View vwCameraFrame;

  /**
   * Set by the subclass's setViewModel and read by its executeBindings; null until a model is
   * assigned.
   */
  protected BingoScannerFragmentViewModel mViewModel;

  /**
   * The view arguments arrive already cast by the subclass from its mapped bindings array and are
   * stored as given.
   */
  protected FragmentBingoScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the model and schedule a rebind; the change reaches the views on the
   * next executeBindings, not immediately.
   */
  public abstract void setViewModel(@Nullable BingoScannerFragmentViewModel viewModel);

  @Nullable
  public BingoScannerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBingoScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBingoScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBingoScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; attachToRoot decides whether the new root is added
    // to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bingo_scanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBingoScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bingo_scanner, null, false, component);
  }

  public static FragmentBingoScannerBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBingoScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBingoScannerBinding)bind(component, view, R.layout.fragment_bingo_scanner);
  }
}
