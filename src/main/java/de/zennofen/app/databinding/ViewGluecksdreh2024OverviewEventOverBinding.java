/*
 * Provides typed access to the game-world button and the container of
 * R.layout.view_gluecksdreh_2024_overview_event_over, along with static factories that produce the
 * binding. Calls without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those either inflate the layout through ViewDataBinding.inflateInternal or
 * look up an existing root view by layout id. Both fields are final and assigned once in the
 * constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class ViewGluecksdreh2024OverviewEventOverBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGameWorld;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  /**
   * Stores the two views as received; the component, root and observable-field count go unchanged
   * to ViewDataBinding.
   */
  protected ViewGluecksdreh2024OverviewEventOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGameWorld,
      androidx.constraintlayout.widget.ConstraintLayout clContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clContainer = clContainer;
  }

  @NonNull
  public static ViewGluecksdreh2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGluecksdreh2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the event-over layout with the given parent and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewGluecksdreh2024OverviewEventOverBinding>inflateInternal(inflater, R.layout.view_gluecksdreh_2024_overview_event_over, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGluecksdreh2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGluecksdreh2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGluecksdreh2024OverviewEventOverBinding>inflateInternal(inflater, R.layout.view_gluecksdreh_2024_overview_event_over, null, false, component);
  }

  public static ViewGluecksdreh2024OverviewEventOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGluecksdreh2024OverviewEventOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this layout id, so the view must be that
    // layout's root.
    return (ViewGluecksdreh2024OverviewEventOverBinding)bind(component, view, R.layout.view_gluecksdreh_2024_overview_event_over);
  }
}
