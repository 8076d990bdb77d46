/*
 * Exposes the views of the coupon center layout as typed, final fields and holds a view model of
 * type CouponCenterFragmentViewModel. Its static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_couponcenter and
 * return the result cast to this type. The subclass fills the fields in its constructor. A caller
 * inflates or binds first, then sets the model.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.CouponCenterFragmentViewModel;

public abstract class FragmentCouponcenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCouponList;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final RecyclerView rvCoupons;

  /**
   * A second RecyclerView, separate from rvCoupons; the two come from distinct slots in the
   * subclass's bindings array.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass's setViewModel only assigns this field, so getViewModel returns the last value
   * passed in, or null before any call.
   */
  protected CouponCenterFragmentViewModel couponCenterViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, which reserves one observer slot.
   */
  protected FragmentCouponcenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flCouponList, ImageView ivEmpty, LinearLayout llEmptyList,
      RecyclerView rvCoupons, RecyclerView rvFilter, Toolbar toolbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flCouponList = flCouponList;
    this.ivEmpty = ivEmpty;
    this.llEmptyList = llEmptyList;
    this.rvCoupons = rvCoupons;
    this.rvFilter = rvFilter;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Nullable
  public CouponCenterFragmentViewModel getViewModel() {
    return couponCenterViewModel;
  }

  /**
   * In the subclass this only stores the model; it does not register it or schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CouponCenterFragmentViewModel viewModel);

  @NonNull
  public static FragmentCouponcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; root may be null, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_couponcenter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_couponcenter, null, false, component);
  }

  public static FragmentCouponcenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponcenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_couponcenter instead of inflating a new one.
    return (FragmentCouponcenterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_couponcenter);
  }
}
