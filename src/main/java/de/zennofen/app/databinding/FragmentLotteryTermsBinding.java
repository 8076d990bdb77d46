/*
 * Abstract binding base for the fragment_lottery_terms layout. It holds ten view references and a
 * protected LotteryTermsFragmentViewModel field. The subclass writes that field in its
 * setViewModel implementation, and getViewModel returns whatever was last set. Static factories
 * inflate the layout or bind an existing view, using DataBindingUtil's default component unless
 * one is passed.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.ui.terms.LotteryTermsFragmentViewModel;

public abstract class FragmentLotteryTermsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnParticipate;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvHdlBottom;

  @NonNull
  public final TextView tvHdlTop;

  @NonNull
  public final TextView tvSubline;

  /**
   * Typed as MaterialButton, not TextView, despite its prefix.
   */
  @NonNull
  public final MaterialButton tvTerms;

  /**
   * Protected so the subclass can assign it; it stays null until setViewModel is called.
   */
  protected LotteryTermsFragmentViewModel mViewModel;

  protected FragmentLotteryTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnParticipate, ConstraintLayout clBottom, ConstraintLayout clContainer,
      RecyclerView rvSteps, Toolbar toolbar, TextView tvAccept, TextView tvHdlBottom,
      TextView tvHdlTop, TextView tvSubline, MaterialButton tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipate = btnParticipate;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.rvSteps = rvSteps;
    this.toolbar = toolbar;
    this.tvAccept = tvAccept;
    this.tvHdlBottom = tvHdlBottom;
    this.tvHdlTop = tvHdlTop;
    this.tvSubline = tvSubline;
    this.tvTerms = tvTerms;
  }

  /**
   * Abstract: the implementing class decides how a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LotteryTermsFragmentViewModel viewModel);

  @Nullable
  public LotteryTermsFragmentViewModel getViewModel() {
    // May return null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentLotteryTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLotteryTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_lottery_terms. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lottery_terms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lottery_terms, null, false, component);
  }

  public static FragmentLotteryTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_lottery_terms.
    return (FragmentLotteryTermsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_lottery_terms);
  }
}
