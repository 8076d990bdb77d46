/*
 * Declares the typed view holder for the prize layout,
 * R.layout.lottery_gluecksdreh_fragment_prize, and exposes each named view as a final field. The
 * static inflate and bind methods go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete binding for this layout and pass the located
 * views to the protected constructor. Callers then hand over a GluecksDrehPrizeFragmentViewModel
 * through the abstract setViewModel, which the subclass implements to observe the model and
 * schedule a rebind. getViewModel returns whatever value was last stored in mViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

/**
 * View references and factory methods live here, while observing the model and pushing its values
 * into the views is left to a subclass; every view field is final, so it is set once by the
 * constructor.
 */
public abstract class LotteryGluecksdrehFragmentPrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final ConstraintLayout clActionContainer;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final WrapContentDraweeView ivActionImage;

  @NonNull
  public final WrapContentDraweeView ivPartnerLogo;

  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final TextView tvCouponHdl;

  @NonNull
  public final TextView tvCouponTxt;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTxt;

  /**
   * Null until setViewModel runs. Protected so the subclass can store the model here and read it
   * back when it rebinds.
   */
  protected GluecksDrehPrizeFragmentViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy. _localFieldCount tells the base class
   * how many observable objects it may track; the subclass passes 1, for the view model.
   */
  protected LotteryGluecksdrehFragmentPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPrimary, MaterialButton btnSecondary,
      ConstraintLayout clActionContainer, ConstraintLayout clSelection, Guideline guideline50,
      WrapContentDraweeView ivActionImage, WrapContentDraweeView ivPartnerLogo,
      WrapContentDraweeView ivPrize, LinearLayout llCoupon, LinearLayout llPrize,
      TextView tvCouponHdl, TextView tvCouponTxt, TextView tvHdl, TextView tvPreview,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.clActionContainer = clActionContainer;
    this.clSelection = clSelection;
    this.guideline50 = guideline50;
    this.ivActionImage = ivActionImage;
    this.ivPartnerLogo = ivPartnerLogo;
    this.ivPrize = ivPrize;
    this.llCoupon = llCoupon;
    this.llPrize = llPrize;
    this.tvCouponHdl = tvCouponHdl;
    this.tvCouponTxt = tvCouponTxt;
    this.tvHdl = tvHdl;
    this.tvPreview = tvPreview;
    this.tvTxt = tvTxt;
  }

  /**
   * The subclass stores the model, registers to observe it and schedules a rebind. A null model is
   * accepted: its getters are then skipped and the views receive null text and false flags.
   */
  public abstract void setViewModel(@Nullable GluecksDrehPrizeFragmentViewModel viewModel);

  /**
   * Returns the stored field directly, so it reflects the latest setViewModel call even before the
   * pending rebind has run.
   */
  @Nullable
  public GluecksDrehPrizeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated root is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LotteryGluecksdrehFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static LotteryGluecksdrehFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; it passes a null parent and false, so the view
   * is left detached.
   */
  @NonNull
  @Deprecated
  public static LotteryGluecksdrehFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LotteryGluecksdrehFragmentPrizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_gluecksdreh_fragment_prize, null, false, component);
  }

  /**
   * All other inflate overloads end here or in the detached variant above; the cast holds because
   * the layout id selects this binding type.
   */
  @NonNull
  @Deprecated
  public static LotteryGluecksdrehFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LotteryGluecksdrehFragmentPrizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_gluecksdreh_fragment_prize, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LotteryGluecksdrehFragmentPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryGluecksdrehFragmentPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view being the root of lottery_gluecksdreh_fragment_prize; the base bind
    // resolves the concrete binding from that layout id.
    return (LotteryGluecksdrehFragmentPrizeBinding)bind(component, view, R.layout.lottery_gluecksdreh_fragment_prize);
  }
}
