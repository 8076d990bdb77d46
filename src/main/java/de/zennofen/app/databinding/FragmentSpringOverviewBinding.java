/*
 * Exposes typed references to the views of the spring overview layout. These include phase-one and
 * phase-two button containers with their coupon, wardrobe and participation buttons, a header
 * block, a custom-duration view pager with a page indicator, six category images, a toolbar and a
 * full-screen frame. One field is not a view but the nested binding of an included instruction
 * layout, so callers reach that layout's views through it. Instances come from inflating
 * R.layout.fragment_spring_overview or from binding a view already inflated from it. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which pass the layout id to ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration;

public abstract class FragmentSpringOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCoupons;

  @NonNull
  public final MaterialButton btnCouponsP2;

  @NonNull
  public final MaterialButton btnParticipate;

  @NonNull
  public final MaterialButton btnWardrobe;

  @NonNull
  public final MaterialButton btnWardrobeP2;

  @NonNull
  public final MaterialButton btnWardrobeP2Yellow;

  @NonNull
  public final ConstraintLayout clBtnPhase1;

  @NonNull
  public final ConstraintLayout clBtnPhase2;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPartnerCouponHeader;

  @NonNull
  public final ConstraintLayout clSundae;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references at once.
   */
  @NonNull
  public final Group groupPartnerSlider;

  /**
   * This field holds the binding of the included instruction layout, not a view, and its own views
   * are read through that binding's fields. The concrete subclass keeps its invalidation,
   * rebinding and lifecycle owner in step with this binding.
   */
  @NonNull
  public final LotteryViewInstructionBinding icInstruction;

  @NonNull
  public final ViewPagerCustomDuration infiniteViewPager;

  @NonNull
  public final ImageView ivActionEnded;

  @NonNull
  public final ImageView ivCat1;

  @NonNull
  public final ImageView ivCat2;

  @NonNull
  public final ImageView ivCat3;

  @NonNull
  public final ImageView ivCat4;

  @NonNull
  public final ImageView ivCat5;

  @NonNull
  public final ImageView ivCat6;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout llBottomText;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ImageView lottieAni;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * The layout's root view, which the concrete subclass reads from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout rlOverview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBottomHdl;

  @NonNull
  public final TextView tvBottomTxt;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Takes one argument per field, 34 in all, matching the 34 slots the concrete subclass maps, and
   * stores each once in a final field. _localFieldCount is the number of observable objects the
   * subclass tracks.
   */
  protected FragmentSpringOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCoupons, MaterialButton btnCouponsP2, MaterialButton btnParticipate,
      MaterialButton btnWardrobe, MaterialButton btnWardrobeP2, MaterialButton btnWardrobeP2Yellow,
      ConstraintLayout clBtnPhase1, ConstraintLayout clBtnPhase2, ConstraintLayout clMain,
      ConstraintLayout clPartnerCouponHeader, ConstraintLayout clSundae,
      FrameLayout flFullscreenContainer, Group groupPartnerSlider,
      LotteryViewInstructionBinding icInstruction, ViewPagerCustomDuration infiniteViewPager,
      ImageView ivActionEnded, ImageView ivCat1, ImageView ivCat2, ImageView ivCat3,
      ImageView ivCat4, ImageView ivCat5, ImageView ivCat6, ImageView ivMain,
      LinearLayout llBottomText, LinearLayout llButtons, LinearLayout llMain, ImageView lottieAni,
      PageIndicatorView pageIndicatorView, RelativeLayout rlOverview, Toolbar toolbar,
      TextView tvBottomHdl, TextView tvBottomTxt, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCoupons = btnCoupons;
    this.btnCouponsP2 = btnCouponsP2;
    this.btnParticipate = btnParticipate;
    this.btnWardrobe = btnWardrobe;
    this.btnWardrobeP2 = btnWardrobeP2;
    this.btnWardrobeP2Yellow = btnWardrobeP2Yellow;
    this.clBtnPhase1 = clBtnPhase1;
    this.clBtnPhase2 = clBtnPhase2;
    this.clMain = clMain;
    this.clPartnerCouponHeader = clPartnerCouponHeader;
    this.clSundae = clSundae;
    this.flFullscreenContainer = flFullscreenContainer;
    this.groupPartnerSlider = groupPartnerSlider;
    this.icInstruction = icInstruction;
    this.infiniteViewPager = infiniteViewPager;
    this.ivActionEnded = ivActionEnded;
    this.ivCat1 = ivCat1;
    this.ivCat2 = ivCat2;
    this.ivCat3 = ivCat3;
    this.ivCat4 = ivCat4;
    this.ivCat5 = ivCat5;
    this.ivCat6 = ivCat6;
    this.ivMain = ivMain;
    this.llBottomText = llBottomText;
    this.llButtons = llButtons;
    this.llMain = llMain;
    this.lottieAni = lottieAni;
    this.pageIndicatorView = pageIndicatorView;
    this.rlOverview = rlOverview;
    this.toolbar = toolbar;
    this.tvBottomHdl = tvBottomHdl;
    this.tvBottomTxt = tvBottomTxt;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentSpringOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpringOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpringOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, a non-null root only
    // supplies layout parameters.
    return (FragmentSpringOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spring_overview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpringOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which leaves the root without layout parameters
    // from a container.
    return (FragmentSpringOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spring_overview, null, false, component);
  }

  public static FragmentSpringOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpringOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating again.
    // The cast relies on ViewDataBinding resolving the binding class registered for
    // R.layout.fragment_spring_overview.
    return (FragmentSpringOverviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_spring_overview);
  }
}
