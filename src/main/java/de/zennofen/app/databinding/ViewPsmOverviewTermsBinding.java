/*
 * Holds final references to the views of the view_psm_overview_terms layout and static factories
 * that inflate it or attach to an existing root. Each path hands the layout id to a
 * ViewDataBinding helper whose result is cast to this type. Fifteen views are passed once to the
 * protected constructor: containers, two ConstraintLayout rows each with an image and a text, the
 * bottom area with its two backing views, the button and three texts.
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

/**
 * Abstract: only the view fields live here; rebinding and setVariable come from a subclass.
 */
public abstract class ViewPsmOverviewTermsBinding extends ViewDataBinding {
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
  public final ConstraintLayout llSoGehts1;

  @NonNull
  public final ConstraintLayout llSoGehts2;

  @NonNull
  public final TextView tvAccept;

  /**
   * Typed as ImageView even though its prefix matches the TextView fields; code reading it must
   * treat it as an image.
   */
  @NonNull
  public final ImageView tvHdl;

  @NonNull
  public final TextView tvSoGehts1;

  @NonNull
  public final TextView tvSoGehts2;

  @NonNull
  public final TextView tvSubline;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final View vTermsBg;

  @NonNull
  public final View vTermsGradient;

  /**
   * Arguments follow the field order, not the order of slots in the binding array, so a subclass
   * must pass each view in this exact position.
   */
  protected ViewPsmOverviewTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnParticipate, ConstraintLayout clBottom, ConstraintLayout clContainer,
      ImageView ivSoGehts1, ImageView ivSoGehts2, ConstraintLayout llSoGehts1,
      ConstraintLayout llSoGehts2, TextView tvAccept, ImageView tvHdl, TextView tvSoGehts1,
      TextView tvSoGehts2, TextView tvSubline, TextView tvTerms, View vTermsBg,
      View vTermsGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipate = btnParticipate;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.ivSoGehts1 = ivSoGehts1;
    this.ivSoGehts2 = ivSoGehts2;
    this.llSoGehts1 = llSoGehts1;
    this.llSoGehts2 = llSoGehts2;
    this.tvAccept = tvAccept;
    this.tvHdl = tvHdl;
    this.tvSoGehts1 = tvSoGehts1;
    this.tvSoGehts2 = tvSoGehts2;
    this.tvSubline = tvSubline;
    this.tvTerms = tvTerms;
    this.vTermsBg = vTermsBg;
    this.vTermsGradient = vTermsGradient;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only provides layout
   * parameters and the view is left unattached.
   */
  @NonNull
  public static ViewPsmOverviewTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPsmOverviewTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the given component reaches inflateInternal unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_psm_overview_terms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_* attributes of the root view that need a parent are
   * ignored until the caller adds it.
   */
  @NonNull
  public static ViewPsmOverviewTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPsmOverviewTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_psm_overview_terms, null, false, component);
  }

  /**
   * The view should be the root of an inflated view_psm_overview_terms layout; the default
   * component is used.
   */
  public static ViewPsmOverviewTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPsmOverviewTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view_psm_overview_terms is a subclass of this
    // type.
    return (ViewPsmOverviewTermsBinding)ViewDataBinding.bind(component, view, R.layout.view_psm_overview_terms);
  }
}
