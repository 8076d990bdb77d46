/*
 * Declares the view handles and view-model slot for the coupon overview screen, plus static
 * factories that inflate or attach that layout. Each public view field is assigned once in the
 * constructor from arguments that a concrete subclass supplies, so callers reach views directly
 * instead of searching by id. The inflate and bind overloads without a component fill in the
 * default binding component and delegate to the deprecated overloads. Those cast the result of the
 * ViewDataBinding helpers for the fragment_lucky_swing_coupon_overview layout. setViewModel stays
 * abstract so the subclass decides how a new view model leads to a rebind.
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

import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingCouponOverviewFragmentViewModel;
import de.zennofen.app.views.CodeEditText;

public abstract class FragmentLuckySwingCouponOverviewBinding extends ViewDataBinding {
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

  /**
   * Code-entry field from the app's own views package; the subclass casts the mapped view to this
   * type, so the layout must declare a matching view.
   */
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
   * Last view model handed to setViewModel; it may be null, and subclasses read it while binding.
   */
  @Bindable
  protected LuckySwingCouponOverviewFragmentViewModel mViewModel;

  protected FragmentLuckySwingCouponOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCameraToggle, MaterialButton btnRedeemCode,
      ConstraintLayout clCode, ConstraintLayout clMain, ConstraintLayout clWinOverlay,
      CodeEditText etCodeLeft, FrameLayout flFullscreenContainer, ImageView ivArrow,
      LinearLayout layout1, LinearLayout llCode, Toolbar toolbar, TextView tvResult, TextView tvText1,
      TextView tvText2, VideoView videoView) {
    // _localFieldCount sets how many observable slots the base class keeps for this binding.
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

  public abstract void setViewModel(@Nullable LuckySwingCouponOverviewFragmentViewModel viewModel);

  /**
   * Returns the stored field as is, so the result stays null until a view model has been set.
   */
  @Nullable
  public LuckySwingCouponOverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLuckySwingCouponOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLuckySwingCouponOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is null and attachToRoot is false, so the caller must
    // attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingCouponOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below with the same fixed layout id; the
    // cast relies on that layout producing this binding type.
    return (FragmentLuckySwingCouponOverviewBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_lucky_swing_coupon_overview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingCouponOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLuckySwingCouponOverviewBinding)ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_lucky_swing_coupon_overview, null, false, component);
  }

  public static FragmentLuckySwingCouponOverviewBinding bind(@NonNull View view) {
    // Expects a view that is the root of an inflated overview layout; the layout id passed on is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckySwingCouponOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLuckySwingCouponOverviewBinding)ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_lucky_swing_coupon_overview);
  }
}
