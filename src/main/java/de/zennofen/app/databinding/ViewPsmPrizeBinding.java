/*
 * Holds final references to the views of the view_psm_prize layout and static factories that
 * inflate it or attach to an already inflated root. Each factory passes that layout id to a
 * ViewDataBinding helper and casts the result. The ten views include a WrapContentDraweeView
 * image, nested Linear, Relative and Constraint layouts, and four texts, all fixed once by the
 * protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

/**
 * Abstract: only the view fields are held here; dirty tracking and setVariable belong to a
 * subclass.
 */
public abstract class ViewPsmPrizeBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentDraweeView ivChance;

  @NonNull
  public final ConstraintLayout llChance;

  @NonNull
  public final LinearLayout llChanceTxt;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlCounter;

  @NonNull
  public final TextView tvChanceCount;

  @NonNull
  public final TextView tvChanceHdl;

  @NonNull
  public final TextView tvChanceSubline;

  @NonNull
  public final TextView tvChancesTxt;

  /**
   * Arguments are kept in field order; the subclass chooses which array slot feeds each one.
   */
  protected ViewPsmPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapContentDraweeView ivChance, ConstraintLayout llChance, LinearLayout llChanceTxt,
      LinearLayout llCounter, LinearLayout llMain, RelativeLayout rlCounter, TextView tvChanceCount,
      TextView tvChanceHdl, TextView tvChanceSubline, TextView tvChancesTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChance = ivChance;
    this.llChance = llChance;
    this.llChanceTxt = llChanceTxt;
    this.llCounter = llCounter;
    this.llMain = llMain;
    this.rlCounter = rlCounter;
    this.tvChanceCount = tvChanceCount;
    this.tvChanceHdl = tvChanceHdl;
    this.tvChanceSubline = tvChanceSubline;
    this.tvChancesTxt = tvChancesTxt;
  }

  /**
   * Default DataBindingComponent; attachToRoot decides whether the view is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ViewPsmPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPsmPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the caller's component goes to inflateInternal unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_psm_prize, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root's layout_* attributes that need a parent are not
   * applied.
   */
  @NonNull
  public static ViewPsmPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPsmPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_psm_prize, null, false, component);
  }

  /**
   * The view should be the root of an inflated view_psm_prize layout; the default component is
   * used.
   */
  public static ViewPsmPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPsmPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view_psm_prize is a subclass of this type.
    return (ViewPsmPrizeBinding)ViewDataBinding.bind(component, view, R.layout.view_psm_prize);
  }
}
