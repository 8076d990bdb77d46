/*
 * Wraps the lottery ticket info layout, whose only referenced view is the ConstraintLayout clRoot.
 * Static factories inflate that layout or attach to a view that is already inflated. Every factory
 * ends in the base class's bind or inflateInternal with this layout's resource id, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). No view model
 * or binding variable is declared here.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentLotteryDeutschlandTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  protected FragmentLotteryDeutschlandTicketInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  public static FragmentLotteryDeutschlandTicketInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryDeutschlandTicketInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the base class returns a binding of another type for
    // this layout id.
    return (FragmentLotteryDeutschlandTicketInfoBinding)bind(bindingComponent, view, R.layout.fragment_lottery_deutschland_ticket_info);
  }

  @NonNull
  public static FragmentLotteryDeutschlandTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot unchanged to inflateInternal. When attachToRoot is true,
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryDeutschlandTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentLotteryDeutschlandTicketInfoBinding)inflateInternal(inflater, R.layout.fragment_lottery_deutschland_ticket_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLotteryDeutschlandTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryDeutschlandTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that carries no parent layout
    // parameters, so the caller must attach it.
    return (FragmentLotteryDeutschlandTicketInfoBinding)inflateInternal(inflater, R.layout.fragment_lottery_deutschland_ticket_info, null, false, bindingComponent);
  }
}
