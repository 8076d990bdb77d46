/*
 * Exposes the views of the fragment_puep_scanner layout as final fields and holds an optional
 * PuepScannerFragmentViewModel. The layout combines a camera surface with its frame, a code entry
 * field, result and info text, a toolbar and a redeem button. inflate creates the tree from that
 * layout and bind wraps an existing one; both go through the ViewDataBinding helpers, which return
 * the concrete subclass. The subclass assigns every field through the protected constructor and
 * decides how setViewModel triggers updates.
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

public abstract class FragmentPuepScannerBinding extends ViewDataBinding {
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
   * Set only through the subclass's setViewModel; getViewModel returns it as is, null until set.
   */
  protected PuepScannerFragmentViewModel mViewModel;

  protected FragmentPuepScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRedeemCode, ConstraintLayout clCamera, ConstraintLayout clCode,
      View cvPlaceholder, EditText etCodeOne, LinearLayout llCode, RelativeLayout rlMain,
      SurfaceView surfaceCameraPreview, Toolbar toolbar, TextView tvInfo, TextView tvResult,
      View vwCameraFrame) {
    // The superclass needs the root and the observed-field count before any view reference is
    // stored.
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
   * The subclass body stores the model, marks it dirty and requests a rebind, so the redeem button
   * follows the new model.
   */
  public abstract void setViewModel(@Nullable PuepScannerFragmentViewModel viewModel);

  @Nullable
  public PuepScannerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPuepScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root or root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPuepScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_puep_scanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPuepScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_puep_scanner, null, false, component);
  }

  public static FragmentPuepScannerBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuepScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the scanner layout id selects this binding class.
    return (FragmentPuepScannerBinding) ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_puep_scanner);
  }
}
