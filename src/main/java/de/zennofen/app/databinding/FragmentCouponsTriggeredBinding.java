/*
 * Exposes five views of the coupons-triggered layout as typed, final fields and holds a view model
 * of type CouponsTriggeredFragmentViewModel. Its static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_coupons_triggered, and they return the result cast to this type. The view
 * fields are set once in the constructor, and a subclass supplies setViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.CouponsTriggeredFragmentViewModel;
import de.zennofen.app.ui.dashboard.adapter.CouponSliderViewPager;

public abstract class FragmentCouponsTriggeredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * A custom ViewPager subclass from the dashboard adapter package, alongside a DotsIndicator in
   * the same layout.
   */
  @NonNull
  public final CouponSliderViewPager vpCoupons;

  /**
   * Holds whatever a subclass's setViewModel stores; it stays null until then, and getViewModel
   * returns it as is.
   */
  protected CouponsTriggeredFragmentViewModel couponsTriggeredViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the view arguments
   * come from the inflated layout and are stored unchanged.
   */
  protected FragmentCouponsTriggeredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivImage, DotsIndicator pageIndicatorView, RelativeLayout rlRoot,
      CouponSliderViewPager vpCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.pageIndicatorView = pageIndicatorView;
    this.rlRoot = rlRoot;
    this.vpCoupons = vpCoupons;
  }

  @Nullable
  public CouponsTriggeredFragmentViewModel getViewModel() {
    return couponsTriggeredViewModel;
  }

  /**
   * Left to a subclass, which decides whether setting a model also registers it and triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CouponsTriggeredFragmentViewModel viewModel);

  @NonNull
  public static FragmentCouponsTriggeredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponsTriggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; root may be null, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsTriggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupons_triggered, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsTriggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupons_triggered, null, false, component);
  }

  public static FragmentCouponsTriggeredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsTriggeredBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_coupons_triggered instead of inflating a new
    // one.
    return (FragmentCouponsTriggeredBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupons_triggered);
  }
}
