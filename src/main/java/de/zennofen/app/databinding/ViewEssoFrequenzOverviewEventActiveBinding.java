/*
 * Holds references to the views of the event-active overview layout and to the view model whose
 * sub-headline the subclass writes into tvSubline. The views are two containers, an image, a dots
 * indicator, the subline text and an advertisement view pager. setViewModel is abstract so the
 * subclass can register for change reports and schedule a rebind; getViewModel returns whatever
 * was last stored. The short factories add DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that inflate or bind through ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzOverviewFragmentViewModel;
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement;

public abstract class ViewEssoFrequenzOverviewEventActiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSpeedometers;

  @NonNull
  public final ImageView ivHdl;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final TextView tvSubline;

  @NonNull
  public final ViewPagerAdvertisement vpSpeedometers;

  /**
   * Written only through the subclass's setViewModel. It stays null until a model is set, and
   * getViewModel returns it unchanged.
   */
  protected EssoFrequenzOverviewFragmentViewModel viewModel;

  protected ViewEssoFrequenzOverviewEventActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clSpeedometers,
      ImageView ivHdl, DotsIndicator pageIndicatorView, TextView tvSubline,
      ViewPagerAdvertisement vpSpeedometers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clSpeedometers = clSpeedometers;
    this.ivHdl = ivHdl;
    this.pageIndicatorView = pageIndicatorView;
    this.tvSubline = tvSubline;
    this.vpSpeedometers = vpSpeedometers;
  }

  /**
   * An implementation must store the model and request a rebind so tvSubline follows it. A null
   * model is allowed.
   */
  public abstract void setViewModel(@Nullable EssoFrequenzOverviewFragmentViewModel viewModel);

  @Nullable
  public EssoFrequenzOverviewFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewEssoFrequenzOverviewEventActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEssoFrequenzOverviewEventActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEssoFrequenzOverviewEventActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzOverviewEventActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id and returns this binding type. root is attached to only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_esso_frequenz_overview_event_active, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzOverviewEventActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_esso_frequenz_overview_event_active, null, false, component);
  }

  @Deprecated
  public static ViewEssoFrequenzOverviewEventActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing root of this layout and narrows the binding to this type.
    return (ViewEssoFrequenzOverviewEventActiveBinding)bind(component, view, R.layout.view_esso_frequenz_overview_event_active);
  }
}
