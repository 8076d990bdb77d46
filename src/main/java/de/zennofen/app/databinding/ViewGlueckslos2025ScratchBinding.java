/*
 * Abstract binding for layout view_glueckslos_2025_scratch exposing six views, each assigned once
 * by the subclass constructor: a MaterialButton, a ConstraintLayout, an ImageView, a LinearLayout,
 * a ScratchMaskImageView and a TextView. The static inflate and bind overloads all route through
 * ViewDataBinding or DataBindingUtil with that layout id, and the library selects the concrete
 * binding from it. Overloads without a component forward DataBindingUtil.getDefaultComponent().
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

public abstract class ViewGlueckslos2025ScratchBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnRedeemCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final android.widget.ImageView ivTapHint;

  @NonNull
  public final android.widget.LinearLayout llTapHint;

  /**
   * Typed as ScratchMaskImageView, so the layout must declare scratch_view with that class or the
   * subclass cast fails.
   */
  @NonNull
  public final de.zennofen.app.views.scratch.ScratchMaskImageView scratchView;

  @NonNull
  public final android.widget.TextView tvCode;

  /**
   * The parameter order must match the casts in the subclass, which pass slots 1 to 6 in this
   * order.
   */
  protected ViewGlueckslos2025ScratchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnRedeemCode,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      android.widget.ImageView ivTapHint,
      android.widget.LinearLayout llTapHint,
      de.zennofen.app.views.scratch.ScratchMaskImageView scratchView,
      android.widget.TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemCode = btnRedeemCode;
    this.clContainer = clContainer;
    this.ivTapHint = ivTapHint;
    this.llTapHint = llTapHint;
    this.scratchView = scratchView;
    this.tvCode = tvCode;
  }

  @NonNull
  public static ViewGlueckslos2025ScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGlueckslos2025ScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGlueckslos2025ScratchBinding>inflateInternal(inflater, R.layout.view_glueckslos_2025_scratch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGlueckslos2025ScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGlueckslos2025ScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the inflated view without a parent until the caller adds it.
    return ViewDataBinding.<ViewGlueckslos2025ScratchBinding>inflateInternal(inflater, R.layout.view_glueckslos_2025_scratch, null, false, component);
  }

  public static ViewGlueckslos2025ScratchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGlueckslos2025ScratchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast holds only then.
    return (ViewGlueckslos2025ScratchBinding)bind(component, view, R.layout.view_glueckslos_2025_scratch);
  }
}
