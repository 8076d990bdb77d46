/*
 * Holds the views of the fragment_lama_coupons layout as public final fields. These include a
 * toolbar, a header image, step texts for levels 0 to 4, a coupon button, a prizes section with a
 * DynamicHeightViewPager and a page indicator, and a full-screen FrameLayout. The inflate
 * factories create the layout, and the bind factories wrap a view already built from it. Each
 * factory ends in a ViewDataBinding call keyed by the layout id and casts the result to this type.
 * The concrete subclass supplies every view through the protected constructor, which assigns them
 * once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager;

public abstract class FragmentLamaCouponsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCollectCoupons;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivCouponPartner;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llPrizes;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfoHdl;

  @NonNull
  public final TextView tvInfoLevel0;

  @NonNull
  public final TextView tvInfoLevel1;

  @NonNull
  public final TextView tvInfoLevel2;

  @NonNull
  public final TextView tvInfoLevel3;

  @NonNull
  public final TextView tvInfoLevel4;

  @NonNull
  public final TextView tvPrizesHdl;

  @NonNull
  public final TextView tvPrizesTxt;

  @NonNull
  public final DynamicHeightViewPager vpPrizes;

  /**
   * The seventeen view parameters are in alphabetical order of field name, from btnCollectCoupons
   * to vpPrizes. This order, not the order of the views in the layout, is the contract the
   * subclass must follow.
   */
  protected FragmentLamaCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCollectCoupons, FrameLayout flFullscreenContainer, ImageView ivCouponPartner,
      ImageView ivHeader, LinearLayout llPrizes, LinearLayout llSteps,
      PageIndicatorView pageIndicatorView, Toolbar toolbar, TextView tvInfoHdl,
      TextView tvInfoLevel0, TextView tvInfoLevel1, TextView tvInfoLevel2, TextView tvInfoLevel3,
      TextView tvInfoLevel4, TextView tvPrizesHdl, TextView tvPrizesTxt,
      DynamicHeightViewPager vpPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollectCoupons = btnCollectCoupons;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivCouponPartner = ivCouponPartner;
    this.ivHeader = ivHeader;
    this.llPrizes = llPrizes;
    this.llSteps = llSteps;
    this.pageIndicatorView = pageIndicatorView;
    this.toolbar = toolbar;
    this.tvInfoHdl = tvInfoHdl;
    this.tvInfoLevel0 = tvInfoLevel0;
    this.tvInfoLevel1 = tvInfoLevel1;
    this.tvInfoLevel2 = tvInfoLevel2;
    this.tvInfoLevel3 = tvInfoLevel3;
    this.tvInfoLevel4 = tvInfoLevel4;
    this.tvPrizesHdl = tvPrizesHdl;
    this.tvPrizesTxt = tvPrizesTxt;
    this.vpPrizes = vpPrizes;
  }

  @NonNull
  public static FragmentLamaCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLamaCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass a parent to give the root its layout parameters. attachToParent set to true also adds
    // the root to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLamaCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths end in this call or the next one, and both use fragment_lama_coupons.
    return (FragmentLamaCouponsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lama_coupons, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLamaCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root has no parent layout parameters until the
    // caller adds it somewhere.
    return (FragmentLamaCouponsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lama_coupons, null, false, component);
  }

  public static FragmentLamaCouponsBinding bind(@NonNull View view) {
    // Wraps an existing view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLamaCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_lama_coupons, because the cast expects the
    // subclass that ViewDataBinding registers for that layout.
    return (FragmentLamaCouponsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_lama_coupons);
  }
}
