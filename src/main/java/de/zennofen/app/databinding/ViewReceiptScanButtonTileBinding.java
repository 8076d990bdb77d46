/*
 * Typed handle to the twenty child views of view_receipt_scan_button_tile plus one untyped
 * view-model variable. A subclass finds the views and passes them to the constructor, which stores
 * each one in a public final field. setViewModel is left to that subclass, and getViewModel reads
 * back the mViewModel field that the subclass writes. The static factories inflate the layout or
 * bind to an existing view. Each passes this layout's id to ViewDataBinding, and the forms that
 * are not deprecated use DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import de.zennofen.app.R;

public abstract class ViewReceiptScanButtonTileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btCta;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnCoupon;

  /**
   * ChipGroup from the Material components library. It holds whatever chips are added to it at
   * runtime.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clCouponFilter;

  @NonNull
  public final HorizontalScrollView hscCategory;

  /**
   * Declared as a RecyclerView, so adapters and scrolling follow RecyclerView's API.
   */
  @NonNull
  public final RecyclerView infiniteViewPager;

  @NonNull
  public final ImageView ivTipsHeader;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  /**
   * Dots indicator view from the viewpagerdotsindicator library.
   */
  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvModuleHeadline;

  @NonNull
  public final TextView tvTipsStep1;

  @NonNull
  public final TextView tvTipsStep2;

  @NonNull
  public final TextView tvTipsStep3;

  /**
   * A classic androidx ViewPager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager vpCoupons;

  @Bindable
  protected Object mViewModel;

  /**
   * The argument order must match the cast order in the subclass constructor. Swapping two views
   * of the same type, such as the three MaterialButtons or the six TextViews, would still compile
   * but put the wrong view in a field.
   */
  protected ViewReceiptScanButtonTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btCta,
      MaterialButton btnAction,
      MaterialButton btnCoupon,
      ChipGroup chipGroup,
      ConstraintLayout clBanner,
      ConstraintLayout clCouponFilter,
      HorizontalScrollView hscCategory,
      RecyclerView infiniteViewPager,
      ImageView ivTipsHeader,
      LinearLayout llFirst,
      LinearLayout llSecond,
      LinearLayout llThird,
      DotsIndicator pageIndicatorView,
      TextView tvBody,
      TextView tvHeadline,
      TextView tvModuleHeadline,
      TextView tvTipsStep1,
      TextView tvTipsStep2,
      TextView tvTipsStep3,
      ViewPager vpCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCta = btCta;
    this.btnAction = btnAction;
    this.btnCoupon = btnCoupon;
    this.chipGroup = chipGroup;
    this.clBanner = clBanner;
    this.clCouponFilter = clCouponFilter;
    this.hscCategory = hscCategory;
    this.infiniteViewPager = infiniteViewPager;
    this.ivTipsHeader = ivTipsHeader;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.pageIndicatorView = pageIndicatorView;
    this.tvBody = tvBody;
    this.tvHeadline = tvHeadline;
    this.tvModuleHeadline = tvModuleHeadline;
    this.tvTipsStep1 = tvTipsStep1;
    this.tvTipsStep2 = tvTipsStep2;
    this.tvTipsStep3 = tvTipsStep3;
    this.vpCoupons = vpCoupons;
  }

  /**
   * An implementation stores the value in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ViewReceiptScanButtonTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReceiptScanButtonTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ViewReceiptScanButtonTileBinding>inflateInternal(inflater, R.layout.view_receipt_scan_button_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReceiptScanButtonTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReceiptScanButtonTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ViewReceiptScanButtonTileBinding>inflateInternal(inflater, R.layout.view_receipt_scan_button_tile, null, false, component);
  }

  public static ViewReceiptScanButtonTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReceiptScanButtonTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from view_receipt_scan_button_tile, because bind
    // chooses the binding class by layout id.
    return (ViewReceiptScanButtonTileBinding)bind(component, view, R.layout.view_receipt_scan_button_tile);
  }
}
