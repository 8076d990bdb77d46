/*
 * Exposes the six id-carrying views of fragment_glueckslos_scratch as public final fields. They
 * are a redeem button, a close image, a tap-hint image and its LinearLayoutCompat container, a
 * ScratchMaskImageView and a code TextView. Callers reach these views through the fields rather
 * than by looking them up. The short inflate and bind overloads pass DataBindingUtil's default
 * component to deprecated overloads, which call inflateInternal or bind with this layout's
 * resource id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentGlueckslosScratchBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and cannot be reassigned, so it keeps
   * pointing at the same inflated view.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnRedeemCode;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivTapHint;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llTapHint;

  /**
   * Declared as the app's ScratchMaskImageView, so the subclass cast fails with ClassCastException
   * if scratch_view is another view class.
   */
  @NonNull
  public final de.zennofen.app.views.scratch.ScratchMaskImageView scratchView;

  @NonNull
  public final android.widget.TextView tvCode;

  /**
   * Parameter order must match the order in which the subclass casts bindings[1] through
   * bindings[6]; swapping two would put the wrong view in a field or fail the cast.
   */
  protected FragmentGlueckslosScratchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnRedeemCode,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivTapHint,
      androidx.appcompat.widget.LinearLayoutCompat llTapHint,
      de.zennofen.app.views.scratch.ScratchMaskImageView scratchView,
      android.widget.TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemCode = btnRedeemCode;
    this.ivClose = ivClose;
    this.ivTapHint = ivTapHint;
    this.llTapHint = llTapHint;
    this.scratchView = scratchView;
    this.tvCode = tvCode;
  }

  @NonNull
  public static FragmentGlueckslosScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlueckslosScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is already added to root; with false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<FragmentGlueckslosScratchBinding>inflateInternal(inflater, R.layout.fragment_glueckslos_scratch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlueckslosScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlueckslosScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentGlueckslosScratchBinding>inflateInternal(inflater, R.layout.fragment_glueckslos_scratch, null, false, component);
  }

  public static FragmentGlueckslosScratchBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlueckslosScratchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_glueckslos_scratch; the base result is
    // cast to this type.
    return (FragmentGlueckslosScratchBinding)bind(component, view, R.layout.fragment_glueckslos_scratch);
  }
}
