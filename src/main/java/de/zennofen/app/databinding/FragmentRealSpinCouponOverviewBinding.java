/*
 * Gives typed access to the views of the fragment_real_spin_coupon_overview layout and to the
 * coupon overview view model. Every static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, which return the
 * concrete subclass. That subclass implements setViewModel and decides how the model drives the
 * views.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponOverviewFragmentViewModel;
import de.zennofen.app.views.CodeEditText;

public abstract class FragmentRealSpinCouponOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCameraToggle;

  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clWinOverlay;

  @NonNull
  public final CodeEditText etCodeLeft;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final VideoView videoView;

  /**
   * The view model reference. It is null until set, and getViewModel returns it as is.
   */
  @Bindable
  protected RealSpinCouponOverviewFragmentViewModel mViewModel;

  /**
   * Stores each view the subclass pulled from its mapped array. _localFieldCount sizes the base
   * class's table of observable registrations.
   */
  protected FragmentRealSpinCouponOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCameraToggle, MaterialButton btnRedeemCode,
      ConstraintLayout clCode, ConstraintLayout clMain, ConstraintLayout clWinOverlay,
      CodeEditText etCodeLeft, FrameLayout flFullscreenContainer, ImageView ivArrow,
      LinearLayout layout1, LinearLayout llCode, Toolbar toolbar, TextView tvResult,
      TextView tvText1, TextView tvText2, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraToggle = btnCameraToggle;
    this.btnRedeemCode = btnRedeemCode;
    this.clCode = clCode;
    this.clMain = clMain;
    this.clWinOverlay = clWinOverlay;
    this.etCodeLeft = etCodeLeft;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivArrow = ivArrow;
    this.layout1 = layout1;
    this.llCode = llCode;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.videoView = videoView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable RealSpinCouponOverviewFragmentViewModel viewModel);

  @Nullable
  public RealSpinCouponOverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the two-argument overload with the default binding component, which inflates with
   * no parent.
   */
  @NonNull
  public static FragmentRealSpinCouponOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRealSpinCouponOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealSpinCouponOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealSpinCouponOverviewBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_real_spin_coupon_overview, root, attachToRoot, component);
  }

  /**
   * A null parent and false mean the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentRealSpinCouponOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealSpinCouponOverviewBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_real_spin_coupon_overview, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The two-argument overload looks it up by the
   * overview layout id.
   */
  public static FragmentRealSpinCouponOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealSpinCouponOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRealSpinCouponOverviewBinding)bind(component, view, de.zennofen.app.R.layout.fragment_real_spin_coupon_overview);
  }
}
