/*
 * Declares the typed binding for the mystery-coupon layout. It exposes seventeen of the layout's
 * views as final fields (camera preview surface and frame, code entry widgets, the redeem and
 * camera-toggle buttons, images, toolbar and a full-screen container) plus the current
 * MysteryCouponOverviewFragmentViewModel. Instances come from the static bind and inflate methods,
 * which pass R.layout.fragment_mystery_coupon_overview to ViewDataBinding. They use
 * DataBindingUtil's default component unless one of the deprecated overloads supplies another.
 * setViewModel is abstract and left to the implementation.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponOverviewFragmentViewModel;
import de.zennofen.app.views.CodeEditText;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class FragmentMysteryCouponOverviewBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentDraweeView adImageView;

  @NonNull
  public final Button btnCameraToggle;

  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clCode;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cvPlaceholder;

  @NonNull
  public final CodeEditText etCodeLeft;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedCornersImageView ivBackground;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ConstraintLayout mystery;

  @NonNull
  public final SurfaceView surfaceCameraPreview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View vwCameraFrame;

  /**
   * Protected so the implementation can store the value passed to setViewModel; getViewModel
   * returns it, and it is null before any set.
   */
  protected MysteryCouponOverviewFragmentViewModel viewModel;

  protected FragmentMysteryCouponOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WrapContentDraweeView adImageView, Button btnCameraToggle,
      MaterialButton btnRedeemCode, ConstraintLayout clCamera, ConstraintLayout clCode,
      View cvPlaceholder, CodeEditText etCodeLeft, FrameLayout flFullscreenContainer,
      ImageView ivArrow, RoundedCornersImageView ivBackground, LinearLayout llCode,
      ConstraintLayout mystery, SurfaceView surfaceCameraPreview, Toolbar toolbar, TextView tvHdl,
      TextView tvResult, View vwCameraFrame) {
    // The fields are assigned after the base constructor runs, and because they are final, the
    // views a binding holds stay the same for its whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
    this.btnCameraToggle = btnCameraToggle;
    this.btnRedeemCode = btnRedeemCode;
    this.clCamera = clCamera;
    this.clCode = clCode;
    this.cvPlaceholder = cvPlaceholder;
    this.etCodeLeft = etCodeLeft;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.llCode = llCode;
    this.mystery = mystery;
    this.surfaceCameraPreview = surfaceCameraPreview;
    this.toolbar = toolbar;
    this.tvHdl = tvHdl;
    this.tvResult = tvResult;
    this.vwCameraFrame = vwCameraFrame;
  }

  public static FragmentMysteryCouponOverviewBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument bind, passing DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMysteryCouponOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable MysteryCouponOverviewFragmentViewModel viewModel);

  @Nullable
  public MysteryCouponOverviewFragmentViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static FragmentMysteryCouponOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMysteryCouponOverviewBinding)bind(component, view, R.layout.fragment_mystery_coupon_overview);
  }

  @Deprecated
  @NonNull
  public static FragmentMysteryCouponOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the binding is returned in
    // both cases.
    return (FragmentMysteryCouponOverviewBinding)inflateInternal(inflater, R.layout.fragment_mystery_coupon_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMysteryCouponOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMysteryCouponOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params.
    return (FragmentMysteryCouponOverviewBinding)inflateInternal(inflater, R.layout.fragment_mystery_coupon_overview, null, false, component);
  }
}
