/*
 * Gives typed access to ivClose and llCoupon of the fragment_puep_prize layout and holds one
 * bindable view model. Callers inflate or bind through the static factories, which resolve to the
 * concrete subclass for this layout. They then pass the view model to setViewModel, whose
 * implementation stores it in mViewModel and schedules a rebind.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_puep.ui.PuepPrizeFragmentViewModel;

public abstract class FragmentPuepPrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * Bindable, so that setting it can notify property callbacks under BR.viewModel. It stays null
   * until setViewModel is called.
   */
  @Bindable
  protected PuepPrizeFragmentViewModel mViewModel;

  protected FragmentPuepPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCoupon = llCoupon;
  }

  /**
   * Implemented by the subclass, which also marks the variable dirty and requests a rebind.
   * Assigning mViewModel directly would skip both steps.
   */
  public abstract void setViewModel(@Nullable PuepPrizeFragmentViewModel viewModel);

  @Nullable
  public PuepPrizeFragmentViewModel getViewModel() {
    // Returns the last value set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPuepPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new tree is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument form with R.layout.fragment_puep_prize.
    return ViewDataBinding.<FragmentPuepPrizeBinding>inflateInternal(inflater, R.layout.fragment_puep_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPuepPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPuepPrizeBinding>inflateInternal(inflater, R.layout.fragment_puep_prize, null, false, component);
  }

  public static FragmentPuepPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuepPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, and the cast assumes view came from
    // fragment_puep_prize.
    return (FragmentPuepPrizeBinding)bind(component, view, R.layout.fragment_puep_prize);
  }
}
