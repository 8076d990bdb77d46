/*
 * Declares typed view references and a PuepOverviewFragmentViewModel variable for the
 * view_puep_save_and_win_code_entry layout, plus static factories that inflate or bind it. The
 * views are fixed at construction. The view model is supplied later through the abstract
 * setViewModel, whose implementation stores it in mViewModel and schedules a rebind. getViewModel
 * reads that field back, so it returns null until a model has been set.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepOverviewFragmentViewModel;
import de.zennofen.app.views.CodeEditText;

public abstract class ViewPuepSaveAndWinCodeEntryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCameraToggle;

  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final CodeEditText etCodeHint;

  @NonNull
  public final CodeEditText etCodeLeft;

  @NonNull
  public final ConstraintLayout llCode;

  @NonNull
  public final RelativeLayout rlCameraDisabled;

  @NonNull
  public final RelativeLayout rlCameraEnabled;

  @NonNull
  public final View vl1;

  @NonNull
  public final View vl2;

  @NonNull
  public final View vl3;

  @NonNull
  public final View vl4;

  @NonNull
  public final View vl5;

  @NonNull
  public final View vl6;

  /**
   * Written by setViewModel and read by the subclass during executeBindings.
   */
  protected PuepOverviewFragmentViewModel mViewModel;

  /**
   * Takes fourteen views in a fixed order that the subclass fills from its mapBindings array.
   * Reordering the parameters here must be mirrored in the subclass's casts.
   */
  protected ViewPuepSaveAndWinCodeEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCameraToggle, MaterialButton btnRedeemCode,
      ConstraintLayout clCode, CodeEditText etCodeHint, CodeEditText etCodeLeft,
      ConstraintLayout llCode, RelativeLayout rlCameraDisabled, RelativeLayout rlCameraEnabled,
      View vl1, View vl2, View vl3, View vl4, View vl5, View vl6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraToggle = btnCameraToggle;
    this.btnRedeemCode = btnRedeemCode;
    this.clCode = clCode;
    this.etCodeHint = etCodeHint;
    this.etCodeLeft = etCodeLeft;
    this.llCode = llCode;
    this.rlCameraDisabled = rlCameraDisabled;
    this.rlCameraEnabled = rlCameraEnabled;
    this.vl1 = vl1;
    this.vl2 = vl2;
    this.vl3 = vl3;
    this.vl4 = vl4;
    this.vl5 = vl5;
    this.vl6 = vl6;
  }

  /**
   * The implementation stores the model in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PuepOverviewFragmentViewModel viewModel);

  @Nullable
  public PuepOverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPuepSaveAndWinCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPuepSaveAndWinCodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuepSaveAndWinCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_puep_save_and_win_code_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPuepSaveAndWinCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_puep_save_and_win_code_entry, null, false, component);
  }

  public static ViewPuepSaveAndWinCodeEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPuepSaveAndWinCodeEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a view_puep_save_and_win_code_entry layout.
    return (ViewPuepSaveAndWinCodeEntryBinding)ViewDataBinding.bind(component, view, R.layout.view_puep_save_and_win_code_entry);
  }
}
