/*
 * Exposes the views of the coupon list layout as typed, final fields and holds the view model
 * bound to them. All six static factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_coupon_list, and they return the result cast to this
 * type. The subclass then fills the fields and uses the model for the partner logo. A caller
 * inflates or binds first and then passes a model through setViewModel. The view fields are set
 * once in the constructor, so every later read sees the same view objects.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.CouponListFragmentViewModel;
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCouponCenter;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ViewPagerAdvertisement infiniteViewPager;

  /**
   * The only view whose image and visibility the bound view model drives; the subclass's
   * executeBindings touches no other field.
   */
  @NonNull
  public final SimpleDraweeView ivPartnerLogo;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set, and getViewModel
   * then returns null.
   */
  protected CouponListFragmentViewModel couponListViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the view model in slot 0.
   */
  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCouponCenter, ConstraintLayout clRoot, FrameLayout flContainer,
      ViewPagerAdvertisement infiniteViewPager, SimpleDraweeView ivPartnerLogo,
      LottieAnimationView lavLoading, LinearLayout llEmpty, DotsIndicator pageIndicatorView,
      RecyclerView rvCoupons, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponCenter = btnCouponCenter;
    this.clRoot = clRoot;
    this.flContainer = flContainer;
    this.infiniteViewPager = infiniteViewPager;
    this.ivPartnerLogo = ivPartnerLogo;
    this.lavLoading = lavLoading;
    this.llEmpty = llEmpty;
    this.pageIndicatorView = pageIndicatorView;
    this.rvCoupons = rvCoupons;
    this.toolbar = toolbar;
  }

  @Nullable
  public CouponListFragmentViewModel getViewModel() {
    return couponListViewModel;
  }

  /**
   * Stores the model, registers it for change events and schedules a rebind so the partner logo
   * follows it.
   */
  public abstract void setViewModel(@Nullable CouponListFragmentViewModel viewModel);

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component and no parent, so the root view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated layout is added to it, and with false
    // it is only used as context for the inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  public static FragmentCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_coupon_list instead of inflating a new one.
    return (FragmentCouponListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupon_list);
  }
}
