/*
 * Holds final references to the views of the view_psm_overview_event_post layout and static
 * factories that either inflate that layout or attach to an already inflated root. Every inflate
 * and bind path ends in a ViewDataBinding helper keyed on that layout id, and that helper returns
 * the concrete binding cast to this type. The views are passed to the protected constructor once
 * and never reassigned.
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
 * Abstract: it only holds the views, while dirty tracking, executeBindings and setVariable come
 * from a subclass.
 */
public abstract class ViewPsmOverviewEventPostBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGameWorld;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivHdl;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final View vTermsBg;

  @NonNull
  public final View vTermsGradient;

  /**
   * Each view argument is stored unchanged in its final field, and _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected ViewPsmOverviewEventPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGameWorld, ConstraintLayout clBottom, ConstraintLayout clContainer,
      ImageView ivHdl, ImageView ivMid, TextView tvTxt, View vTermsBg, View vTermsGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.ivHdl = ivHdl;
    this.ivMid = ivMid;
    this.tvTxt = tvTxt;
    this.vTermsBg = vTermsBg;
    this.vTermsGradient = vTermsGradient;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewPsmOverviewEventPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the caller's component is passed straight to inflateInternal instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ViewPsmOverviewEventPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_psm_overview_event_post, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the layout root is detached and any
   * layout_* attributes needing a parent are ignored.
   */
  @NonNull
  public static ViewPsmOverviewEventPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPsmOverviewEventPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_psm_overview_event_post, null, false, component);
  }

  /**
   * The view should be the root of an inflated view_psm_overview_event_post layout; the default
   * component is used.
   */
  public static ViewPsmOverviewEventPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPsmOverviewEventPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for that layout id is a subclass of this type.
    return (ViewPsmOverviewEventPostBinding)ViewDataBinding.bind(component, view, R.layout.view_psm_overview_event_post);
  }
}
