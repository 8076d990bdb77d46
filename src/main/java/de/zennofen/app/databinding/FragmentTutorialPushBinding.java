/*
 * Exposes the next button and close image of the fragment_tutorial_push layout, and supplies
 * static factories that inflate the layout or attach to an already inflated view of it. Each
 * factory reaches a ViewDataBinding helper keyed by the layout id that returns the concrete
 * subclass; the overloads without a component pass DataBindingUtil's default component on.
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
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class FragmentTutorialPushBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  /**
   * Subclasses pass the two views in declaration order; the observable-field count goes to the
   * base class.
   */
  protected FragmentTutorialPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentTutorialPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the returned view.
    return ViewDataBinding.<FragmentTutorialPushBinding>inflateInternal(inflater, R.layout.fragment_tutorial_push, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no layout params from one and stays detached.
    return ViewDataBinding.<FragmentTutorialPushBinding>inflateInternal(inflater, R.layout.fragment_tutorial_push, null, false, component);
  }

  public static FragmentTutorialPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast matches what the helper returns.
    return (FragmentTutorialPushBinding)bind(component, view, R.layout.fragment_tutorial_push);
  }
}
