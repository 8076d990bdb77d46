/*
 * Declares the typed binding for the scanner fragment layout. It exposes final references to the
 * toolbar, the camera preview surface and frame, the code entry field, the info and result texts
 * and the redeem button, plus a view model slot. A subclass supplies the view instances through
 * the protected constructor and implements setViewModel. Every static inflate and bind method
 * resolves to the same layout resource, and the overloads without a component pass
 * DataBindingUtil's default component.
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

import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepScannerFragmentViewModel;

public abstract class FragmentPuepWinAndSaveScannerBinding extends ViewDataBinding {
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
   * Holds the view model last given to setViewModel in a subclass; getViewModel returns it
   * unchanged, which is null until one is set.
   */
  protected PuepScannerFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * views are stored exactly as passed, in declaration order.
   */
  protected FragmentPuepWinAndSaveScannerBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable PuepScannerFragmentViewModel viewModel);

  @Nullable
  public PuepScannerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPuepWinAndSaveScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPuepWinAndSaveScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, as the null root and false attach flag
    // in the two-argument overload show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepWinAndSaveScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed to inflateInternal together with the
    // fragment_puep_win_and_save_scanner layout resource.
    return ViewDataBinding.<FragmentPuepWinAndSaveScannerBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_puep_win_and_save_scanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPuepWinAndSaveScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPuepWinAndSaveScannerBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_puep_win_and_save_scanner, null, false, component);
  }

  public static FragmentPuepWinAndSaveScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuepWinAndSaveScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (FragmentPuepWinAndSaveScannerBinding)bind(component, view, de.zennofen.app.R.layout.fragment_puep_win_and_save_scanner);
  }
}
