/*
 * Holds the views of the fragment_gluecksdreh_2024_overview layout as public final fields, among
 * them five nested bindings for included layouts. It offers static factories that bind or inflate
 * that layout. Every factory routes through the library's bind or inflateInternal with that layout
 * id and casts the result to this type. Overloads without a component argument fill in
 * DataBindingUtil's default component. The protected constructor only stores what a concrete
 * subclass passes in.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentGluecksdreh2024OverviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * eventActive, eventOver and eventParticipated are nested bindings, so callers reach the
   * included views through them rather than through this class.
   */
  @NonNull
  public final ViewGluecksdreh2024OverviewActiveBinding eventActive;

  @NonNull
  public final ViewGluecksdreh2024OverviewEventOverBinding eventOver;

  @NonNull
  public final ViewGluecksdreh2024OverviewEventParticipatedBinding eventParticipated;

  @NonNull
  public final FrameLayout flContentWrapper;

  /**
   * Unlike the other nested bindings, this one is not registered as contained in the subclass. The
   * subclass's invalidateAll, hasPendingBindings and executeBindings therefore do not reach it.
   */
  @NonNull
  public final ViewLotteryPartnerLogosBinding incPartnerLogos;

  @NonNull
  public final RelativeLayout rlOverview;

  @NonNull
  public final ViewGleucksdreh2024LotteryTermsBinding terms;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is passed through unchanged; the subclass passes 4, one for each observed
   * nested binding. The arguments are positional and must follow this order.
   */
  protected FragmentGluecksdreh2024OverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot,
      ViewGluecksdreh2024OverviewActiveBinding eventActive,
      ViewGluecksdreh2024OverviewEventOverBinding eventOver,
      ViewGluecksdreh2024OverviewEventParticipatedBinding eventParticipated,
      FrameLayout flContentWrapper, ViewLotteryPartnerLogosBinding incPartnerLogos,
      RelativeLayout rlOverview, ViewGleucksdreh2024LotteryTermsBinding terms, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.eventActive = eventActive;
    this.eventOver = eventOver;
    this.eventParticipated = eventParticipated;
    this.flContentWrapper = flContentWrapper;
    this.incPartnerLogos = incPartnerLogos;
    this.rlOverview = rlOverview;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  /**
   * Binds an already inflated root view of this layout using the default component.
   */
  public static FragmentGluecksdreh2024OverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentGluecksdreh2024OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGluecksdreh2024OverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding class registered for this layout id is this type.
    return (FragmentGluecksdreh2024OverviewBinding) bind(component, view, R.layout.fragment_gluecksdreh_2024_overview);
  }

  @Deprecated
  @NonNull
  public static FragmentGluecksdreh2024OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGluecksdreh2024OverviewBinding) inflateInternal(inflater, R.layout.fragment_gluecksdreh_2024_overview, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and no parent layout params apply.
   */
  @NonNull
  public static FragmentGluecksdreh2024OverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGluecksdreh2024OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate, with a null parent and attachToRoot false.
    return (FragmentGluecksdreh2024OverviewBinding) inflateInternal(inflater, R.layout.fragment_gluecksdreh_2024_overview, null, false, component);
  }
}
