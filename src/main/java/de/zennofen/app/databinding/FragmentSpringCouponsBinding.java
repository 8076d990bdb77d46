/*
 * Declares the abstract binding for the fragment_spring_coupons layout, with final references to
 * its toolbar, header, step texts, prizes pager and indicator, collect button and fullscreen
 * container. The constructor stores each view passed in by the subclass in a field of the same
 * name. The static inflate and bind overloads either supply DataBindingUtil's default component
 * or, in the deprecated forms, accept one. They then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_spring_coupons and cast the result to this type.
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

public abstract class FragmentSpringCouponsBinding extends ViewDataBinding {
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

  /**
   * The six tvInfoLevel fields, 0 through 5, are separate views and each gets its own constructor
   * argument.
   */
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
  public final TextView tvInfoLevel5;

  @NonNull
  public final TextView tvPrizesHdl;

  @NonNull
  public final TextView tvPrizesTxt;

  @NonNull
  public final DynamicHeightViewPager vpPrizes;

  /**
   * Views arrive in the order of this parameter list, not in layout order. A subclass must pass
   * its slots in exactly this order, because each argument is stored in the field of the same
   * name.
   */
  protected FragmentSpringCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCollectCoupons, FrameLayout flFullscreenContainer, ImageView ivCouponPartner,
      ImageView ivHeader, LinearLayout llPrizes, LinearLayout llSteps,
      PageIndicatorView pageIndicatorView, Toolbar toolbar, TextView tvInfoHdl, TextView tvInfoLevel0,
      TextView tvInfoLevel1, TextView tvInfoLevel2, TextView tvInfoLevel3, TextView tvInfoLevel4,
      TextView tvInfoLevel5, TextView tvPrizesHdl, TextView tvPrizesTxt,
      DynamicHeightViewPager vpPrizes) {
    // The local field count goes to ViewDataBinding. FragmentSpringCouponsBindingImpl passes 0, so
    // nothing is observed.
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
    this.tvInfoLevel5 = tvInfoLevel5;
    this.tvPrizesHdl = tvPrizesHdl;
    this.tvPrizesTxt = tvPrizesTxt;
    this.vpPrizes = vpPrizes;
  }

  @NonNull
  public static FragmentSpringCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload. With attachToRoot
    // false, the view is only measured against root's layout params and not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpringCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSpringCouponsBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpringCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library returns a binding built for R.layout.fragment_spring_coupons.
    return (FragmentSpringCouponsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spring_coupons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSpringCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated layout is always detached.
    return (FragmentSpringCouponsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spring_coupons, null, false, component);
  }

  @Deprecated
  public static FragmentSpringCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_spring_coupons layout, because the result
    // is cast to this type.
    return (FragmentSpringCouponsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_spring_coupons);
  }
}
