/*
 * Declares the typed binding for the tutorial toolbar layout, exposing its arrow ImageView as a
 * non-null field set once in the constructor. Static inflate and bind overloads create or attach
 * the binding for R.layout.fragment_tutorial_toolbar. The component-less forms fill in
 * DataBindingUtil's default component before delegating.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentTutorialToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * Subclasses pass the view found for R.id.iv_arrow, and the base class stores it unchanged.
   */
  protected FragmentTutorialToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
  }

  @NonNull
  public static FragmentTutorialToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialToolbarBinding>inflateInternal(inflater, R.layout.fragment_tutorial_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so attaching the root is the caller's job.
    return ViewDataBinding.<FragmentTutorialToolbarBinding>inflateInternal(inflater, R.layout.fragment_tutorial_toolbar, null, false, component);
  }

  public static FragmentTutorialToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by ViewDataBinding.bind to this layout's type.
    return (FragmentTutorialToolbarBinding)bind(component, view, R.layout.fragment_tutorial_toolbar);
  }
}
