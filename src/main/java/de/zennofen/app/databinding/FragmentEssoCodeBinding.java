/*
 * Holds typed view references and one EssoCodeFragmentViewModel variable for the
 * fragment_esso_code layout, along with static factories for the binding. A subclass passes the
 * views into the protected constructor and implements setViewModel, which fills mViewModel for
 * getViewModel. The inflate overloads delegate to ViewDataBinding.inflateInternal with that
 * layout, and the bind overloads delegate to ViewDataBinding.bind on an existing view. Any
 * overload called without a component uses DataBindingUtil's default component. Each result is
 * cast to this type, so the layout must map to this class.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoCodeFragmentViewModel;
import de.zennofen.app.views.CodeEditText;

public abstract class FragmentEssoCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCameraToggle;

  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CodeEditText etCodeHint;

  @NonNull
  public final CodeEditText etCodeLeft;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ConstraintLayout llCode;

  @NonNull
  public final RelativeLayout rlCameraDisabled;

  @NonNull
  public final RelativeLayout rlCameraEnabled;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvResult;

  /**
   * The six vl fields are typed only as View, so callers get no widget-specific methods on them
   * without a cast.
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
   * Null until the subclass setter stores a value; getViewModel returns it as is.
   */
  protected EssoCodeFragmentViewModel mViewModel;

  /**
   * Stores the views supplied by the subclass. The twenty view parameters are matched by position,
   * so their order must agree with the subclass's casts.
   */
  protected FragmentEssoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCameraToggle, MaterialButton btnRedeemCode, ConstraintLayout clCode,
      ConstraintLayout clMain, CodeEditText etCodeHint, CodeEditText etCodeLeft,
      FrameLayout flFullscreenContainer, ConstraintLayout llCode, RelativeLayout rlCameraDisabled,
      RelativeLayout rlCameraEnabled, Toolbar toolbar, TextView tvHdl, TextView tvInfoText,
      TextView tvResult, View vl1, View vl2, View vl3, View vl4, View vl5, View vl6) {
    // _localFieldCount sizes the superclass table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraToggle = btnCameraToggle;
    this.btnRedeemCode = btnRedeemCode;
    this.clCode = clCode;
    this.clMain = clMain;
    this.etCodeHint = etCodeHint;
    this.etCodeLeft = etCodeLeft;
    this.flFullscreenContainer = flFullscreenContainer;
    this.llCode = llCode;
    this.rlCameraDisabled = rlCameraDisabled;
    this.rlCameraEnabled = rlCameraEnabled;
    this.toolbar = toolbar;
    this.tvHdl = tvHdl;
    this.tvInfoText = tvInfoText;
    this.tvResult = tvResult;
    this.vl1 = vl1;
    this.vl2 = vl2;
    this.vl3 = vl3;
    this.vl4 = vl4;
    this.vl5 = vl5;
    this.vl6 = vl6;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable EssoCodeFragmentViewModel viewModel);

  @Nullable
  public EssoCodeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentEssoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a component object explicitly.
   */
  @Deprecated
  @NonNull
  public static FragmentEssoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_esso_code and returns the binding created for it; the cast
    // assumes that binding is of this type.
    return (FragmentEssoCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEssoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEssoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the view detached, leaving layout params to
    // the caller.
    return (FragmentEssoCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_code, null, false, component);
  }

  /**
   * For a view already inflated from fragment_esso_code, using the default component.
   */
  public static FragmentEssoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEssoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEssoCodeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_esso_code);
  }
}
