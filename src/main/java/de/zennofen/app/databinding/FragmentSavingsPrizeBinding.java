/*
 * Holds typed references to the views of the fragment_savings_prize layout and the
 * SavingsPrizeFragmentViewModel bound to them. It also offers static ways to get a binding, either
 * by inflating that layout or by attaching to an existing root view. The plain inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which then call
 * into ViewDataBinding. setViewModel is abstract, so the concrete subclass decides how a new model
 * triggers a rebind. getViewModel only reads the protected field that the subclass writes.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2023_04_savings.ui.SavingsPrizeFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class FragmentSavingsPrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final WrapContentDraweeView ivPartnerLogo;

  @NonNull
  public final WrapContentDraweeView ivPraemie;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final ScrollView svPrizes;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt;

  /**
   * Stays null until a subclass's setViewModel stores a model, so getViewModel can return null.
   */
  protected SavingsPrizeFragmentViewModel viewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots to track. Each view reference
   * is assigned once here and never changes afterwards.
   */
  protected FragmentSavingsPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrimary, MaterialButton btnSecondary, WrapContentDraweeView ivPartnerLogo,
      WrapContentDraweeView ivPraemie, LinearLayout llButtons, LinearLayout llCoupon,
      ScrollView svPrizes, TextView tvDescription, TextView tvHdl, TextView tvHint, TextView tvTitle,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.ivPartnerLogo = ivPartnerLogo;
    this.ivPraemie = ivPraemie;
    this.llButtons = llButtons;
    this.llCoupon = llCoupon;
    this.svPrizes = svPrizes;
    this.tvDescription = tvDescription;
    this.tvHdl = tvHdl;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable SavingsPrizeFragmentViewModel viewModel);

  @Nullable
  public SavingsPrizeFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSavingsPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavingsPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSavingsPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavingsPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsPrizeBinding>inflateInternal(inflater, R.layout.fragment_savings_prize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSavingsPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsPrizeBinding>inflateInternal(inflater, R.layout.fragment_savings_prize, null, false, component);
  }

  @Deprecated
  public static FragmentSavingsPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_savings_prize. The component is passed
    // through to ViewDataBinding unchanged.
    return (FragmentSavingsPrizeBinding)bind(component, view, R.layout.fragment_savings_prize);
  }
}
