/*
 * Offers a typed binding for the third tutorial step layout without any view fields, together with
 * static inflate and bind factories. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload taking an explicit
 * component. All of them resolve R.layout.fragment_tutorial_step3 through ViewDataBinding.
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

public abstract class FragmentTutorialStep3Binding extends ViewDataBinding {
  protected FragmentTutorialStep3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTutorialStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialStep3Binding>inflateInternal(inflater, R.layout.fragment_tutorial_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialStep3Binding>inflateInternal(inflater, R.layout.fragment_tutorial_step3, null, false, component);
  }

  public static FragmentTutorialStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast is required because the base method
    // returns ViewDataBinding.
    return (FragmentTutorialStep3Binding)bind(component, view, R.layout.fragment_tutorial_step3);
  }
}
