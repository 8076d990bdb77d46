/*
 * Typed access to two views of the view_digital_lottery_ticket_2024_overview_event_over layout: a
 * MaterialButton and a ConstraintLayout. Both are kept in public final fields that the protected
 * constructor sets once. The inflate overloads build the tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Overloads that
 * lack a component fill in DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewDigitalLotteryTicket2024OverviewEventOverBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the button directly, and the reference never changes after
   * construction.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnGameWorld;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  /**
   * The arguments arrive as button, then container, the same order in which the subclass reads
   * them from slots 1 and 2 of its bindings array.
   */
  protected ViewDigitalLotteryTicket2024OverviewEventOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnGameWorld,
      androidx.constraintlayout.widget.ConstraintLayout clContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clContainer = clContainer;
  }

  @NonNull
  public static ViewDigitalLotteryTicket2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDigitalLotteryTicket2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDigitalLotteryTicket2024OverviewEventOverBinding>inflateInternal(inflater, R.layout.view_digital_lottery_ticket_2024_overview_event_over, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDigitalLotteryTicket2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDigitalLotteryTicket2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ViewDigitalLotteryTicket2024OverviewEventOverBinding>inflateInternal(inflater, R.layout.view_digital_lottery_ticket_2024_overview_event_over, null, false, component);
  }

  public static ViewDigitalLotteryTicket2024OverviewEventOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDigitalLotteryTicket2024OverviewEventOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class creates for view, and the cast narrows
    // the result.
    return (ViewDigitalLotteryTicket2024OverviewEventOverBinding)bind(component, view, R.layout.view_digital_lottery_ticket_2024_overview_event_over);
  }
}
