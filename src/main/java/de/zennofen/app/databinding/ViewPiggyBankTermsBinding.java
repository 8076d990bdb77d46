/*
 * Exposes the views of the view_piggy_bank_terms layout as public final fields and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. The
 * inflate overloads without a component add DataBindingUtil's default component and forward to the
 * component-taking overloads. Those overloads call inflateInternal with
 * R.layout.view_piggy_bank_terms. Both bind overloads resolve through the base bind with that same
 * layout id. The fields are set once in the constructor and never reassigned, so a binding always
 * points at the views it was built with.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

/**
 * Callers get one of these from inflate or bind; the subclass ViewPiggyBankTermsBindingImpl
 * supplies the views that fill the fields below.
 */
public abstract class ViewPiggyBankTermsBinding extends ViewDataBinding {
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
  public final LinearLayoutCompat llSoGehts1;

  @NonNull
  public final LinearLayoutCompat llSoGehts2;

  @NonNull
  public final LinearLayoutCompat llSoGehts3;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvHdl;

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

  @NonNull
  public final View vTermsBg;

  @NonNull
  public final View vTermsGradient;

  /**
   * Subclasses pass the views they located in the inflated tree in exactly this parameter order,
   * and each one is stored in the field of the same name, so reordering arguments in a subclass
   * would put the wrong view behind a field.
   */
  protected ViewPiggyBankTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnParticipate, ConstraintLayout clBottom, ConstraintLayout clContainer,
      ImageView ivSoGehts1, ImageView ivSoGehts2, ImageView ivSoGehts3,
      LinearLayoutCompat llSoGehts1, LinearLayoutCompat llSoGehts2, LinearLayoutCompat llSoGehts3,
      TextView tvAccept, TextView tvHdl, TextView tvSoGehts1, TextView tvSoGehts2,
      TextView tvSoGehts3, TextView tvSubline, TextView tvTerms, View vTermsBg,
      View vTermsGradient) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ViewPiggyBankTermsBindingImpl passes 0.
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
    this.vTermsBg = vTermsBg;
    this.vTermsGradient = vTermsGradient;
  }

  /**
   * With attachToRoot false, LayoutInflater still uses root to build layout params for the
   * inflated view but does not add the view to it.
   */
  @NonNull
  public static ViewPiggyBankTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument form, which inflates with a null parent and attachToRoot false,
   * so the view gets no parent-derived layout params.
   */
  @NonNull
  public static ViewPiggyBankTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPiggyBankTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end in inflateInternal with this one layout id, either here or in
    // the two-argument form below.
    return inflateInternal(inflater, R.layout.view_piggy_bank_terms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPiggyBankTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_piggy_bank_terms, null, false, component);
  }

  /**
   * The view must be the root of a view_piggy_bank_terms layout, because the lookup below is keyed
   * by that layout id.
   */
  public static ViewPiggyBankTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPiggyBankTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning a binding made for
    // R.layout.view_piggy_bank_terms, so a view inflated from another layout does not yield this
    // type.
    return (ViewPiggyBankTermsBinding)bind(component, view, R.layout.view_piggy_bank_terms);
  }
}
