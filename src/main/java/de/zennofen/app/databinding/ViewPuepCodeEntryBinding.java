/*
 * Holds final references to the views of the view_puep_code_entry layout together with a
 * PuepOverviewFragmentViewModel slot. Static factories inflate that layout or attach to an
 * existing root through ViewDataBinding and cast the result. Callers then supply the model with
 * setViewModel, whose body lives in a subclass, and read it back through getViewModel, which
 * returns the protected mViewModel field. The views include a camera toggle, two camera-state
 * containers, two CodeEditText fields, a redeem button and six plain views.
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

/**
 * Abstract: setViewModel must be provided by a subclass, which is where mViewModel gets written.
 */
public abstract class ViewPuepCodeEntryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCameraToggle;

  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final ConstraintLayout clCode;

  /**
   * Held as the app's CodeEditText type; the subclass cast of its slot must yield that class.
   */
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

  /**
   * vl1 to vl6 are held only as plain View, so only base View methods can be used on them without
   * a cast.
   */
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
   * Each view argument is stored unchanged in its final field, in the same order as the fields are
   * declared.
   */
  protected ViewPuepCodeEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCameraToggle, MaterialButton btnRedeemCode, ConstraintLayout clCode,
      CodeEditText etCodeHint, CodeEditText etCodeLeft, ConstraintLayout llCode,
      RelativeLayout rlCameraDisabled, RelativeLayout rlCameraEnabled, View vl1, View vl2, View vl3,
      View vl4, View vl5, View vl6) {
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
   * Default DataBindingComponent; with attachToRoot true the view is added to root, otherwise root
   * only provides layout parameters.
   */
  @NonNull
  public static ViewPuepCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuepCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_puep_code_entry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_* attributes that need a parent stay unapplied until the
   * view is added.
   */
  @NonNull
  public static ViewPuepCodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuepCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_puep_code_entry, null, false, component);
  }

  /**
   * The view should be the root of an inflated view_puep_code_entry layout; the default component
   * is used.
   */
  public static ViewPuepCodeEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPuepCodeEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view_puep_code_entry is a subclass of this
    // type.
    return (ViewPuepCodeEntryBinding)ViewDataBinding.bind(component, view, R.layout.view_puep_code_entry);
  }

  /**
   * Gets the viewModel that was set using
   * {@link #setViewModel}
   * previously.
   *
   * @return The bound viewModel.
   */
  @Nullable
  public PuepOverviewFragmentViewModel getViewModel() {
    // Reads the field directly, so it is null until a subclass has stored a model.
    return mViewModel;
  }

  /**
   * Binds the given viewModel to this binding.
   *
   * @param viewModel The viewModel bound to this binding.
   */
  public abstract void setViewModel(@Nullable PuepOverviewFragmentViewModel viewModel);

  /**
   * Protected so that a subclass's setViewModel can write it; nothing in this class assigns it.
   */
  protected PuepOverviewFragmentViewModel mViewModel;
}
