/*
 * Declares typed fields for the coupon details views and the view model they are bound to, with
 * static factories that inflate R.layout.fragment_coupon_details or bind a view that is already
 * inflated. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass resolves the 20
 * views and passes them to the protected constructor in its parameter order, which is the
 * alphabetical order of the field names.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.CouponDetailsFragmentViewModel;

public abstract class FragmentCouponDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFallback;

  @NonNull
  public final LinearLayout llCookieHint;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponBottom;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final LinearLayout llEmptyList;

  /**
   * The subclass shows or hides this container together with llInfoCoupon, following the model's
   * getCouponInfoVisible.
   */
  @NonNull
  public final LinearLayout llHintCookie;

  @NonNull
  public final LinearLayout llInfoCoupon;

  @NonNull
  public final LinearLayout llInvalidCoupon;

  @NonNull
  public final LinearLayout llMccInfo;

  /**
   * The subclass shows or hides this text together with an untyped view from slot 4, following the
   * model's getNextStoreVisible.
   */
  @NonNull
  public final TextView nearBranch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFallbackHdl;

  @NonNull
  public final TextView tvFallbackTxt;

  @NonNull
  public final TextView tvHowTo;

  @NonNull
  public final TextView tvSuperText;

  @NonNull
  public final TextView tvSuperTextHdl;

  /**
   * Last model given to setViewModel. It is null until set and returned as-is by getViewModel.
   */
  protected CouponDetailsFragmentViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register, and the subclass
   * passes 1 for the view model.
   */
  protected FragmentCouponDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivEmpty, ImageView ivFallback,
      LinearLayout llCookieHint, LinearLayout llCoupon, LinearLayout llCouponBottom,
      LinearLayout llCouponInfo, LinearLayout llEmptyList, LinearLayout llHintCookie,
      LinearLayout llInfoCoupon, LinearLayout llInvalidCoupon, LinearLayout llMccInfo,
      TextView nearBranch, Toolbar toolbar, TextView tvEmpty, TextView tvFallbackHdl,
      TextView tvFallbackTxt, TextView tvHowTo, TextView tvSuperText, TextView tvSuperTextHdl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivEmpty = ivEmpty;
    this.ivFallback = ivFallback;
    this.llCookieHint = llCookieHint;
    this.llCoupon = llCoupon;
    this.llCouponBottom = llCouponBottom;
    this.llCouponInfo = llCouponInfo;
    this.llEmptyList = llEmptyList;
    this.llHintCookie = llHintCookie;
    this.llInfoCoupon = llInfoCoupon;
    this.llInvalidCoupon = llInvalidCoupon;
    this.llMccInfo = llMccInfo;
    this.nearBranch = nearBranch;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvFallbackHdl = tvFallbackHdl;
    this.tvFallbackTxt = tvFallbackTxt;
    this.tvHowTo = tvHowTo;
    this.tvSuperText = tvSuperText;
    this.tvSuperTextHdl = tvSuperTextHdl;
  }

  /**
   * The subclass registers the model for change notifications here and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CouponDetailsFragmentViewModel viewModel);

  @Nullable
  public CouponDetailsFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCouponDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_details, null, false, component);
  }

  @Deprecated
  public static FragmentCouponDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_coupon_details, and the result is cast to this type.
    return (FragmentCouponDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupon_details);
  }
}
