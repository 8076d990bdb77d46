/*
 * Holds the win-list screen's RecyclerView and Toolbar references and its
 * NutWinListFragmentViewModel, and provides static inflate and bind entry points. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with the lottery_nut_fragment_win_list layout,
 * and bind uses the same layout id. The result is therefore the binding class the library
 * associates with that layout. Only the view model changes after construction, through the
 * abstract setViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutWinListFragmentViewModel;

public abstract class LotteryNutFragmentWinListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read through getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  protected NutWinListFragmentViewModel viewModel;

  /**
   * Both view references are final and fixed here; _localFieldCount is forwarded to the base class
   * to size its observable slots.
   */
  protected LotteryNutFragmentWinListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPrizes, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrizes = rvPrizes;
    this.toolbar = toolbar;
  }

  @Nullable
  public NutWinListFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Declared abstract, so the concrete binding decides how a new view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable NutWinListFragmentViewModel viewModel);

  @NonNull
  public static LotteryNutFragmentWinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryNutFragmentWinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryNutFragmentWinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryNutFragmentWinListBinding>inflateInternal(inflater, R.layout.lottery_nut_fragment_win_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryNutFragmentWinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<LotteryNutFragmentWinListBinding>inflateInternal(inflater, R.layout.lottery_nut_fragment_win_list, null, false, component);
  }

  public static LotteryNutFragmentWinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryNutFragmentWinListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast to this type after the library picks the binding registered for this layout id.
    return (LotteryNutFragmentWinListBinding)bind(component, view, R.layout.lottery_nut_fragment_win_list);
  }
}
