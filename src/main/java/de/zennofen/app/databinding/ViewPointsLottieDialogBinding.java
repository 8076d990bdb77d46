/*
 * Exposes the views of the view_points_lottie_dialog layout as two typed fields: a
 * ConstraintLayout and a Lottie animation view. Callers get an instance in one of two ways:
 * inflate the layout through inflate, or wrap an already inflated view through bind. Both paths go
 * through ViewDataBinding helpers that build the concrete subclass, and its constructor fills the
 * fields. The overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the ones that take it.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.zennofen.app.R;

public abstract class ViewPointsLottieDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LottieAnimationView lottieView;

  protected ViewPointsLottieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.lottieView = lottieView;
  }

  @NonNull
  public static ViewPointsLottieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPointsLottieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root only for the new view's layout params, and adds the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ViewPointsLottieDialogBinding>inflateInternal(inflater, R.layout.view_points_lottie_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPointsLottieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPointsLottieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view that the caller must add to a parent itself.
    return ViewDataBinding.<ViewPointsLottieDialogBinding>inflateInternal(inflater, R.layout.view_points_lottie_dialog, null, false, component);
  }

  public static ViewPointsLottieDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointsLottieDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPointsLottieDialogBinding)bind(component, view, R.layout.view_points_lottie_dialog);
  }
}
