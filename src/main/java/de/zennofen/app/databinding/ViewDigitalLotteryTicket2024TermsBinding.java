/*
 * Holds typed references to the participate button, the container and the two text views of
 * R.layout.view_digital_lottery_ticket_2024_terms, and offers static factories that create the
 * binding. The two overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts. Those counterparts either inflate the layout through
 * ViewDataBinding.inflateInternal or bind a view that is already inflated. The fields are final
 * and set once in the constructor, so a subclass must resolve every view before it calls that
 * constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import de.zennofen.app.R;

public abstract class ViewDigitalLotteryTicket2024TermsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnParticipate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvTerms;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The four views are stored exactly as passed, with no null check.
   */
  protected ViewDigitalLotteryTicket2024TermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnParticipate,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      TextView tvAccept,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipate = btnParticipate;
    this.clContainer = clContainer;
    this.tvAccept = tvAccept;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static ViewDigitalLotteryTicket2024TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDigitalLotteryTicket2024TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDigitalLotteryTicket2024TermsBinding>inflateInternal(inflater, R.layout.view_digital_lottery_ticket_2024_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDigitalLotteryTicket2024TermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDigitalLotteryTicket2024TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ViewDigitalLotteryTicket2024TermsBinding>inflateInternal(inflater, R.layout.view_digital_lottery_ticket_2024_terms, null, false, component);
  }

  public static ViewDigitalLotteryTicket2024TermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDigitalLotteryTicket2024TermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout id and casts the result; the view must be the root of
    // the terms layout.
    return (ViewDigitalLotteryTicket2024TermsBinding)bind(component, view, R.layout.view_digital_lottery_ticket_2024_terms);
  }
}
