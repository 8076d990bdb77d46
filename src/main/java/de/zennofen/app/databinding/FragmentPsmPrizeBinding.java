/*
 * Holds typed references to the twelve views of fragment_psm_prize and the
 * PSMPrizeFragmentViewModel bound to that layout, plus static factories that inflate or bind it.
 * setViewModel is left abstract for a subclass, and getViewModel returns whatever is held in the
 * protected mViewModel field. The non-deprecated factories add DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind.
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
import de.zennofen.app.lotteries.lottery_2023_06_psm.ui.PSMPrizeFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class FragmentPsmPrizeBinding extends ViewDataBinding {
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
   * Null until a view model is stored; it is protected so the subclass that implements
   * setViewModel can write it.
   */
  protected PSMPrizeFragmentViewModel mViewModel;

  protected FragmentPsmPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Marked nullable, so passing null is allowed by contract.
   */
  public abstract void setViewModel(@Nullable PSMPrizeFragmentViewModel viewModel);

  @Nullable
  public PSMPrizeFragmentViewModel getViewModel() {
    // Reads the field directly, so it returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPsmPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPsmPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPsmPrizeBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated fragment_psm_prize and casts the binding found
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPsmPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so each overload produces the same
    // view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_psm_prize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPsmPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_psm_prize, null, false, component);
  }

  @Deprecated
  public static FragmentPsmPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPsmPrizeBinding)bind(component, view, R.layout.fragment_psm_prize);
  }
}
