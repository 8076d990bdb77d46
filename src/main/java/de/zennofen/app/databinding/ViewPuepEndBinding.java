/*
 * Gives typed access to the view_puep_end layout through a MaterialButton and a container
 * ConstraintLayout. The inflate overloads build that layout, the bind overloads wrap an existing
 * instance, and any call without a component argument uses DataBindingUtil.getDefaultComponent()
 * before delegating to ViewDataBinding.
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

public abstract class ViewPuepEndBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnGameWorld;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  /**
   * Receives the button and the container already cast. The count is the number of observable
   * fields the parent tracks.
   */
  protected ViewPuepEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnGameWorld,
      androidx.constraintlayout.widget.ConstraintLayout clContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clContainer = clContainer;
  }

  @NonNull
  public static ViewPuepEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuepEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPuepEndBinding>inflateInternal(inflater, R.layout.view_puep_end, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPuepEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuepEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ViewPuepEndBinding>inflateInternal(inflater, R.layout.view_puep_end, null, false, component);
  }

  public static ViewPuepEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPuepEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_puep_end, since the binding class is found
    // by layout id.
    return (ViewPuepEndBinding)bind(component, view, R.layout.view_puep_end);
  }
}
