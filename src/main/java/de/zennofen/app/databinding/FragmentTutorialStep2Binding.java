/*
 * Gives the second tutorial step layout a typed binding with no view fields of its own, plus
 * static factories that either inflate R.layout.fragment_tutorial_step2 or wrap a view already
 * inflated from it. The short overloads add DataBindingUtil's default component and delegate to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class FragmentTutorialStep2Binding extends ViewDataBinding {
  protected FragmentTutorialStep2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTutorialStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialStep2Binding>inflateInternal(inflater, R.layout.fragment_tutorial_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<FragmentTutorialStep2Binding>inflateInternal(inflater, R.layout.fragment_tutorial_step2, null, false, component);
  }

  public static FragmentTutorialStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it; the layout id tells
    // the library which binding to create for the view.
    return (FragmentTutorialStep2Binding)bind(component, view, R.layout.fragment_tutorial_step2);
  }
}
