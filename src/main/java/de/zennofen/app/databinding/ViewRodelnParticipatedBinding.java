/*
 * Declares final typed fields for the views of the view_rodeln_participated layout and static
 * factories that create or wrap them. Each inflate overload inflates
 * R.layout.view_rodeln_participated through inflateInternal, and each bind overload wraps an
 * existing view through ViewDataBinding.bind. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the seven views it
 * receives, and each field keeps that view for the life of the binding.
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

public abstract class ViewRodelnParticipatedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGameWorld;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivParticipatedIcon;

  @NonNull
  public final TextView tvGameWorld;

  @NonNull
  public final TextView tvHdlBottom;

  @NonNull
  public final TextView tvHdlTop;

  @NonNull
  public final TextView tvInfo;

  /**
   * The views are assigned to fields by name, but callers pass them by position in this order.
   */
  protected ViewRodelnParticipatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGameWorld, ConstraintLayout clContainer, ImageView ivParticipatedIcon,
      TextView tvGameWorld, TextView tvHdlBottom, TextView tvHdlTop, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clContainer = clContainer;
    this.ivParticipatedIcon = ivParticipatedIcon;
    this.tvGameWorld = tvGameWorld;
    this.tvHdlBottom = tvHdlBottom;
    this.tvHdlTop = tvHdlTop;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ViewRodelnParticipatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRodelnParticipatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout and returns it as this binding type in one step.
    return ViewDataBinding.<ViewRodelnParticipatedBinding>inflateInternal(inflater, R.layout.view_rodeln_participated, null, false, component);
  }

  @NonNull
  public static ViewRodelnParticipatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; the tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRodelnParticipatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRodelnParticipatedBinding>inflateInternal(inflater, R.layout.view_rodeln_participated, root, attachToRoot, component);
  }

  public static ViewRodelnParticipatedBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRodelnParticipatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from view_rodeln_participated.
    return (ViewRodelnParticipatedBinding)ViewDataBinding.bind(component, view, R.layout.view_rodeln_participated);
  }
}
