/*
 * Exposes the views of the fragment_puep_save_and_win_prize layout as final fields and holds an
 * optional PuepPrizeFragmentViewModel for them. Callers get an instance in one of two ways:
 * inflate builds the view tree from the layout, and bind wraps a tree that already exists. Both
 * routes end in the ViewDataBinding helpers, which pick the concrete subclass for this layout id.
 * That subclass fills every view field through the protected constructor and supplies the body of
 * setViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepPrizeFragmentViewModel;

public abstract class FragmentPuepSaveAndWinPrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponNotFound;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCouponNotFound;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it stays null until
   * a view model is set.
   */
  protected PuepPrizeFragmentViewModel mViewModel;

  protected FragmentPuepSaveAndWinPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPrimary, MaterialButton btnSecondary,
      FrameLayout flFullscreenContainer, ImageView ivClose, ImageView ivCouponNotFound,
      LinearLayout llCoupon, TextView tvCouponNotFound, TextView tvHdl, TextView tvTxt) {
    // The superclass must receive the root view and the count of observed fields before the view
    // references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivClose = ivClose;
    this.ivCouponNotFound = ivCouponNotFound;
    this.llCoupon = llCoupon;
    this.tvCouponNotFound = tvCouponNotFound;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * The subclass supplies the body, including whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PuepPrizeFragmentViewModel viewModel);

  @Nullable
  public PuepPrizeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPuepSaveAndWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the new tree is
    // added to root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPuepSaveAndWinPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is attached nowhere and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepSaveAndWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_puep_save_and_win_prize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPuepSaveAndWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_puep_save_and_win_prize, null, false, component);
  }

  public static FragmentPuepSaveAndWinPrizeBinding bind(@NonNull View view) {
    // Wraps a view hierarchy already inflated from this same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuepSaveAndWinPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding class.
    return (FragmentPuepSaveAndWinPrizeBinding) ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_puep_save_and_win_prize);
  }
}
