/*
 * Declares the typed handle for the lottery_crime_fragment_instruction layout. It has a final
 * field for each of fifteen named views, set once by the constructor, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The variants
 * without a component fill in DataBindingUtil.getDefaultComponent(). Subclasses supply the mapping
 * from the view array to these fields and the binding logic.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager;

public abstract class LotteryCrimeFragmentInstructionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and never changes, so callers can
   * keep the reference for as long as they hold the binding.
   */
  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final LinearLayout llPrizes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCouponHdl;

  @NonNull
  public final TextView tvCouponTxt;

  @NonNull
  public final TextView tvInfoHdl;

  @NonNull
  public final TextView tvInfoTxt;

  @NonNull
  public final TextView tvPartnerHdl;

  @NonNull
  public final TextView tvPrizesHdl;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final DynamicHeightViewPager vpPrizes;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the instruction
   * subclass passes 0 because it observes nothing. The view arguments must arrive in this exact
   * order, since each is stored into the field of the same name.
   */
  protected LotteryCrimeFragmentInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCoupon, ImageView ivPartner, LinearLayout llCoupon,
      LinearLayout llInfo, LinearLayout llPartner, LinearLayout llPrizes, Toolbar toolbar,
      TextView tvCouponHdl, TextView tvCouponTxt, TextView tvInfoHdl, TextView tvInfoTxt,
      TextView tvPartnerHdl, TextView tvPrizesHdl, TextView tvTerms,
      DynamicHeightViewPager vpPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoupon = ivCoupon;
    this.ivPartner = ivPartner;
    this.llCoupon = llCoupon;
    this.llInfo = llInfo;
    this.llPartner = llPartner;
    this.llPrizes = llPrizes;
    this.toolbar = toolbar;
    this.tvCouponHdl = tvCouponHdl;
    this.tvCouponTxt = tvCouponTxt;
    this.tvInfoHdl = tvInfoHdl;
    this.tvInfoTxt = tvInfoTxt;
    this.tvPartnerHdl = tvPartnerHdl;
    this.tvPrizesHdl = tvPrizesHdl;
    this.tvTerms = tvTerms;
    this.vpPrizes = vpPrizes;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the inflated view is not added
   * to it, and the caller must add it.
   */
  @NonNull
  public static LotteryCrimeFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces this layout, whatever the caller
    // passes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_crime_fragment_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryCrimeFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as the four-argument form called with
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_crime_fragment_instruction, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy already inflated from
   * lottery_crime_fragment_instruction, since bind looks it up by that layout id.
   */
  public static LotteryCrimeFragmentInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCrimeFragmentInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class because the lookup is keyed by the layout id, which this
    // class owns.
    return (LotteryCrimeFragmentInstructionBinding) ViewDataBinding.bind(component, view, R.layout.lottery_crime_fragment_instruction);
  }
}
