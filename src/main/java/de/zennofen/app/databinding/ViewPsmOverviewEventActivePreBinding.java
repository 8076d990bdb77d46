/*
 * Wraps the view_psm_overview_event_active_pre layout in typed fields: a MaterialButton, a
 * ConstraintLayout container, two ImageViews (ivBg and tvHdl) and a TextView. Instances come from
 * the static inflate methods, which build the layout resource, or from bind, which wraps an
 * existing view of that layout. Both paths delegate to ViewDataBinding, and the concrete subclass
 * fills the fields in its constructor. The overloads without a component supply DataBindingUtil's
 * default component.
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

public abstract class ViewPsmOverviewEventActivePreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as an ImageView despite the tv prefix, so only ImageView methods are available
   * through this field.
   */
  @NonNull
  public final ImageView tvHdl;

  @NonNull
  public final TextView tvTxt;

  protected ViewPsmOverviewEventActivePreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnStart, ConstraintLayout clContainer, ImageView ivBg,
      ImageView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.clContainer = clContainer;
    this.ivBg = ivBg;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ViewPsmOverviewEventActivePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPsmOverviewEventActivePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and the view is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ViewPsmOverviewEventActivePreBinding>inflateInternal(inflater, R.layout.view_psm_overview_event_active_pre, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPsmOverviewEventActivePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPsmOverviewEventActivePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view that the caller must attach to a parent.
    return ViewDataBinding.<ViewPsmOverviewEventActivePreBinding>inflateInternal(inflater, R.layout.view_psm_overview_event_active_pre, null, false, component);
  }

  public static ViewPsmOverviewEventActivePreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPsmOverviewEventActivePreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPsmOverviewEventActivePreBinding)bind(component, view, R.layout.view_psm_overview_event_active_pre);
  }
}
