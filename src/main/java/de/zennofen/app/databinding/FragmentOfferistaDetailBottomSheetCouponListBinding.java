/*
 * Declares the typed view holder for the fragment_offerista_detail_bottom_sheet_coupon_list
 * layout, with a scroll view and a LinearLayout. Static bind and inflate shortcuts fill in the
 * default binding component and delegate to longer overloads. Those overloads pass the layout
 * resource to the shared ViewDataBinding helpers, which create the concrete subclass that fills
 * both fields.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

/**
 * Abstract holder; a subclass supplies the rebind logic and passes both views in.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentOfferistaDetailBottomSheetCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NestedScrollView svCoupons;

  /**
   * Both views must already be found in the inflated tree; _localFieldCount reserves observer
   * slots in the base class.
   */
  protected FragmentOfferistaDetailBottomSheetCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMain, NestedScrollView svCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.svCoupons = svCoupons;
  }

  /**
   * Uses the default component to attach to a view already inflated from this layout.
   */
  public static FragmentOfferistaDetailBottomSheetCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentOfferistaDetailBottomSheetCouponListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general binding that the base helper looks up by this layout resource.
   */
  @Deprecated
  public static FragmentOfferistaDetailBottomSheetCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOfferistaDetailBottomSheetCouponListBinding)bind(component, view, R.layout.fragment_offerista_detail_bottom_sheet_coupon_list);
  }

  @Deprecated
  @NonNull
  public static FragmentOfferistaDetailBottomSheetCouponListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentOfferistaDetailBottomSheetCouponListBinding)inflateInternal(inflater, R.layout.fragment_offerista_detail_bottom_sheet_coupon_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated tree comes back detached.
   */
  @NonNull
  public static FragmentOfferistaDetailBottomSheetCouponListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false keeps the tree detached, with no parent layout parameters applied.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferistaDetailBottomSheetCouponListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentOfferistaDetailBottomSheetCouponListBinding)inflateInternal(inflater, R.layout.fragment_offerista_detail_bottom_sheet_coupon_list, null, false, component);
  }
}
