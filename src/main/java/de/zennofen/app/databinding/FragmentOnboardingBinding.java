/*
 * Gives typed access to the onboarding screen's dots indicator and custom-duration view pager as
 * final fields. It also holds the bindable view model slot that the subclass fills. setViewModel
 * is abstract, so storing a new model and reacting to it is up to the subclass. getViewModel
 * returns whatever was last stored. The inflate and bind overloads all target the onboarding
 * layout resource and use DataBindingUtil's default component unless a caller passes one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import de.zennofen.app.R;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration viewPager;

  @Bindable
  protected de.zennofen.app.ui.onboarding.OnboardingFragmentViewModel viewModel;

  /**
   * The subclass passes these views from bindings slots 1 and 2, in this parameter order.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator pageIndicatorView,
      de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  /**
   * Whether this only stores the value or also triggers a rebind depends on the concrete class.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.ui.onboarding.OnboardingFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.onboarding.OnboardingFragmentViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return viewModel;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false means root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
