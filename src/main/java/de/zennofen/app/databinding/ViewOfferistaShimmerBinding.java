/*
 * Declares the binding for the shimmer placeholder layout. It holds three ConstraintLayouts and
 * two ViewShoppingShimmerIncBinding children, shimmerLeft and shimmerRight, which come from
 * included layouts. Every inflate overload ends in inflateInternal with
 * R.layout.view_offerista_shimmer, and bind narrows the binding found for an existing view of that
 * layout. The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

import de.zennofen.app.R;

public abstract class ViewOfferistaShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemLeft;

  @NonNull
  public final ConstraintLayout clItemRight;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ViewShoppingShimmerIncBinding shimmerLeft;

  @NonNull
  public final ViewShoppingShimmerIncBinding shimmerRight;

  /**
   * The child bindings are passed in already built, next to the plain views, and all five are
   * fixed after construction.
   */
  protected ViewOfferistaShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemLeft, ConstraintLayout clItemRight, ConstraintLayout clRoot,
      ViewShoppingShimmerIncBinding shimmerLeft, ViewShoppingShimmerIncBinding shimmerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemLeft = clItemLeft;
    this.clItemRight = clItemRight;
    this.clRoot = clRoot;
    this.shimmerLeft = shimmerLeft;
    this.shimmerRight = shimmerRight;
  }

  @NonNull
  public static ViewOfferistaShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferistaShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<ViewOfferistaShimmerBinding>inflateInternal(inflater, R.layout.view_offerista_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferistaShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller is responsible for attaching it.
    return ViewDataBinding.<ViewOfferistaShimmerBinding>inflateInternal(inflater, R.layout.view_offerista_shimmer, null, false, component);
  }

  public static ViewOfferistaShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the base bind finds for this layout id.
    return (ViewOfferistaShimmerBinding)bind(component, view, R.layout.view_offerista_shimmer);
  }
}
