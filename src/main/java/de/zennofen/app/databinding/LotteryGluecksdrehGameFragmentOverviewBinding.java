/*
 * Gives typed access to four views of the lottery_gluecksdreh_game_fragment_overview layout: two
 * MaterialButtons, a Toolbar and a terms TextView. It also holds a
 * RealSpinGameOverviewFragmentViewModel in mViewModel. The protected constructor sets the views
 * once; the model goes in through the abstract setViewModel and comes out through getViewModel.
 * The inflate overloads create a fresh tree with its binding, and the bind overloads wrap an
 * existing one. Those without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class LotteryGluecksdrehGameFragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnParticipate;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnPlayNow;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTerms;

  @Bindable
  protected de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui.RealSpinGameOverviewFragmentViewModel mViewModel;

  /**
   * Views must be passed in field order: participate button, play button, toolbar, terms text.
   */
  protected LotteryGluecksdrehGameFragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnParticipate,
      com.google.android.material.button.MaterialButton btnPlayNow,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipate = btnParticipate;
    this.btnPlayNow = btnPlayNow;
    this.toolbar = toolbar;
    this.tvTerms = tvTerms;
  }
  /**
   * Abstract, so code holding only this type can still set the model.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui.RealSpinGameOverviewFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui.RealSpinGameOverviewFragmentViewModel getViewModel() {
    // Returns null until a model has been stored.
    return mViewModel;
  }


  @NonNull
  public static LotteryGluecksdrehGameFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryGluecksdrehGameFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation runs through the library so that it builds the binding mapped to this layout id.
    return ViewDataBinding.<LotteryGluecksdrehGameFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_gluecksdreh_game_fragment_overview, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryGluecksdrehGameFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryGluecksdrehGameFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent: the caller must attach getRoot() itself.
    return ViewDataBinding.<LotteryGluecksdrehGameFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_gluecksdreh_game_fragment_overview, null, false, component);
  }

  public static LotteryGluecksdrehGameFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryGluecksdrehGameFragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree from this layout; the result is narrowed from the base
    // binding type.
    return (LotteryGluecksdrehGameFragmentOverviewBinding)bind(component, view, R.layout.lottery_gluecksdreh_game_fragment_overview);
  }
}
