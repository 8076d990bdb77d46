/*
 * Abstract binding for a lottery's overview screen that exposes seven decorative images, a toolbar
 * and two nested bindings as final fields, together with a bindable view model. The nested
 * bindings wrap sub-layouts for the ended-and-participated state and the not-accepted state, so
 * their inner views are reached through these fields. Every static inflate and bind method
 * resolves to the same overview layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies the views and implements
 * setViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestOverviewFragmentViewModel;

public abstract class LotteryPunkteFestFragmentOverviewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and is never reassigned.
   */
  @NonNull
  public final ImageView ivGirlande1;

  @NonNull
  public final ImageView ivGirlande2;

  @NonNull
  public final ImageView ivGirlande3;

  @NonNull
  public final ImageView ivGirlande4;

  @NonNull
  public final ImageView ivGirlande5;

  @NonNull
  public final ImageView ivGirlande6;

  @NonNull
  public final ImageView ivGirlande7;

  /**
   * A nested binding whose own fields give access to the views inside that sub-layout.
   */
  @NonNull
  public final LotteryPunkteFestFragmentOverviewEndedParticipatedBinding lotteryEndedParticipated;

  @NonNull
  public final LotteryPunkteFestFragmentOverviewNotAcceptedBinding lotteryNotAccepted;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The model stays null until the subclass's setViewModel stores it.
   */
  @Bindable
  protected PunkteFestOverviewFragmentViewModel mViewModel;

  /**
   * The arguments must follow this order, because the subclass passes its located views
   * positionally.
   */
  protected LotteryPunkteFestFragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGirlande1,
      ImageView ivGirlande2,
      ImageView ivGirlande3,
      ImageView ivGirlande4,
      ImageView ivGirlande5,
      ImageView ivGirlande6,
      ImageView ivGirlande7,
      LotteryPunkteFestFragmentOverviewEndedParticipatedBinding lotteryEndedParticipated,
      LotteryPunkteFestFragmentOverviewNotAcceptedBinding lotteryNotAccepted,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGirlande1 = ivGirlande1;
    this.ivGirlande2 = ivGirlande2;
    this.ivGirlande3 = ivGirlande3;
    this.ivGirlande4 = ivGirlande4;
    this.ivGirlande5 = ivGirlande5;
    this.ivGirlande6 = ivGirlande6;
    this.ivGirlande7 = ivGirlande7;
    this.lotteryEndedParticipated = lotteryEndedParticipated;
    this.lotteryNotAccepted = lotteryNotAccepted;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether storing a model affects any view.
   */
  public abstract void setViewModel(@Nullable PunkteFestOverviewFragmentViewModel viewModel);

  @Nullable
  public PunkteFestOverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryPunkteFestFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryPunkteFestFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the overview layout and returns its binding typed as this class.
    return ViewDataBinding.<LotteryPunkteFestFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_punkte_fest_fragment_overview, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryPunkteFestFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryPunkteFestFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<LotteryPunkteFestFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_punkte_fest_fragment_overview, null, false, component);
  }

  public static LotteryPunkteFestFragmentOverviewBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from the overview layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryPunkteFestFragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type for the caller.
    return (LotteryPunkteFestFragmentOverviewBinding)bind(component, view, R.layout.lottery_punkte_fest_fragment_overview);
  }
}
