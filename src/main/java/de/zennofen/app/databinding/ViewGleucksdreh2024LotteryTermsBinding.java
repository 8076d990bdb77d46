/*
 * Holds typed references to the views of the view_gleucksdreh_2024_lottery_terms layout: a
 * headline image, a subline text, three numbered sets of ConstraintLayout, ImageView and TextView,
 * a bottom container, two further texts and a participate button. It declares no view model or
 * variables, so callers work with these views directly. The static inflate and bind methods create
 * an instance from that layout, with the shorter overloads supplying DataBindingUtil's default
 * component.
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

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewGleucksdreh2024LotteryTermsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnParticipate;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivSoGehts1;

  @NonNull
  public final ImageView ivSoGehts2;

  @NonNull
  public final ImageView ivSoGehts3;

  @NonNull
  public final ConstraintLayout llSoGehts1;

  @NonNull
  public final ConstraintLayout llSoGehts2;

  @NonNull
  public final ConstraintLayout llSoGehts3;

  @NonNull
  public final TextView tvAccept;

  /**
   * Typed ImageView despite its tv prefix, so it offers no text methods.
   */
  @NonNull
  public final ImageView tvHdl;

  @NonNull
  public final TextView tvSoGehts1;

  @NonNull
  public final TextView tvSoGehts2;

  @NonNull
  public final TextView tvSoGehts3;

  @NonNull
  public final TextView tvSubline;

  @NonNull
  public final TextView tvTerms;

  /**
   * Parameters follow this fixed order, not the layout's order. Runs of same-typed neighbours,
   * such as ivSoGehts1 to ivSoGehts3 or tvSoGehts1 to tvSoGehts3, would still compile if swapped
   * and would bind the wrong view.
   */
  protected ViewGleucksdreh2024LotteryTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnParticipate, ConstraintLayout clBottom,
      ConstraintLayout clContainer, ImageView ivSoGehts1, ImageView ivSoGehts2,
      ImageView ivSoGehts3, ConstraintLayout llSoGehts1, ConstraintLayout llSoGehts2,
      ConstraintLayout llSoGehts3, TextView tvAccept, ImageView tvHdl, TextView tvSoGehts1,
      TextView tvSoGehts2, TextView tvSoGehts3, TextView tvSubline, TextView tvTerms) {
    // The subclass's local field count goes to the base class;
    // ViewGleucksdreh2024LotteryTermsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipate = btnParticipate;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.ivSoGehts1 = ivSoGehts1;
    this.ivSoGehts2 = ivSoGehts2;
    this.ivSoGehts3 = ivSoGehts3;
    this.llSoGehts1 = llSoGehts1;
    this.llSoGehts2 = llSoGehts2;
    this.llSoGehts3 = llSoGehts3;
    this.tvAccept = tvAccept;
    this.tvHdl = tvHdl;
    this.tvSoGehts1 = tvSoGehts1;
    this.tvSoGehts2 = tvSoGehts2;
    this.tvSoGehts3 = tvSoGehts3;
    this.tvSubline = tvSubline;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static ViewGleucksdreh2024LotteryTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGleucksdreh2024LotteryTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGleucksdreh2024LotteryTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where
    // needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_gleucksdreh_2024_lottery_terms, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewGleucksdreh2024LotteryTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or at the detached variant, and both pass the same layout
    // id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_gleucksdreh_2024_lottery_terms, root, attachToRoot, component);
  }

  public static ViewGleucksdreh2024LotteryTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGleucksdreh2024LotteryTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id given with the view to pick this binding type.
    return (ViewGleucksdreh2024LotteryTermsBinding)ViewDataBinding.bind(component, view, R.layout.view_gleucksdreh_2024_lottery_terms);
  }
}
