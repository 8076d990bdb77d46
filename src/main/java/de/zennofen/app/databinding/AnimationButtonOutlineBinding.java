/*
 * Gives typed, final references to the nine views of the animation_button_outline layout. These
 * are a ConstraintLayout root, a ProgressBar, three TextViews, two MaterialButtons and two
 * ImageViews. The field set matches the animation_button binding plus vEnd. Callers either inflate
 * the layout through an inflate overload or attach to an inflated root with bind. Overloads
 * without a component take DataBindingUtil's default component and forward to the deprecated
 * forms. Those forms hand R.layout.animation_button_outline to ViewDataBinding, which creates the
 * concrete subclass holding the looked-up views.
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

public abstract class AnimationButtonOutlineBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView vEnd;

  /**
   * Parameters run in field order, alphabetical by name with vEnd last, which differs from the
   * slot order the subclass reads. A new view needs a field, a parameter and a matching argument
   * in the subclass.
   */
  protected AnimationButtonOutlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clButton, ProgressBar pbLoading,
      TextView tvButtonTextActivate, TextView tvButtonTextActivated, TextView tvButtonTextLoading,
      MaterialButton vBackgroundGray, MaterialButton vBackgroundOrange, ImageView vCheckmark,
      ImageView vEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.pbLoading = pbLoading;
    this.tvButtonTextActivate = tvButtonTextActivate;
    this.tvButtonTextActivated = tvButtonTextActivated;
    this.tvButtonTextLoading = tvButtonTextLoading;
    this.vBackgroundGray = vBackgroundGray;
    this.vBackgroundOrange = vBackgroundOrange;
    this.vCheckmark = vCheckmark;
    this.vEnd = vEnd;
  }

  @NonNull
  public static AnimationButtonOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnimationButtonOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimationButtonOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding class registered for it.
    return ViewDataBinding.<AnimationButtonOutlineBinding>inflateInternal(inflater, R.layout.animation_button_outline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnimationButtonOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnimationButtonOutlineBinding>inflateInternal(inflater, R.layout.animation_button_outline, null, false, component);
  }

  public static AnimationButtonOutlineBinding bind(@NonNull View view) {
    // The view must come from animation_button_outline, as the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationButtonOutlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnimationButtonOutlineBinding) ViewDataBinding.bind(component, view, R.layout.animation_button_outline);
  }
}
