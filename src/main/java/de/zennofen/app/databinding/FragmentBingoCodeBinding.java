/*
 * Declares the view fields of the bingo code screen and the view-model slot that a concrete
 * binding fills, plus static entry points that inflate or attach that layout. Each inflate
 * overload without a component takes DataBindingUtil's default component and delegates to the
 * deprecated two- or four-argument form. That form calls inflateInternal with the bingo code
 * layout. The bind methods wrap an already inflated view the same way. Subclasses receive every
 * view through the constructor and must implement setViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_bingo.ui.BingoCodeFragmentViewModel;
import de.zennofen.app.views.CodeEditText;

public abstract class FragmentBingoCodeBinding extends ViewDataBinding {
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
  public final LinearLayout layout1;

  @NonNull
  public final ConstraintLayout llCode;

  @NonNull
  public final RelativeLayout rlCameraDisabled;

  @NonNull
  public final RelativeLayout rlCameraEnabled;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCampaignEndet;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final VideoView videoView;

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
   * Holds the model last passed to setViewModel; the subclass writes it, getViewModel returns it,
   * and it is null until set.
   */
  protected BingoCodeFragmentViewModel mViewModel;

  /**
   * Assigns each view as given, without checks; _localFieldCount tells the base class how many
   * observable fields the subclass registers.
   */
  protected FragmentBingoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCameraToggle, MaterialButton btnRedeemCode, ConstraintLayout clCode,
      ConstraintLayout clMain, CodeEditText etCodeHint, CodeEditText etCodeLeft,
      FrameLayout flFullscreenContainer, LinearLayout layout1, ConstraintLayout llCode,
      RelativeLayout rlCameraDisabled, RelativeLayout rlCameraEnabled, Toolbar toolbar,
      TextView tvCampaignEndet, TextView tvResult, VideoView videoView, View vl1, View vl2, View vl3,
      View vl4, View vl5, View vl6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraToggle = btnCameraToggle;
    this.btnRedeemCode = btnRedeemCode;
    this.clCode = clCode;
    this.clMain = clMain;
    this.etCodeHint = etCodeHint;
    this.etCodeLeft = etCodeLeft;
    this.flFullscreenContainer = flFullscreenContainer;
    this.layout1 = layout1;
    this.llCode = llCode;
    this.rlCameraDisabled = rlCameraDisabled;
    this.rlCameraEnabled = rlCameraEnabled;
    this.toolbar = toolbar;
    this.tvCampaignEndet = tvCampaignEndet;
    this.tvResult = tvResult;
    this.videoView = videoView;
    this.vl1 = vl1;
    this.vl2 = vl2;
    this.vl3 = vl3;
    this.vl4 = vl4;
    this.vl5 = vl5;
    this.vl6 = vl6;
  }

  public abstract void setViewModel(@Nullable BingoCodeFragmentViewModel viewModel);

  @Nullable
  public BingoCodeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBingoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBingoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBingoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the bingo code layout and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentBingoCodeBinding>inflateInternal(inflater, R.layout.fragment_bingo_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBingoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBingoCodeBinding>inflateInternal(inflater, R.layout.fragment_bingo_code, null, false, component);
  }

  /**
   * Uses the default component, which is null unless one was set through DataBindingUtil.
   */
  public static FragmentBingoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBingoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against the bingo code layout and casts the result.
    return (FragmentBingoCodeBinding)bind(component, view, R.layout.fragment_bingo_code);
  }
}
