/*
 * Exposes the views of the lottery ticket overview screen. Five included sub-layouts (active
 * event, event over, participated, win overlay and terms) appear as their own binding objects
 * rather than as plain views. Beside them sit a toolbar, a content FrameLayout and the
 * RelativeLayout root. Subclasses supply all references once, and the static inflate and bind
 * methods obtain an instance for the overview layout resource, filling in the default component
 * when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentDigitalLotteryTicket2024OverviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewDigitalLotteryTicketOverviewActiveBinding eventActive;

  @NonNull
  public final ViewDigitalLotteryTicket2024OverviewEventOverBinding eventOver;

  @NonNull
  public final ViewDigitalLotteryTicket2024OverviewEventParticipatedBinding eventParticipated;

  /**
   * This FrameLayout is the parent view that the implementation's include table names as the
   * holder of all five sub-layouts.
   */
  @NonNull
  public final FrameLayout flContentWrapper;

  @NonNull
  public final RelativeLayout rlOverview;

  @NonNull
  public final ViewDigitalLotteryTicket2024TermsBinding terms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewDigitalLotteryTicketWinOverlayBinding winHint;

  /**
   * The child bindings must already exist for this layout's views; the subclass passes the number
   * of them it observes as _localFieldCount.
   */
  protected FragmentDigitalLotteryTicket2024OverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDigitalLotteryTicketOverviewActiveBinding eventActive,
      ViewDigitalLotteryTicket2024OverviewEventOverBinding eventOver,
      ViewDigitalLotteryTicket2024OverviewEventParticipatedBinding eventParticipated,
      FrameLayout flContentWrapper, RelativeLayout rlOverview, ViewDigitalLotteryTicket2024TermsBinding terms,
      Toolbar toolbar, ViewDigitalLotteryTicketWinOverlayBinding winHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventActive = eventActive;
    this.eventOver = eventOver;
    this.eventParticipated = eventParticipated;
    this.flContentWrapper = flContentWrapper;
    this.rlOverview = rlOverview;
    this.terms = terms;
    this.toolbar = toolbar;
    this.winHint = winHint;
  }

  @NonNull
  public static FragmentDigitalLotteryTicket2024OverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalLotteryTicket2024OverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLotteryTicket2024OverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the
    // caller attaches the root itself.
    return ViewDataBinding.<FragmentDigitalLotteryTicket2024OverviewBinding>inflateInternal(inflater, R.layout.fragment_digital_lottery_ticket_2024_overview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLotteryTicket2024OverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLotteryTicket2024OverviewBinding>inflateInternal(inflater, R.layout.fragment_digital_lottery_ticket_2024_overview, root, attachToRoot, component);
  }

  public static FragmentDigitalLotteryTicket2024OverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalLotteryTicket2024OverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the overview layout.
    return (FragmentDigitalLotteryTicket2024OverviewBinding)bind(component, view, R.layout.fragment_digital_lottery_ticket_2024_overview);
  }
}
