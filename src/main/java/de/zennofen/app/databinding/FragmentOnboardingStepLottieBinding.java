/*
 * Gives typed access to one onboarding step's Lottie animation view and subtitle text view, which
 * the subclass constructor takes from the inflated tree. No bindable variable is declared, so
 * callers work with the views directly through these two fields. The inflate and bind overloads
 * differ only in whether a parent is given and whether a caller-supplied component or
 * DataBindingUtil's default is used.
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

public abstract class FragmentOnboardingStepLottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  /**
   * Both fields are assigned once here from bindings slots 1 and 2 and are final afterwards.
   */
  protected FragmentOnboardingStepLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, android.widget.TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static FragmentOnboardingStepLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false: root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingStepLottieBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_lottie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingStepLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the caller must attach the returned view.
    return ViewDataBinding.<FragmentOnboardingStepLottieBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_lottie, null, false, component);
  }

  public static FragmentOnboardingStepLottieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingStepLottieBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout.
    return (FragmentOnboardingStepLottieBinding)bind(component, view, R.layout.fragment_onboarding_step_lottie);
  }
}
