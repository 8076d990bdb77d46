/*
 * Gives typed access to the single Lottie animation view in view_initial_info_hero and static
 * methods that inflate that layout or attach to a view already inflated from it. Overloads without
 * a component fall back to DataBindingUtil's default component, then use inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.zennofen.app.R;

public abstract class ViewInitialInfoHeroBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Stores the animation view the subclass looked up; the other arguments go to ViewDataBinding
   * unchanged.
   */
  protected ViewInitialInfoHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static ViewInitialInfoHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated hero is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInitialInfoHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInitialInfoHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_initial_info_hero and returns the binding made for its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_initial_info_hero, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewInitialInfoHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the hero detached, with no parent used for its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_initial_info_hero, null, false, component);
  }

  public static ViewInitialInfoHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInitialInfoHeroBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind to this class.
    return (ViewInitialInfoHeroBinding)bind(component, view, R.layout.view_initial_info_hero);
  }
}
