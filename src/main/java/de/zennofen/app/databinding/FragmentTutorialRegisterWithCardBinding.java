/*
 * Exposes the "more infos" text view of the fragment_tutorial_register_with_card layout and static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * reaches a ViewDataBinding helper keyed by the layout id, and the overloads without a component
 * use DataBindingUtil's default one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentTutorialRegisterWithCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoreInfos;

  /**
   * The single view comes from the subclass; the base class receives only the component, root and
   * observable-field count.
   */
  protected FragmentTutorialRegisterWithCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoreInfos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoreInfos = tvMoreInfos;
  }

  @NonNull
  public static FragmentTutorialRegisterWithCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialRegisterWithCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params.
    return ViewDataBinding.<FragmentTutorialRegisterWithCardBinding>inflateInternal(inflater, R.layout.fragment_tutorial_register_with_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialRegisterWithCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialRegisterWithCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a root view not yet attached anywhere.
    return ViewDataBinding.<FragmentTutorialRegisterWithCardBinding>inflateInternal(inflater, R.layout.fragment_tutorial_register_with_card, null, false, component);
  }

  public static FragmentTutorialRegisterWithCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialRegisterWithCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding resolved for this layout id to the concrete type.
    return (FragmentTutorialRegisterWithCardBinding)bind(component, view, R.layout.fragment_tutorial_register_with_card);
  }
}
