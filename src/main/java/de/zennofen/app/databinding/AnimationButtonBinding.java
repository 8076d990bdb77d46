/*
 * Gives typed, final references to the eight views of the animation_button layout. These are a
 * ConstraintLayout root, a ProgressBar, three TextViews, two MaterialButtons and an ImageView.
 * Callers obtain it by inflating the layout or by binding a root already inflated from it. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated forms. Those forms pass R.layout.animation_button to ViewDataBinding, which creates
 * the concrete subclass that looks the views up.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class AnimationButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvButtonTextActivate;

  @NonNull
  public final TextView tvButtonTextActivated;

  @NonNull
  public final TextView tvButtonTextLoading;

  @NonNull
  public final MaterialButton vBackgroundGray;

  @NonNull
  public final MaterialButton vBackgroundOrange;

  @NonNull
  public final ImageView vCheckmark;

  /**
   * Parameters follow the field order, which sorts the names alphabetically. The subclass passes
   * slots in that order, not in slot order, so both lists must stay aligned when a view is added.
   */
  protected AnimationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButton, ProgressBar pbLoading, TextView tvButtonTextActivate,
      TextView tvButtonTextActivated, TextView tvButtonTextLoading, MaterialButton vBackgroundGray,
      MaterialButton vBackgroundOrange, ImageView vCheckmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.pbLoading = pbLoading;
    this.tvButtonTextActivate = tvButtonTextActivate;
    this.tvButtonTextActivated = tvButtonTextActivated;
    this.tvButtonTextLoading = tvButtonTextLoading;
    this.vBackgroundGray = vBackgroundGray;
    this.vBackgroundOrange = vBackgroundOrange;
    this.vCheckmark = vCheckmark;
  }

  @NonNull
  public static AnimationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the views are created detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnimationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when true, the inflated views
    // are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding class the library associates
    // with it.
    return ViewDataBinding.<AnimationButtonBinding>inflateInternal(inflater, R.layout.animation_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnimationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnimationButtonBinding>inflateInternal(inflater, R.layout.animation_button, null, false, component);
  }

  public static AnimationButtonBinding bind(@NonNull View view) {
    // view must be the root of an animation_button layout, since the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnimationButtonBinding) ViewDataBinding.bind(component, view, R.layout.animation_button);
  }
}
